/*
 * Adapts LikeListModule.participantAdapter to a Factory. Each get reads a Context from the given
 * provider and calls the module, so every uncached get yields a new adapter.
 */
package com.calrelin.app.feature.post.di;

import android.content.Context;

import com.calrelin.app.feature.races.adapter.ParticipantAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeListModule_ParticipantAdapterFactory implements Factory<ParticipantAdapter> {
  private final LikeListModule module;

  private final Provider<Context> contextProvider;

  public LikeListModule_ParticipantAdapterFactory(LikeListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParticipantAdapter get() {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.participantAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParticipantAdapter> create(LikeListModule module, Provider<Context> contextProvider) {
    return new LikeListModule_ParticipantAdapterFactory(module, contextProvider);
  }
}
