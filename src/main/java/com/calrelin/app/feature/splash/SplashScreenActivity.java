/*
 * Shows the splash image, loads the province list, and moves to the login screen two seconds after
 * loading ends. onCreate binds views and injects the presenter through DaggerSplashComponent,
 * passing this activity as the SplashView. onResume starts the image load and the province fetch.
 * The presenter calls back initSplash whether the fetch succeeded or failed, and that call starts
 * the timer. onPause cancels the timer and the presenter's work.
 */
package com.calrelin.app.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrelin.app.BaseActivity;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.feature.login.LoginActivity;
import com.calrelin.app.feature.splash.di.DaggerSplashComponent;
import com.calrelin.app.feature.splash.di.SplashModule;
import com.calrelin.app.feature.splash.mvp.SplashPresenter;
import com.calrelin.app.feature.splash.mvp.SplashView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements SplashView{

    @BindView(R.id.imageSplash)
    ImageView imageSplash;

    @Inject
    SplashPresenter presenter;

    /**
     * Holds the navigation timer; it stays null until initSplash runs, which is why onPause checks
     * it.
     */
    Disposable disposable;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        ButterKnife.bind(this);

        // Fills presenter here, before onResume, which uses it straight away; the activity itself
        // becomes the module's view and Context.
        DaggerSplashComponent.builder()
                .splashModule(new SplashModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build()
                .injectSplashScreenActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Glide.with(this).load(R.drawable.pf_splash).into(imageSplash);

        presenter.onCreate();

        // Passes the activity as the Context the repository reads provinces with; this runs on
        // every resume, so coming back to this screen fetches again.
        presenter.getProvinceCSC(this);
    }

    @Override
    public void initSplash() {
        // After a 2000 ms delay, opens LoginActivity and finishes this activity, so pressing back
        // does not return to the splash.
        disposable =  Single
                .timer(2000, TimeUnit.MILLISECONDS)
                .doOnSuccess(x -> {
                    startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                    finish();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The timer only exists once the provinces have been loaded
        if (disposable != null) {
            disposable.dispose();
        }

        presenter.onDestroy();
    }
}
