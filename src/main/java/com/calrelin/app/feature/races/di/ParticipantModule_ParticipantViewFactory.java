/*
 * Returns the fragment that ParticipantModule holds as its ParticipantView on each get call, with
 * no providers involved.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.ParticipantView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParticipantModule_ParticipantViewFactory implements Factory<ParticipantView> {
  private final ParticipantModule module;

  public ParticipantModule_ParticipantViewFactory(ParticipantModule module) {
    this.module = module;
  }

  @Override
  public ParticipantView get() {
    // This throws NullPointerException with this message if the module was built with a null
    // fragment.
    return Preconditions.checkNotNull(
        module.participantView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParticipantView> create(ParticipantModule module) {
    return new ParticipantModule_ParticipantViewFactory(module);
  }
}
