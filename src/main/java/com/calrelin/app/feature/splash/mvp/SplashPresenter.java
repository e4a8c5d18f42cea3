/*
 * Loads provinces through the repository, stores them, and tells the view to start its splash
 * timer whether or not loading succeeded.
 */
package com.calrelin.app.feature.splash.mvp;

import android.content.Context;

import com.calrelin.app.BasePresenter;

public class SplashPresenter extends BasePresenter {

    SplashView view;
    SplashRepository repository;

    public SplashPresenter(SplashView view, SplashRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Nothing to set up; the activity calls this on each resume.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

        clearDisposable();
    }

    public void getProvinceCSC(Context context){

        // Retries a few times, then lets the splash proceed
        addDisposable(repository.fetchProvinceCSC(context)
                .retry(3)
                .subscribe( x -> {
                    // The list is stored before initSplash, so it is filled before the login
                    // screen starts.
                    repository.setProvinceList(x);
                    view.initSplash();
                }, e -> {
                    view.initSplash();
                }));
    }
}
