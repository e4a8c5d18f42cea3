/*
 * Wraps ClaimedModule.claimAdapter as a Dagger Factory. Each get() pulls a Context from the
 * supplied provider and passes it to the module method.
 */
package com.calrelin.app.feature.reward.di;

import android.content.Context;

import com.calrelin.app.feature.reward.adapter.ClaimedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimedModule_ClaimAdapterFactory implements Factory<ClaimedAdapter> {
  private final ClaimedModule module;

  private final Provider<Context> contextProvider;

  public ClaimedModule_ClaimAdapterFactory(
      ClaimedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClaimedAdapter get() {
    return Preconditions.checkNotNull(
        module.claimAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClaimedAdapter> create(
      ClaimedModule module, Provider<Context> contextProvider) {
    return new ClaimedModule_ClaimAdapterFactory(module, contextProvider);
  }
}
