/*
 * Supplies a SubmitRunAdapter by fetching a Context from contextProvider and passing it to the
 * module's submitRunAdapter method on each get. A new adapter is created every time unless a
 * caching provider wraps this factory.
 */
package com.calrelin.app.feature.submit.di;

import android.content.Context;

import com.calrelin.app.feature.submit.adapter.SubmitRunAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitRunModule_SubmitRunAdapterFactory implements Factory<SubmitRunAdapter> {
  private final SubmitRunModule module;

  private final Provider<Context> contextProvider;

  public SubmitRunModule_SubmitRunAdapterFactory(
      SubmitRunModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A null adapter from the module raises NullPointerException with the message below.
   */
  @Override
  public SubmitRunAdapter get() {
    return Preconditions.checkNotNull(
        module.submitRunAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; neither argument is used until get.
   */
  public static Factory<SubmitRunAdapter> create(
      SubmitRunModule module, Provider<Context> contextProvider) {
    return new SubmitRunModule_SubmitRunAdapterFactory(module, contextProvider);
  }
}
