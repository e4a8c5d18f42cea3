/*
 * Supplies the SubmitDetailsView by returning whatever module.submitDetailsView() gives, which is
 * the activity passed to the module.
 */
package com.calrelin.app.feature.submit.di;

import com.calrelin.app.feature.submit.mvp.SubmitDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitDetailsModule_SubmitDetailsViewFactory
    implements Factory<SubmitDetailsView> {
  private final SubmitDetailsModule module;

  public SubmitDetailsModule_SubmitDetailsViewFactory(SubmitDetailsModule module) {
    this.module = module;
  }

  /**
   * A null view from the module fails here with NullPointerException.
   */
  @Override
  public SubmitDetailsView get() {
    return Preconditions.checkNotNull(
        module.submitDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitDetailsView> create(SubmitDetailsModule module) {
    return new SubmitDetailsModule_SubmitDetailsViewFactory(module);
  }
}
