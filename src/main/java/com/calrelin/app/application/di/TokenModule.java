/*
 * Declares the app-scoped token and profile data bindings, each made with a plain no-argument
 * constructor.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;

import dagger.Module;
import dagger.Provides;

@Module
public class TokenModule {

    /**
     * Each method returns a new object per call. The scope annotation is what makes the component
     * cache the first object and reuse it.
     */
    @Provides
    @CalreLinAppScope
    public Token token(){
        return new Token();
    }

    @Provides
    @CalreLinAppScope
    public UserProfile userProfile(){
        return new UserProfile();
    }

    @Provides
    @CalreLinAppScope
    public UserAddress userAddress(){
        return new UserAddress();
    }

    @Provides
    @CalreLinAppScope
    public ProvinceList provinceList(){
        return new ProvinceList();
    }
}
