/*
 * Dependency graph for the post feed fragment: CalreLinAppComponent supplies service, token and
 * profile, PostFeedModule binds the rest.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.post.PostFeedFragment;

import dagger.Component;

@PostFeedScope
@Component(dependencies = CalreLinAppComponent.class, modules = PostFeedModule.class)
public interface PostFeedComponent {
    void injectPostFeedFragment(PostFeedFragment target);
}
