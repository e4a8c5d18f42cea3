/*
 * Declares the run-submission injector in SubmitRunScope, which takes the service and token from
 * CalreLinAppComponent and the rest from SubmitRunModule.
 */
package com.calrelin.app.feature.submit.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.submit.SubmitRunActivity;

import dagger.Component;

@SubmitRunScope
@Component(
  dependencies = CalreLinAppComponent.class,
  modules = SubmitRunModule.class
)
public interface SubmitRunComponent {
  void injectSubmitRunActivity(SubmitRunActivity activity);
}
