/*
 * Pairs an application component with an activity-level component and hands both back unchanged
 * through two getters. The constructor is the only place either reference is set, and both are
 * final, so every getter call returns the same objects.
 */
package app.di;

import app.ui.UiEntryPoint;
import auth.login.ui.AuthEntryPoint;
import signup.SignupEntryPoint;
import app.activityfeed.ActivityFeedEntryPoint;
import app.event.model.EventModelEntryPoint;
import app.follow.FollowEntryPoint;
import app.dashboard.postfeed.PostFeedEntryPoint;
import app.dashboard.postfeed.PostFeedCallbacks;
import app.profile.ComponentEntryPoint;
import app.race.ui.RaceEntryPoint;
import app.race.ui.RaceUiEntryPoint;
import app.race.registration.RegistrationEntryPoint;
import app.reward.RewardEntryPoint;
import app.reward.RewardComponent;
import navigation.NavigationEntryPoint;
import app.trophy.TrophyEntryPoint;
import app.splash.SplashEntryPoint;
import entrypoints.HiltEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent implements UiEntryPoint, AuthEntryPoint, SignupEntryPoint, ActivityFeedEntryPoint, EventModelEntryPoint, FollowEntryPoint, PostFeedEntryPoint, PostFeedCallbacks, ComponentEntryPoint, RaceEntryPoint, RaceUiEntryPoint, RegistrationEntryPoint, RewardEntryPoint, RewardComponent, NavigationEntryPoint, TrophyEntryPoint, SplashEntryPoint, HiltEntryPoint, GeneratedComponent {
    /**
     * Application-wide component supplied by the caller; getAppComponent returns this exact
     * reference.
     */
    public final AppComponent appComponent;

    /**
     * Activity-level component supplied by the caller; getActivityModule returns this exact
     * reference.
     */
    public final ActivityComponentImpl activityModule;

    /**
     * Stores both arguments as given, without null checks, so a null only shows up when code uses
     * a getter's result.
     */
    public ActivityComponent(AppComponent appComponent, ActivityComponentImpl activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    // y6: members for follows
    /** The application component, as the follow list's fragment reads it. */
    public final AppComponent getAppComponent() {
        return this.appComponent;
    }

    /** The activity-level component, as the follow list's fragment reads it. */
    public final ActivityComponentImpl getActivityModule() {
        return this.activityModule;
    }
}
