/*
 * Holds the signed-in user's profile and address objects and sends profile, address and photo
 * updates through CalreLinService. Each update returns a stream that runs on the IO scheduler and
 * delivers results on the Android main thread. Every request takes its user id from the held
 * profile and parses it with Long.parseLong, so a non-numeric id throws before any request is
 * built.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.GenericResponse;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileUpdateRepository {
    CalreLinService service;
    UserProfile userProfile;
    UserAddress userAddress;
    Token token;

    public ProfileUpdateRepository(CalreLinService service,
                                   Token token,
                                   UserProfile userProfile,
                                   UserAddress userAddress) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
        this.userAddress = userAddress;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    /**
     * Copies four fields into the held address rather than swapping the reference, so every holder
     * of that same object sees the new values. The held address must not be null.
     */
    public void updateLocalUserAddress(UserAddress userAddress){
        this.userAddress.setAddress(userAddress.getAddress());
        this.userAddress.setCity(userAddress.getCity());
        this.userAddress.setZipCode(userAddress.getZipCode());
        this.userAddress.setProvince(userAddress.getProvince());
    }

    /**
     * The passed profile only gets the held id written onto it. The request itself carries that
     * parsed id and the address.
     */
    public Single<GenericResponse> updateUserAddress(UserProfile userProfile, UserAddress userAddress) {
        userProfile.setId(this.userProfile.getId());
        return service.updateUserAddress(Long.parseLong(userProfile.getId()), userAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GenericResponse> updateUserProfile(UserProfile userProfile) {
        // Overwrites the caller's id with the held one, so the id in the body matches the parsed
        // id sent alongside it.
        userProfile.setId(this.userProfile.getId());
        return service.updateUserProfile(Long.parseLong(this.userProfile.getId()), userProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user id sent with the photo part comes from the held profile, not from the RequestBody
     * argument.
     */
    public Single<GenericResponse> uploadPhoto(RequestBody id, MultipartBody.Part photo){
       return service.uploadPhoto(Long.parseLong(this.userProfile.getId()),photo)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
    }
}
