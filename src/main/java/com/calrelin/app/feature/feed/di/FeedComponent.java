/*
 * Declares the feed injection entry point, scoped by FeedScope so that each component instance
 * caches its scoped objects and takes service, token and user profile from CalreLinAppComponent.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.feed.FeedFragment;

import dagger.Component;

@FeedScope
@Component(dependencies = CalreLinAppComponent.class, modules = FeedModule.class)
public interface FeedComponent {

    void injectFeedFragment(FeedFragment feedFragment);

}
