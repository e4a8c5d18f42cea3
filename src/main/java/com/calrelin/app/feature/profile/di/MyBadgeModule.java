/*
 * Supplies the badge screen's dependencies from one MyBadgeActivity, which serves as both the
 * Context and the MyBadgeView. The repository is built from the app-level service, token and
 * profile, and the presenter from the view and repository. Each method carries MyBadgeScope, so a
 * component using this module keeps one instance of each.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.MyBadgeActivity;
import com.calrelin.app.feature.profile.mvp.MyBadgePresenter;
import com.calrelin.app.feature.profile.mvp.MyBadgeRepository;
import com.calrelin.app.feature.profile.mvp.MyBadgeView;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class MyBadgeModule {

    Context context;
    MyBadgeActivity myBadgeActivity;

    public MyBadgeModule(MyBadgeActivity myBadgeActivity) {
        this.myBadgeActivity = myBadgeActivity;
        // The same activity is stored as the context, so both fields always refer to one object.
        this.context = myBadgeActivity;
    }

    @Provides
    @MyBadgeScope
    public Context context() {
        return context;
    }

    @Provides
    @MyBadgeScope
    public MyBadgeView myBadgeView() {
        return myBadgeActivity;
    }

    @Provides
    @MyBadgeScope
    public MyBadgeRepository myBadgeRepository(CalreLinService calreLinService, Token token, UserProfile userProfile) {
        return new MyBadgeRepository(calreLinService, token, userProfile);
    }

    @Provides
    @MyBadgeScope
    public MyBadgePresenter myBadgePresenter(MyBadgeView myBadgeView, MyBadgeRepository myBadgeRepository) {
        return new MyBadgePresenter(myBadgeView, myBadgeRepository);
    }

}
