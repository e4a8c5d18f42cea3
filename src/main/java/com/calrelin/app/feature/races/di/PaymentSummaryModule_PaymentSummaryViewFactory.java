/*
 * Returns the activity that PaymentSummaryModule holds as its PaymentSummaryView on each get call,
 * with no providers to read and nothing stored between calls.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.PaymentSummaryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSummaryModule_PaymentSummaryViewFactory implements Factory<PaymentSummaryView> {
  private final PaymentSummaryModule module;

  public PaymentSummaryModule_PaymentSummaryViewFactory(PaymentSummaryModule module) {
    this.module = module;
  }

  @Override
  public PaymentSummaryView get() {
    // This throws NullPointerException with this message if the module was built with a null
    // activity.
    return Preconditions.checkNotNull(
        module.paymentSummaryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentSummaryView> create(PaymentSummaryModule module) {
    return new PaymentSummaryModule_PaymentSummaryViewFactory(module);
  }
}
