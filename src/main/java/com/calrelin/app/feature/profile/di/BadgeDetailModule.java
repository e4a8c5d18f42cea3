/*
 * Supplies the objects a badge-detail screen needs, all built around one BadgeDetailActivity
 * passed in at construction. The activity serves as both the Context and the BadgeDetailView. The
 * adapter is built on that Context, and the presenter joins the view with a repository made from
 * the service, token and user profile that the app component provides. Every method is scoped, so
 * a component instance hands out one shared object per type.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.BadgeDetailActivity;
import com.calrelin.app.feature.profile.adapter.BadgeDetailAdapter;
import com.calrelin.app.feature.profile.mvp.BadgeDetailPresenter;
import com.calrelin.app.feature.profile.mvp.BadgeDetailRepository;
import com.calrelin.app.feature.profile.mvp.BadgeDetailView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class BadgeDetailModule {

    BadgeDetailActivity badgeDetailActivity;
    Context context;

    public BadgeDetailModule(BadgeDetailActivity badgeDetailActivity) {
        this.badgeDetailActivity = badgeDetailActivity;
        // The same activity object is held again as a Context, so the adapter and anything else
        // asking for Context receive the activity.
        this.context = badgeDetailActivity;
    }

    @Provides
    @BadgeDetailScope
    public Context context() {
        return context;
    }

    @Provides
    @BadgeDetailScope
    public BadgeDetailAdapter badgeDetailAdapter(Context context) {
        return new BadgeDetailAdapter(context);
    }

    @Provides
    @BadgeDetailScope
    public BadgeDetailView badgeDetailView() {
        return badgeDetailActivity;
    }

    @Provides
    @BadgeDetailScope
    public BadgeDetailRepository badgeDetailRepository(CalreLinService calreLinService, Token token,
                                                UserProfile userProfile) {
        return new BadgeDetailRepository(calreLinService, token, userProfile);
    }

    @Provides
    @BadgeDetailScope
    public BadgeDetailPresenter badgeDetailPresenter(BadgeDetailView badgeDetailView,
                                              BadgeDetailRepository badgeDetailRepository) {
        return new BadgeDetailPresenter(badgeDetailView, badgeDetailRepository);
    }

}
