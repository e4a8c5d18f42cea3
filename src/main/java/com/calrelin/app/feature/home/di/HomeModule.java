/*
 * Supplies the home screen's objects to HomeComponent. The activity passed in serves as both the
 * Context and the HomeView, and from them the module builds one HomeRepository and one
 * HomePresenter per component. @HomeScope on each method makes the component cache the result.
 */
package com.calrelin.app.feature.home.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.home.HomeActivity;
import com.calrelin.app.feature.home.mvp.HomePresenter;
import com.calrelin.app.feature.home.mvp.HomeRepository;
import com.calrelin.app.feature.home.mvp.HomeView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    HomeActivity homeActivity;
    Context context;

    /**
     * The same activity is stored twice, once typed as Context, so context() and homeView() return
     * the one instance.
     */
    public HomeModule(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
        this.context = homeActivity;
    }

    @Provides
    @HomeScope
    public Context context() {
        return context;
    }

    @Provides
    @HomeScope
    public HomeView homeView() {
        return homeActivity;
    }

    @Provides
    @HomeScope
    public HomeRepository homeRepository(CalreLinService calreLinService,
                                         Token token,
                                         UserProfile userProfile) {
        return new HomeRepository(calreLinService, token, userProfile);
    }

    @Provides
    @HomeScope
    public HomePresenter homePresenter(HomeView view, HomeRepository repository) {
        return new HomePresenter(view, repository);

    }
}
