/*
 * Supplies the splash bindings from one activity. The activity serves both as Context and as
 * SplashView, the repository wraps the injected ProvinceList, and the presenter combines the view
 * and the repository.
 */
package com.calrelin.app.feature.splash.di;

import android.content.Context;

import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.feature.splash.SplashScreenActivity;
import com.calrelin.app.feature.splash.mvp.SplashPresenter;
import com.calrelin.app.feature.splash.mvp.SplashRepository;
import com.calrelin.app.feature.splash.mvp.SplashView;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    SplashScreenActivity splashScreenActivity;
    Context context;

    /**
     * The module is bound to this one activity instance, so a new activity needs a new module and
     * a new component.
     */
    public SplashModule(SplashScreenActivity splashScreenActivity) {

        this.splashScreenActivity = splashScreenActivity;
        context = splashScreenActivity;
    }

    @Provides
    @SplashScope
    public Context context() {

        return context;
    }

    @Provides
    @SplashScope
    public SplashView splashView() {

        return splashScreenActivity;
    }

    @Provides
    @SplashScope
    public SplashRepository splashRepository(ProvinceList provinceList) {

        return new SplashRepository(provinceList);
    }

    /**
     * Receives the same view and repository instances the component hands out elsewhere, because
     * those bindings are scoped.
     */
    @Provides
    @SplashScope
    public SplashPresenter splashPresenter(SplashView view, SplashRepository repository) {
        return new SplashPresenter(view, repository);
    }

}
