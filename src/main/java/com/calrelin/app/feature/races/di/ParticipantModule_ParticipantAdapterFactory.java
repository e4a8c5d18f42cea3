/*
 * Builds a ParticipantAdapter by reading the Context provider and passing the result to
 * ParticipantModule.participantAdapter. It stores nothing, so each get call reads the provider and
 * calls the module again.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.feature.races.adapter.ParticipantAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParticipantModule_ParticipantAdapterFactory implements Factory<ParticipantAdapter> {
  private final ParticipantModule module;

  private final Provider<Context> contextProvider;

  public ParticipantModule_ParticipantAdapterFactory(ParticipantModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParticipantAdapter get() {
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.participantAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParticipantAdapter> create(ParticipantModule module,
      Provider<Context> contextProvider) {
    return new ParticipantModule_ParticipantAdapterFactory(module, contextProvider);
  }
}
