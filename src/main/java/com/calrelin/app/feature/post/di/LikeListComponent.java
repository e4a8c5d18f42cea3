/*
 * Declares the like list injector, scoped by LikeListScope, taking its local bindings from
 * LikeListModule and its shared ones from CalreLinAppComponent.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.post.LikeListActivity;

import dagger.Component;

@LikeListScope
@Component(
    dependencies = CalreLinAppComponent.class,
    modules = LikeListModule.class
)
public interface LikeListComponent {
    void injectLikeListActivity(LikeListActivity likeListActivity);
}
