/*
 * Wraps the CalreLinService calls for partner fees, event registration and PayPal status, each
 * subscribed on io and delivered on the Android main thread. It also holds the signed-in
 * UserProfile and UserAddress, which registration reads the user id from and which the update
 * methods overwrite field by field after a successful registration.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.payment.EventRegistrationRequest;
import com.calrelin.app.data.payment.EventRegistrationResponse;
import com.calrelin.app.data.payment.PartnerFee;
import com.calrelin.app.data.payment.UpdatePaypalStatusRequest;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PaymentSummaryRepository {

    CalreLinService service;
    Token token;
    UserProfile userProfile;
    UserAddress userAddress;

    public PaymentSummaryRepository(CalreLinService service, Token token, UserProfile userProfile, UserAddress userAddress) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
        this.userAddress = userAddress;
    }

    public Single<List<PartnerFee>> getPartnerFees() {
        return service.getPartnerFees()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<EventRegistrationResponse> eventRegistration(EventRegistrationRequest request) {
        // Stamps the stored profile's id onto the request. A non-numeric id makes Long.parseLong
        // throw here, synchronously, before a Single is returned.
        request.getUserProfile().setId(userProfile.getId());
        return service.eventRegistration(Long.parseLong(userProfile.getId()), request.getRequest().getEventId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<EventRegistrationResponse> updatePaypalStatus(String userEventId, UpdatePaypalStatusRequest request) {
        return service.updatePaypalStatus(userEventId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies first name, last name, phone, birthday and email into the held instance instead of
     * replacing the reference, so every holder of that same object sees the new values. The id and
     * any other fields are left as they were.
     */
    public void updateLocalUserProfile(UserProfile userProfile) {
        this.userProfile.setFirstName(userProfile.getFirstName());
        this.userProfile.setLastName(userProfile.getLastName());
        this.userProfile.setPhone(userProfile.getPhone());
        this.userProfile.setBirthday(userProfile.getBirthday());
        this.userProfile.setEmail(userProfile.getEmail());
    }

    /**
     * The province is taken from provinceName rather than from userAddress. Address, city and zip
     * code are copied from the argument.
     */
    public void updateLocalUserAddress(UserAddress userAddress, String provinceName) {
        this.userAddress.setAddress(userAddress.getAddress());
        this.userAddress.setCity(userAddress.getCity());
        this.userAddress.setZipCode(userAddress.getZipCode());
        this.userAddress.setProvince(provinceName);
    }
}
