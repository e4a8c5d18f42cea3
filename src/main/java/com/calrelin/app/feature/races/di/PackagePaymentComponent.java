/*
 * Declares a scoped component that injects a PackagePaymentActivity using PackagePaymentModule
 * plus values exported by CalreLinAppComponent.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.races.PackagePaymentActivity;

import dagger.Component;

@Component(
  dependencies = {CalreLinAppComponent.class},
  modules = {PackagePaymentModule.class}
)
@PackagePaymentScope
public interface PackagePaymentComponent {
  void injectPaymentSummaryActivity(PackagePaymentActivity activity);
}
