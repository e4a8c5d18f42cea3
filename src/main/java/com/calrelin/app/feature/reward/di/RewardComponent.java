/*
 * Dagger component for the reward screen: it draws app-wide bindings from CalreLinAppComponent and
 * injects a RewardFragment.
 */
package com.calrelin.app.feature.reward.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.reward.RewardFragment;

import dagger.Component;

@RewardScope
@Component(modules = RewardModule.class , dependencies = CalreLinAppComponent.class )
public interface RewardComponent {
    void injectRewardFragment(RewardFragment rewardFragment);
}
