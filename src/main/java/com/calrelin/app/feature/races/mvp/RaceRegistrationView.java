/*
 * Callbacks a registration screen implements: toggling progress, reporting registration success or
 * update failure, receiving delivery options together with the local profile, address, join
 * request and chosen province, and prefilling user fields.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.Delivery;
import com.calrelin.app.data.races.JoinEventRequest;

import java.util.List;

public interface RaceRegistrationView {
    void displayProgress(boolean progress);
    void registrationSuccess();
    void updateFailed(String message);
    void deliveryOptionSuccess(List<Delivery> deliveryList, UserProfile localUserProfile, UserAddress localUserAddress, JoinEventRequest joinEventReq, String selectedProvincial);
    void deliveryOptionFailed();
    void populateUserField(UserProfile userProfile);
}
