/*
 * Dagger component for the claimed screen: it takes app-wide bindings from CalreLinAppComponent
 * and fills a ClaimedFragment's injected members.
 */
package com.calrelin.app.feature.reward.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.reward.ClaimedFragment;

import dagger.Component;

@ClaimedScope
@Component(modules = ClaimedModule.class , dependencies = CalreLinAppComponent.class )
public interface ClaimedComponent {
    void injectClaimedFragment(ClaimedFragment claimedFragment);
}
