/*
 * Contract LoginPresenter drives: progress, result messages, navigation home, token saving, and
 * the three login button streams subscribed in onCreate.
 */
package com.calrelin.app.feature.login.mvp;

import com.calrelin.app.data.authentication.Token;

import io.reactivex.Observable;

public interface LoginView {
    void displayProgress(boolean shouldDisplay);
    void showLoginResult(String result);
    void moveToHome();
    void saveToken(Token token);

    Observable observeLoginButton();
    Observable observeFbButton();
    Observable observeGmailButton();

}
