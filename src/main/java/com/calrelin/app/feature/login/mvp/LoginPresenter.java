/*
 * Drives the login screen: it signs the user in with either an existing access/refresh token pair
 * or email, password and client id, then loads the user's profile and address, and then tells the
 * view to go home. Each sign-in path waits one second, calls the repository and writes the
 * returned tokens into the shared Token. It then calls getUserProfile, which stores the profile,
 * starts getUserAddress and asks the view to save the token; getUserAddress stores the address and
 * calls moveToHome. All subscriptions go through addDisposable and are released together in
 * onDestroy.
 */
package com.calrelin.app.feature.login.mvp;

import com.google.gson.Gson;
import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.GenericErrorResponse;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.profile.UserProfileResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class LoginPresenter extends BasePresenter {

    private LoginRepository repository;
    private LoginView view;

    /**
     * Shared with the constructor's caller; both sign-in paths overwrite its access and refresh
     * tokens through setters, and setAccessToken changes it directly.
     */
    private Token token;
    /**
     * Updated through setters by storeUserProfile rather than reassigned, so the instance handed
     * to the constructor receives the loaded profile; userAddress is filled the same way by
     * storeUserAddress.
     */
    private UserProfile userProfile;
    private UserAddress userAddress;

    /**
     * Created in onCreate and used only to parse HTTP error bodies in validateEmailPassword.
     */
    Gson gson;

    public LoginPresenter(LoginView view, LoginRepository repository, Token token,
                          UserProfile userProfile, UserAddress userAddress) {
        this.repository = repository;
        this.view = view;
        this.token = token;
        this.userProfile = userProfile;
        this.userAddress = userAddress;
    }

    @Override
    public void onCreate() {
        // Must run before a failed email login is handled; otherwise gson is null, the parse
        // throws inside the try block and the generic error message is shown.
        gson = new Gson();
        addDisposable(view.observeFbButton().subscribe());
        addDisposable(view.observeGmailButton().subscribe());
        addDisposable(view.observeLoginButton().subscribe());
    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    /**
     * Signs in with an existing token pair after a fixed one-second delay; on success it shows a
     * success message and starts the profile load, leaving the progress indicator on for
     * getUserProfile to hide.
     */
    public void validateToken(String accessToken, String refreshToken) {
        // The doOnError sits before flatMap, so it only sees failures of the timer itself;
        // repository failures reach the error callback below, which hides the progress indicator
        // on its own.
        addDisposable(
                Single
                        .timer(1000, TimeUnit.MILLISECONDS)
                        .doOnSubscribe(disposable -> view.displayProgress(true))
                        .doOnError(throwable -> view.displayProgress(false))
                        .flatMap(time -> repository.validateToken(accessToken, refreshToken))
                        .subscribe(
                                data -> {
                                    // Copied into the shared Token field by field, so the same
                                    // instance later passed to view.saveToken carries the new
                                    // pair.
                                    token.setAccessToken(data.getAccessToken());
                                    token.setRefreshToken(data.getRefreshToken());
                                    view.showLoginResult("Login success");
                                    getUserProfile();
                                },
                                err -> {
                                    view.showLoginResult("An error occur while logging in, please try again");
                                    view.displayProgress(false);
                                }
                        )
        );
    }

    /**
     * Same delayed flow as validateToken but with credentials; no success message is shown, and a
     * failed login becomes a user-facing message chosen from the server's error body.
     */
    public void validateEmailPassword(String email, String password, String clientId) {
        addDisposable(
                Single
                        .timer(1000, TimeUnit.MILLISECONDS)
                        .doOnSubscribe(disposable -> view.displayProgress(true))
                        .doOnError(throwable -> view.displayProgress(false))
                        .flatMap(time -> repository.validateEmailPassword(email, password, clientId))
                        .subscribe(
                                data -> {
                                    token.setAccessToken(data.getAccessToken());
                                    token.setRefreshToken(data.getRefreshToken());
                                    getUserProfile();
                                },
                                err -> {
                                    // HTTP errors carry a response body that may describe the
                                    // failure; any other error gets the network message.
                                    if (err instanceof HttpException) {
                                        GenericErrorResponse genericError = null;
                                        try {
                                            // A null errorBody, an unreadable body or a null gson
                                            // all throw here and fall to the catch, which leaves
                                            // genericError null.
                                            String errorMessage = ((HttpException) err).response().errorBody().string();
                                            genericError = gson.fromJson(errorMessage, GenericErrorResponse.class);
                                        } catch (Exception e) {
                                            genericError = null;
                                        }
                                        // Picks the message: no parsed message gives the generic
                                        // text, a message equal to Bad Credentials in any letter
                                        // case gives the invalid-credentials text, and any other
                                        // server message is shown verbatim.
                                        if (genericError == null || genericError.getMessage() == null) {
                                            view.showLoginResult("An error occur while logging in, please try again");
                                        } else if (genericError.getMessage().equalsIgnoreCase("Bad Credentials")) {
                                            view.showLoginResult("Invalid username or password");
                                        } else {
                                            view.showLoginResult(genericError.getMessage());
                                        }
                                    } else {
                                        view.showLoginResult("Authentication failed, check your network and try again");
                                        view.displayProgress(false);
                                    }
                                    // Runs for both branches, so the indicator is hidden whatever
                                    // the error type.
                                    view.displayProgress(false);
                                }
                        )
        );
    }

    /**
     * Does not switch the progress indicator on; when reached from a sign-in path it is still
     * showing from that chain, and it is hidden here once the profile call succeeds or fails.
     */
    public void getUserProfile() {
        addDisposable(
                repository.getUserProfile()
                .doOnSuccess(profile -> view.displayProgress(false))
                .doOnError(err -> view.displayProgress(false))
                .subscribe(
                        data -> {
                            // The profile is stored before getUserAddress starts, and saveToken
                            // runs right after that request is subscribed, not after the address
                            // arrives.
                            storeUserProfile(data);
                            getUserAddress(data.getId());
                            view.saveToken(token);
                        },
                        err -> {
                            err.printStackTrace();
                            view.showLoginResult("Authentication failed, check your network and try again");
                            view.displayProgress(false);
                        }
                )
        );
    }

    /**
     * For use without a sign-in chain: it shows the progress indicator itself and, on failure,
     * only hides it without any message.
     */
    public void getAutoUserProfile() {
        addDisposable(
                repository.getUserProfile()
                        .doOnSubscribe(disposable -> view.displayProgress(true))
                        .doOnSuccess(profile -> view.displayProgress(false))
                        .doOnError(err -> view.displayProgress(false))
                        .subscribe(
                                data -> {
                                    storeUserProfile(data);
                                    getUserAddress(data.getId());
                                    view.saveToken(token);
                                },
                                err -> {
                                    view.displayProgress(false);
                                }
                        )
        );
    }

    /**
     * Last network step of the login chain; home is reached only after this address call succeeds,
     * which follows the token and profile steps.
     */
    public void getUserAddress(long userId) {
        addDisposable(
                repository.getUserAddress(userId)
                .doOnSuccess(address -> view.displayProgress(false))
                .doOnError(err -> view.displayProgress(false))
                .subscribe(
                        data -> {
                            storeUserAddress(data);
                            moveToHome();
                        },
                        err -> {
                            view.displayProgress(false);
                            view.showLoginResult("Authentication failed, check your network and try again");
                        }
                )
        );
    }

    /**
     * Sends navigation through a zero-delay timer tracked by addDisposable, so clearing
     * disposables in onDestroy before the timer fires cancels the move.
     */
    public void moveToHome() {
        addDisposable(
                Single.timer(0, TimeUnit.MILLISECONDS)
                .doOnSuccess(
                        (time) -> {
                        view.moveToHome();
                    }
                ).subscribe()
        );
    }

    /**
     * Sets only the access token and replaces the refresh token with an empty string, whereas the
     * sign-in paths store both values from the server.
     */
    public void setAccessToken(String accessToken) {
        token.setAccessToken(accessToken);
        token.setRefreshToken("");
    }

    /**
     * Copies the response into the shared UserProfile. The numeric id becomes a string (42 becomes
     * "42") and gender is copied as is. Null text fields become empty strings, a null birthday
     * becomes a fixed placeholder date, and null roles become a new empty list.
     */
    private void storeUserProfile(UserProfileResponse data) {
        userProfile.setId(data.getId()+"");
        userProfile.setGender(data.getGender());
        if (data.getFirstName() == null) {
            userProfile.setFirstName("");
        } else {
            userProfile.setFirstName(data.getFirstName());
        }
        if (data.getLastName() == null) {
            userProfile.setLastName("");
        } else {
            userProfile.setLastName(data.getLastName());
        }
        if (data.getPhoto() == null) {
            userProfile.setPhoto("");
        } else {
            userProfile.setPhoto(data.getPhoto());
        }
        if (data.getEmail() == null) {
            userProfile.setEmail("");
        } else {
            userProfile.setEmail(data.getEmail());
        }
        if (data.getPhone() == null) {
            userProfile.setPhone("");
        } else {
            userProfile.setPhone(data.getPhone());
        }
        if (data.getBirthday() == null) {
            userProfile.setBirthday("2000-01-01");
        } else {
            userProfile.setBirthday(data.getBirthday());
        }
        if (data.getPhotoPath() == null) {
            userProfile.setPhotoPath("");
        } else {
            userProfile.setPhotoPath(data.getPhotoPath());
        }
        if (data.getMemberId() == null) {
            userProfile.setMemberId("");
        } else {
            userProfile.setMemberId(data.getMemberId());
        }
        if (data.getRoles() == null) {
            userProfile.setRoles(new ArrayList<>());
        } else {
            userProfile.setRoles(data.getRoles());
        }
    }

    /**
     * Applies the same null-to-empty-string rule to the four address fields of the shared
     * UserAddress.
     */
    private void storeUserAddress(UserAddress data) {
        if (data.getAddress() == null) {
            userAddress.setAddress("");
        } else {
            userAddress.setAddress(data.getAddress());
        }
        if (data.getCity() == null) {
            userAddress.setCity("");
        } else {
            userAddress.setCity(data.getCity());
        }
        if (data.getProvince() == null) {
            userAddress.setProvince("");
        } else {
            userAddress.setProvince(data.getProvince());
        }
        if (data.getZipCode() == null) {
            userAddress.setZipCode("");
        } else {
            userAddress.setZipCode(data.getZipCode());
        }
    }
}
