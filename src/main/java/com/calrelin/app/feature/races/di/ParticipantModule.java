/*
 * Binds the participant screen's parts for a ParticipantScope component. The fragment itself
 * serves as the ParticipantView, and its activity serves as the Context for the adapter. The
 * repository is built from the app-level service, token and profile. Each binding is scoped, so
 * one component instance yields at most one adapter, repository and presenter, and the presenter
 * gets that same view and repository.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.ParticipantFragment;
import com.calrelin.app.feature.races.adapter.ParticipantAdapter;
import com.calrelin.app.feature.races.mvp.ParticipantPresenter;
import com.calrelin.app.feature.races.mvp.ParticipantRepository;
import com.calrelin.app.feature.races.mvp.ParticipantView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class ParticipantModule {

    /**
     * Read once, when the module is built, so it does not follow any later change in the
     * fragment's activity.
     */
    Context context;

    ParticipantFragment participantFragment;

    public ParticipantModule(ParticipantFragment participantFragment) {
        this.participantFragment = participantFragment;
        // getActivity returns null until the fragment is attached, so the module must be built
        // after attachment, or context stays null.
        this.context = participantFragment.getActivity();
    }

    /**
     * Exposes the stored activity so that the adapter binding below can ask for a Context.
     */
    @Provides
    @ParticipantScope
    public Context context() {
        return this.context;
    }

    @Provides
    @ParticipantScope
    public ParticipantAdapter participantAdapter(Context context) {
        return new ParticipantAdapter(context);
    }

    /**
     * Returns the fragment passed to the constructor, which must implement ParticipantView.
     */
    @Provides
    @ParticipantScope
    public ParticipantView participantView() {
        return participantFragment;
    }

    /**
     * The service, token and profile come from the app component, not from this module.
     */
    @Provides
    @ParticipantScope
    public ParticipantRepository participantRepository(CalreLinService service, Token token, UserProfile userProfile) {
        return new ParticipantRepository(service, token, userProfile);
    }

    @Provides
    @ParticipantScope
    public ParticipantPresenter participantPresenter(ParticipantView participantView, ParticipantRepository repository) {
        return new ParticipantPresenter(participantView, repository);
    }

}
