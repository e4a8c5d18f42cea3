/*
 * Supplies the service interface. It passes the Retrofit it gets from its provider to the module's
 * moneygmentService method and rejects a null result.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the service interface from the scoped Retrofit; the accessor for it is
 * calreLinService().
 */
public final class CalreLinServiceModule_MoneygmentServiceFactory
    implements Factory<CalreLinService> {
  private final CalreLinServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CalreLinServiceModule_MoneygmentServiceFactory(
      CalreLinServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalreLinService get() {
    // Each call asks the provider for Retrofit and calls the module again. Single-instance
    // behaviour comes only from the DoubleCheck wrapper that the component puts around this
    // factory. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.moneygmentService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalreLinService> create(
      CalreLinServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CalreLinServiceModule_MoneygmentServiceFactory(module, retrofitProvider);
  }
}
