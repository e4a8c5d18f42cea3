/*
 * Wires the profile-update screen within ProfileUpdateScope. The activity serves as both Context
 * and ProfileUpdateView. The repository is built from a service, token, profile and address
 * supplied from outside this module, and the presenter joins that view and repository. Each
 * binding is scoped, so one component instance keeps one repository and one presenter.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.ProfileUpdateActivity;
import com.calrelin.app.feature.profile.mvp.ProfileUpdatePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileUpdateRepository;
import com.calrelin.app.feature.profile.mvp.ProfileUpdateView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileUpdateModule {
    ProfileUpdateActivity profileUpdateActivity;
    Context context;

    public ProfileUpdateModule(ProfileUpdateActivity profileUpdateActivity) {
        this.profileUpdateActivity = profileUpdateActivity;
        // The activity is its own Context, so requests for Context in this component get the
        // activity itself.
        this.context = profileUpdateActivity;
    }

    @Provides
    @ProfileUpdateScope
    public Context context() {
        return context;
    }

    @Provides
    @ProfileUpdateScope
    public ProfileUpdateView profileUpdateView() {
        return profileUpdateActivity;
    }

    @Provides
    @ProfileUpdateScope
    public ProfileUpdateRepository profileUpdateRepository(CalreLinService calreLinService,
                                                              Token token,
                                                              UserProfile userProfile,
                                                              UserAddress userAddress) {
        // Unlike the other profile repositories, this one also receives a UserAddress, so the
        // dependency component must be able to provide it.
        return new ProfileUpdateRepository(calreLinService,
                token,
                userProfile,
                userAddress);
    }

    @Provides
    @ProfileUpdateScope
    public ProfileUpdatePresenter profilePresenter(ProfileUpdateView profileUpdateView,
                                                      ProfileUpdateRepository profileUpdateRepository) {
        return new ProfileUpdatePresenter(profileUpdateView,
                profileUpdateRepository);
    }
}
