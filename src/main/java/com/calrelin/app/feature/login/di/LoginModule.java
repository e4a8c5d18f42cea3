/*
 * Supplies the login screen's bindings from one LoginActivity. The activity serves as both Context
 * and LoginView, a LoginRepository wraps the network service, and the LoginPresenter is assembled
 * from view, repository, token, profile and address.
 */
package com.calrelin.app.feature.login.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.login.LoginActivity;
import com.calrelin.app.feature.login.mvp.LoginPresenter;
import com.calrelin.app.feature.login.mvp.LoginRepository;
import com.calrelin.app.feature.login.mvp.LoginView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    LoginActivity loginActivity;
    Context context;

    /**
     * Stores the same activity twice, once as the view source and once typed as Context. A null
     * activity is not rejected here; it only surfaces when the view factory's null check runs on
     * loginView.
     */
    public LoginModule(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
        context = loginActivity;
    }

    @Provides
    @LoginScope
    public Context context(){
        return context;
    }

    @Provides
    @LoginScope
    public LoginView loginView(){
        return loginActivity;
    }

    @Provides
    @LoginScope
    public LoginRepository loginRepository(CalreLinService calreLinService){
        return new LoginRepository(calreLinService);
    }

    @Provides
    @LoginScope
    public LoginPresenter loginPresenter(LoginView loginView, LoginRepository loginRepository, Token token, UserProfile userProfile, UserAddress userAddress){
        return new LoginPresenter(loginView, loginRepository, token, userProfile, userAddress);
    }
}
