/*
 * Declares the badge-detail injector, built on the app component's bindings plus
 * BadgeDetailModule, whose single method fills a BadgeDetailActivity's fields.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.profile.BadgeDetailActivity;

import dagger.Component;

@BadgeDetailScope
@Component(dependencies = CalreLinAppComponent.class, modules = BadgeDetailModule.class)
public interface BadgeDetailComponent {

    void injectBadgeDetailActivity(BadgeDetailActivity badgeDetailActivity);

}
