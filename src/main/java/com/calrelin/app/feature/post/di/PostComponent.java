package com.calrelin.app.feature.post.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.post.PostActivity;

import dagger.Component;

/**
 * One graph per post screen; CalreLinAppComponent supplies the service, token and profile that
 * PostModule does not bind.
 */
@PostScope
@Component(dependencies = CalreLinAppComponent.class, modules = PostModule.class)
public interface PostComponent {
    /**
     * Fills the activity's injected fields; call it before the presenter is used.
     */
    void injectPostActivity(PostActivity target);
}
