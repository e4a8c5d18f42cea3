/*
 * Drives the race registration form. onCreate fills the fields from the stored profile. Saving
 * first updates the server profile, and optionally the address, then joins the event. Progress is
 * shown when the first request is subscribed and hidden when the join finishes or any step fails.
 * The stored profile and address are changed only after the server accepts the updates. Delivery
 * options are fetched before this flow, and provinces are loaded from a file into the repository
 * for the form to read back.
 */
package com.calrelin.app.feature.races.mvp;

import android.content.Context;
import android.util.Log;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.JoinEventRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RaceRegistrationPresenter extends BasePresenter {
    RaceRegistrationView view;
    RaceRegistrationRepository repository;

    public RaceRegistrationPresenter(RaceRegistrationView view, RaceRegistrationRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        populateUserField();
    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    public void populateUserField() {
        view.populateUserField(repository.getUserProfile());
    }

    public UserAddress getUserAddress() {
        return repository.getUserAddress();
    }


    /**
     * Nothing hides progress when the profile update succeeds, so the indicator stays visible into
     * joinEvent, whose success or error handlers hide it. The local profile is updated with the
     * submitted userProfile, not the server's returned userProfile1. If the update fails, the
     * event is not joined.
     */
    public void updateUserProfile(UserProfile userProfile, JoinEventRequest joinEventRequest) {
        addDisposable(repository.updateUserProfile(userProfile)
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(userProfile1 -> {
                    repository.updateLocalUserProfile(userProfile);
                    joinEvent(joinEventRequest);
                }, throwable -> {
                    view.updateFailed("Registration failed, Please try again");
                }));
    }

    public void updateUserProfileAddress(UserProfile userProfile, UserAddress userAddress, JoinEventRequest joinEventRequest, String provinceName) {
        // concatArray subscribes to the address update only after the profile update succeeds, and
        // a failure stops the chain. doOnComplete runs only after both succeed, and the per-item
        // consumer ignores each response. If the profile update succeeds but the address update
        // fails, the server profile has changed while the local copies stay unchanged.
        addDisposable(Single.concatArray(repository.updateUserProfile(userProfile),
                repository.updateUserAddress(userProfile, userAddress))
                .doOnSubscribe(subscription -> view.displayProgress(true))
                .doOnComplete(() -> {
                    repository.updateLocalUserProfile(userProfile);
                    repository.updateLocalUserAddress(userAddress, provinceName);
                    joinEvent(joinEventRequest);
                })
                .subscribe(response -> {
                }, throwable -> {
                    view.displayProgress(false);
                    view.updateFailed("Registration failed, Please try again");
                }));
    }

    /**
     * Does not show progress itself and relies on the caller having shown it already.
     */
    public void joinEvent(JoinEventRequest joinEventRequest) {
        addDisposable(repository.joinEvent(joinEventRequest)
                .doOnSuccess(eventJoinResponse -> {
                    view.displayProgress(false);
                })
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(eventJoinResponse -> {
                    view.registrationSuccess();
                }, throwable -> {
                    view.updateFailed("Registration failed, Please try again");
                }));
    }

    /**
     * The form values are not used to fetch options. They are handed back to the view together
     * with the delivery options.
     */
    public void getDeliveryOptions(UserProfile userProfile, UserAddress userAddress, JoinEventRequest joinEventRequest, String provinceName) {
        addDisposable(repository.getDeliveryOptions()
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSuccess(deliveryOptions -> view.displayProgress(false))
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(deliveryOptions -> {
                    view.deliveryOptionSuccess(deliveryOptions, userProfile, userAddress, joinEventRequest, provinceName);
                }, throwable -> {
                    view.deliveryOptionFailed();
                }));
    }

    /**
     * Schedulers are applied here rather than in the repository. On success the list is stored in
     * the repository, where getProvinceList later reads it. A failure only hides progress and logs
     * the message.
     */
    public void populateProvinces(Context context) {
        addDisposable(repository.fetchProvinceCSC(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .subscribe(provinceList -> {
                    repository.setProvinceList(provinceList);
                    view.displayProgress(false);
                    Log.d("Logger", "Success Province");
                }, throwable -> {
                    view.displayProgress(false);
                    Log.d("Logger", String.valueOf(throwable.getMessage()));
                }));
    }

    public ProvinceList getProvinceList() {
        return repository.getProvinceList();
    }
}
