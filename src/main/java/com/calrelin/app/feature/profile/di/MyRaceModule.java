/*
 * Wires the MyRace screen within MyRaceScope. The activity serves as both Context and MyRaceView,
 * and the repository is built from a service, token and profile supplied from outside this module.
 * The presenter joins that view and repository. Because every provides method is scoped, one
 * component instance returns the same adapter, repository and presenter on every request.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.MyRaceActivity;
import com.calrelin.app.feature.profile.adapter.MyRaceAdapter;
import com.calrelin.app.feature.profile.mvp.MyRacePresenter;
import com.calrelin.app.feature.profile.mvp.MyRaceRepository;
import com.calrelin.app.feature.profile.mvp.MyRaceView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class MyRaceModule {
    MyRaceActivity myRaceActivity;
    Context context;

    public MyRaceModule(MyRaceActivity myRaceActivity) {
        this.myRaceActivity = myRaceActivity;
        // The activity is its own Context, so the adapter and anything else asking for Context get
        // the activity rather than an application context.
        this.context = myRaceActivity;
    }

    @Provides
    @MyRaceScope
    public Context context() {
        return context;
    }

    @Provides
    @MyRaceScope
    public MyRaceAdapter myRaceAdapter(Context context) {
        return new MyRaceAdapter(context);
    }

    @Provides
    @MyRaceScope
    public MyRaceView myRaceView() {
        return myRaceActivity;
    }

    @Provides
    @MyRaceScope
    public MyRaceRepository myRaceRepository(CalreLinService calreLinService,
                                                 Token token,
                                                 UserProfile userProfile) {
        return new MyRaceRepository(calreLinService, token, userProfile);
    }

    @Provides
    @MyRaceScope
    public MyRacePresenter myRacePresenter(MyRaceView myRaceView,
                                              MyRaceRepository myRaceRepository) {
        return new MyRacePresenter(myRaceView,
                myRaceRepository);
    }
}
