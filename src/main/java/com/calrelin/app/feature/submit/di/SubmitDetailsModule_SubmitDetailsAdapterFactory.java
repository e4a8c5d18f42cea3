/*
 * Supplies a SubmitDetailsAdapter by asking contextProvider for a Context on each get and passing
 * it to the module's submitDetailsAdapter method. Each get therefore builds a new adapter unless a
 * caching provider wraps this factory.
 */
package com.calrelin.app.feature.submit.di;

import android.content.Context;

import com.calrelin.app.feature.submit.adapter.SubmitDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitDetailsModule_SubmitDetailsAdapterFactory
    implements Factory<SubmitDetailsAdapter> {
  private final SubmitDetailsModule module;

  private final Provider<Context> contextProvider;

  public SubmitDetailsModule_SubmitDetailsAdapterFactory(
      SubmitDetailsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message below,
   * instead of passing null on.
   */
  @Override
  public SubmitDetailsAdapter get() {
    return Preconditions.checkNotNull(
        module.submitDetailsAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the same effect as the public constructor.
   */
  public static Factory<SubmitDetailsAdapter> create(
      SubmitDetailsModule module, Provider<Context> contextProvider) {
    return new SubmitDetailsModule_SubmitDetailsAdapterFactory(module, contextProvider);
  }
}
