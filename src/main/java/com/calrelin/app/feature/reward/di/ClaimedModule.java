/*
 * Builds the claimed screen's objects around one fragment. The fragment serves as the view, its
 * activity serves as the context, and these feed the adapter, repository and presenter bindings.
 * Every binding is marked ClaimedScope, so a component keeps one instance of each.
 */
package com.calrelin.app.feature.reward.di;

import android.content.Context;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.reward.ClaimedFragment;
import com.calrelin.app.feature.reward.adapter.ClaimedAdapter;
import com.calrelin.app.feature.reward.mvp.ClaimedPresenter;
import com.calrelin.app.feature.reward.mvp.ClaimedRepository;
import com.calrelin.app.feature.reward.mvp.ClaimedView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class ClaimedModule {

    ClaimedFragment claimedFragment;
    Context context;

    public ClaimedModule(ClaimedFragment claimedFragment){
        this.claimedFragment = claimedFragment;
        // The activity is read only once, here, so create the module while the fragment is
        // attached; a later change of activity is not picked up.
        context = claimedFragment.getActivity();
    }


    @ClaimedScope
    @Provides
    public Context context(){
        return context;
    }

    @ClaimedScope
    @Provides
    public ClaimedAdapter claimAdapter(Context context){
        return new ClaimedAdapter(context);
    }


    @ClaimedScope
    @Provides
    public ClaimedView claimedView(){
        // Returns the constructor's fragment, which compiles only because ClaimedFragment
        // implements ClaimedView.
        return claimedFragment;
    }

    @ClaimedScope
    @Provides
    public ClaimedRepository claimedRepository(CalreLinService service, UserProfile userProfile){
        return new ClaimedRepository(service , userProfile);
    }

    @ClaimedScope
    @Provides
    public ClaimedPresenter claimedPresenter(ClaimedView claimedView , ClaimedRepository claimedRepository){
        return new ClaimedPresenter(claimedView , claimedRepository);
    }
}
