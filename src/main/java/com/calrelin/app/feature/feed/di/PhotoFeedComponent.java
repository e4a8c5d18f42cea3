/*
 * Dagger component that injects a PhotoFeedActivity. It uses PhotoFeedModule bindings plus what
 * CalreLinAppComponent exposes, including the service, Token and UserProfile that the module's
 * repositories require.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.feed.PhotoFeedActivity;
import com.calrelin.app.feature.profile.di.ProfileScope;

import dagger.Component;

@Component(
    dependencies = {CalreLinAppComponent.class},
    modules = {PhotoFeedModule.class}
)
@ProfileScope
public interface PhotoFeedComponent {
  void injectPhotoFeedActivity(PhotoFeedActivity photoFeedActivity);
}
