/*
 * Interface for a ParticipantScope component that builds its bindings from ParticipantModule. It
 * takes the service, token and profile from CalreLinAppComponent and fills a ParticipantFragment's
 * injected fields.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.races.ParticipantFragment;

import dagger.Component;

@ParticipantScope
@Component(
        dependencies = CalreLinAppComponent.class,
        modules = {ParticipantModule.class}
)
public interface ParticipantComponent {

    void injectParticipantFragment(ParticipantFragment participantFragment);

}
