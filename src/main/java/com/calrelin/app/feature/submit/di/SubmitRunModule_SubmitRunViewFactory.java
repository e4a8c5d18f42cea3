/*
 * Dagger factory that returns the SubmitRunView supplied by the module, which needs no
 * dependencies of its own.
 */
package com.calrelin.app.feature.submit.di;

import com.calrelin.app.feature.submit.mvp.SubmitRunView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitRunModule_SubmitRunViewFactory implements Factory<SubmitRunView> {
  private final SubmitRunModule module;

  public SubmitRunModule_SubmitRunViewFactory(SubmitRunModule module) {
    this.module = module;
  }

  @Override
  public SubmitRunView get() {
    // Calls the module on each get(); a null view throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.submitRunView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitRunView> create(SubmitRunModule module) {
    return new SubmitRunModule_SubmitRunViewFactory(module);
  }
}
