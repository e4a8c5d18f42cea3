/*
 * Drives the profile edit screen. onCreate fills the form from the repository's in-memory profile,
 * and updateUserProfile sends field changes on their own. updateProfileAndImage uploads the photo
 * first and then the profile, and after a 1500 ms timer asks the view to refresh its local user
 * and photo. Every subscription is registered through addDisposable and cleared in onDestroy,
 * including the nested timer.
 */
package com.calrelin.app.feature.profile.mvp;

import android.util.Log;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.GenericResponse;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileUpdatePresenter extends BasePresenter {
    ProfileUpdateRepository repository;
    ProfileUpdateView view;

    public ProfileUpdatePresenter(ProfileUpdateView view, ProfileUpdateRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        // Fills the form from the profile the repository already holds, with no network request.
        populateEditProfile();
    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    public UserAddress getUserAddress(){
       return repository.getUserAddress();
    }


    /**
     * Passes the repository's profile instance directly to the view.
     */
    private void populateEditProfile(){
        view.populateEditProfile(repository.getUserProfile());
    }

    /**
     * Progress turns on at subscribe and off in doOnSuccess or doOnError, before the final
     * consumers run. On success the view updates its local copy. On failure it gets a fixed
     * message, and String.valueOf logs a null error message as "null".
     */
    public void updateUserProfile(UserProfile userProfile){
        addDisposable(
            repository.updateUserProfile(userProfile)
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSuccess(genericResponse -> view.displayProgress(false))
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(genericResponse -> view.updateLocalUserProfile(),
                            throwable -> {
                                view.updateFailed("Update Failed, Please try again");
                                Log.d("Logger", String.valueOf(throwable.getMessage()));
                            }
                )
        );
    }

    /**
     * The Single is returned unsubscribed, so the caller decides when the upload runs. On success,
     * the server's message string is handed to updateProfilePhoto.
     */
    public Single<GenericResponse> updatePhoto(RequestBody id, MultipartBody.Part photo){
        return  repository.uploadPhoto(id, photo)
                .doOnSuccess(genericResponse -> view.updateProfilePhoto(genericResponse.getMessage()))
                .doOnError(throwable -> {});
    }

    /**
     * concatArray subscribes to the profile update only after the upload succeeds. A failed upload
     * skips the update and goes to the error consumer. The result emits one item per response, so
     * the success consumer runs once per item: when both succeed it runs twice and starts two
     * timers.
     */
    public void updateProfileAndImage(UserProfile profile, RequestBody userId, MultipartBody.Part part){
        addDisposable(
                Single.concatArray(
                        updatePhoto(userId, part),
                        repository.updateUserProfile(profile)
                )
                        .doOnSubscribe(subscription -> view.displayProgress(true))
                        .doOnError(throwable -> view.displayProgress(false))
                        .subscribe(
                            genericResponse -> {
                                // Single.timer emits after 1500 ms on the IO scheduler, and the
                                // result is observed on the main thread. The timer is registered
                                // with addDisposable so that onDestroy also cancels a pending
                                // delay.
                                addDisposable(Single.timer(1500, TimeUnit.MILLISECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(subscription -> view.displayProgress(true))
                                        .doOnError(throwable -> view.displayProgress(false))
                                        .subscribe(
                                                (s) -> view.updateLocalUserAndPhoto(),
                                                throwable -> {view.displayProgress(false);})
                                );
                            },
                            throwable -> {
                                // Progress was already hidden by the doOnError above, so this only
                                // logs and shows the failure message.
                                Log.d("Logger", String.valueOf(throwable.getMessage()));
                                view.updateFailed("Update Failed, Please try again");}
                        )
        );
    }
}
