/*
 * Supplies the signup screen's bindings from one SignupActivity. The activity is both Context and
 * SignupView, a SignupRepository wraps the network service, and the SignupPresenter joins view and
 * repository.
 */
package com.calrelin.app.feature.login.di;

import android.content.Context;

import com.calrelin.app.feature.login.SignupActivity;
import com.calrelin.app.feature.login.mvp.SignupPresenter;
import com.calrelin.app.feature.login.mvp.SignupRepository;
import com.calrelin.app.feature.login.mvp.SignupView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class SignupModule {

    SignupActivity signupActivity;
    Context context;

    /**
     * Keeps the activity under two types. A null activity is stored as given and surfaces only
     * when the signupView factory's null check runs.
     */
    public SignupModule(SignupActivity signupActivity) {
        this.signupActivity = signupActivity;
        context = signupActivity;
    }

    @Provides
    @SignupScope
    public Context context(){
        return context;
    }

    @Provides
    @SignupScope
    public SignupView signupView(){
        return signupActivity;
    }

    @Provides
    @SignupScope
    public SignupRepository signupRepositoru(CalreLinService calreLinService){
        return new SignupRepository(calreLinService);
    }

    @Provides
    @SignupScope
    public SignupPresenter signupPresenter(SignupView signupView, SignupRepository signupRepositoru){
        return new SignupPresenter(signupView, signupRepositoru);
    }
}
