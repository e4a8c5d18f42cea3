/*
 * Declares the submit-details injector in SubmitDetailsScope, which takes the service, token and
 * profile from CalreLinAppComponent and everything else from SubmitDetailsModule.
 */
package com.calrelin.app.feature.submit.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.submit.SubmitDetailsActivity;

import dagger.Component;

@SubmitDetailsScope
@Component(
  dependencies = CalreLinAppComponent.class,
  modules = SubmitDetailsModule.class
)
public interface SubmitDetailsComponent {
  void injectSubmitDetailsActivity(SubmitDetailsActivity activity);
}
