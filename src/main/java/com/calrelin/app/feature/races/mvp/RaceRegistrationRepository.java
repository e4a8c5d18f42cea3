/*
 * Gives the race-registration screen its network calls and the locally held profile, address and
 * province list. Each network call subscribes on the io scheduler and delivers on the Android main
 * thread. Each call takes the user id from the stored profile's id string, parsed as a long, so
 * that id must be numeric. The local update methods copy edited fields into the stored profile and
 * address objects in place, so every holder of those same objects sees the changes. Provinces are
 * read from a spreadsheet through XLSReader and can then be stored with setProvinceList.
 */
package com.calrelin.app.feature.races.mvp;

import android.content.Context;

import com.calrelin.app.data.GenericResponse;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.Province;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.Delivery;
import com.calrelin.app.data.races.JoinEventRequest;
import com.calrelin.app.ext.utils.XLSReader;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Wraps CalreLinService calls for race registration and keeps the local profile, address and
 * province list it was built with.
 */
public class RaceRegistrationRepository {

    CalreLinService service;
    Token token;

    UserProfile userProfile;
    UserAddress userAddress;
    ProvinceList provinceList;

    public RaceRegistrationRepository(CalreLinService service, Token token, UserProfile userProfile, UserAddress userAddress, ProvinceList proList) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
        this.userAddress = userAddress;
        this.provinceList = proList;
    }

    public Single<GenericResponse> joinEvent(JoinEventRequest request) {
        // The user id goes into the request body and is also passed as its own argument.
        // Long.parseLong throws NumberFormatException before any call is made if the stored id is
        // null or not numeric.
        request.setUserId(Long.parseLong(this.userProfile.getId()));
        return service.joinEvent(Long.parseLong(this.userProfile.getId()), request.getEventId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GenericResponse> updateUserProfile(UserProfile userProfile){
        // The caller's profile gets the stored id, so the payload carries the same id that the
        // request is addressed to.
        userProfile.setId(this.userProfile.getId());
        return service.updateUserProfile(Long.parseLong(this.userProfile.getId()), userProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GenericResponse> updateUserAddress(UserProfile userProfile, UserAddress userAddress){
        userProfile.setId(this.userProfile.getId());
        // The line above copied the stored id into the passed profile, so parsing it here gives
        // the same id as this.userProfile. Only the address is sent, not the profile.
        return service.updateUserAddress(Long.parseLong(userProfile.getId()), userAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<Delivery>> getDeliveryOptions(){
        return service.getDeliveryOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public UserProfile getUserProfile(){
        return userProfile;
    }

    public UserAddress getUserAddress(){return userAddress;}

    /**
     * Copies only name, phone, birthday and email; the id and any other fields on the stored
     * profile keep their values.
     */
    public void updateLocalUserProfile(UserProfile userProfile){
        this.userProfile.setFirstName(userProfile.getFirstName());
        this.userProfile.setLastName(userProfile.getLastName());
        this.userProfile.setPhone(userProfile.getPhone());
        this.userProfile.setBirthday(userProfile.getBirthday());
        this.userProfile.setEmail(userProfile.getEmail());
    }

    /**
     * The province comes from selectedProvincial, not from userAddress, so the caller's picked
     * value replaces whatever province the passed address holds.
     */
    public void updateLocalUserAddress(UserAddress userAddress, String selectedProvincial){
        this.userAddress.setAddress(userAddress.getAddress());
        this.userAddress.setCity(userAddress.getCity());
        this.userAddress.setZipCode(userAddress.getZipCode());
        this.userAddress.setProvince(selectedProvincial);
    }

    public Maybe<List<Province>> fetchProvinceCSC(Context context){
        // Maybe.create runs the spreadsheet read on each subscription, and any exception from it
        // becomes onError. The onComplete after onSuccess has no effect under the Maybe contract.
        // No scheduler is set here, so the read runs on the subscribing thread unless the caller
        // adds subscribeOn.
        return Maybe.create(emitter -> {
            try {
                List<Province> provinceList = XLSReader.getProvinces(context);
                emitter.onSuccess(provinceList);
                emitter.onComplete();
            }catch (Exception e){
                emitter.onError(e);
            }
        });
    }

    /**
     * Replaces the provinces inside the ProvinceList given to the constructor rather than swapping
     * the object, so getProvinceList keeps returning that same instance.
     */
    public void setProvinceList(List<Province> provinces){
        provinceList.setProvinces(provinces);
    }

    public ProvinceList getProvinceList(){
        return provinceList;
    }
}
