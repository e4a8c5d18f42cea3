/*
 * Returns the PackagePaymentView from PackagePaymentModule.packagePaymentView on each get call,
 * with no providers to read and no result stored between calls.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.PackagePaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackagePaymentModule_PackagePaymentViewFactory implements Factory<PackagePaymentView> {
  private final PackagePaymentModule module;

  public PackagePaymentModule_PackagePaymentViewFactory(PackagePaymentModule module) {
    this.module = module;
  }

  @Override
  public PackagePaymentView get() {
    // A null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.packagePaymentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackagePaymentView> create(PackagePaymentModule module) {
    return new PackagePaymentModule_PackagePaymentViewFactory(module);
  }
}
