/*
 * Supplies the OkHttp client. It fetches the logging and service interceptors from their providers
 * and passes them, in that order, to the module's okHttpClient method.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.network.ServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ServiceInterceptor> serviceInterceptorProvider;

  public NetworkModule_OkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ServiceInterceptor> serviceInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.serviceInterceptorProvider = serviceInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every get. In the component they are cached, so each client
    // receives the same two interceptor instances. A null client from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.okHttpClient(loggingInterceptorProvider.get(), serviceInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only stores the arguments, so nothing is built until get is called.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ServiceInterceptor> serviceInterceptorProvider) {
    return new NetworkModule_OkHttpClientFactory(
        module, loggingInterceptorProvider, serviceInterceptorProvider);
  }
}
