/*
 * Builds the reward screen's objects around one fragment. The fragment acts as the view, and its
 * activity as the context, for the adapter, repository and presenter bindings. Every binding is
 * marked RewardScope, so a component keeps one instance of each.
 */
package com.calrelin.app.feature.reward.di;

import android.content.Context;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.reward.RewardFragment;
import com.calrelin.app.feature.reward.adapter.RewardAdapter;
import com.calrelin.app.feature.reward.mvp.RewardPresenter;
import com.calrelin.app.feature.reward.mvp.RewardRepository;
import com.calrelin.app.feature.reward.mvp.RewardView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardModule {

    RewardFragment rewardFragment;
    Context context;

    public RewardModule(RewardFragment rewardFragment){
        this.rewardFragment = rewardFragment;
        // The activity is captured only at construction, so create the module while the fragment
        // is attached; it is never refreshed afterwards.
        context = rewardFragment.getActivity();
    }


    @RewardScope
    @Provides
    public Context context(){
        return context;
    }

    @RewardScope
    @Provides
    public RewardAdapter rewardAdapter(Context context){
        return new RewardAdapter(context);
    }


    @RewardScope
    @Provides
    public RewardView rewardView(){
        // Returns the constructor's fragment, which compiles only because RewardFragment
        // implements RewardView.
        return rewardFragment;
    }

    @RewardScope
    @Provides
    public RewardRepository rewardtRepository(CalreLinService service, UserProfile userProfile){
        return new RewardRepository(service , userProfile);
    }

    @RewardScope
    @Provides
    public RewardPresenter rewardPresenter(RewardView rewardView , RewardRepository rewardRepository){
        return new RewardPresenter(rewardView , rewardRepository);
    }
}
