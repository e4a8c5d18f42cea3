/*
 * Supplies the service interceptor. It passes the Token from its provider to the module's
 * serviceInterceptor method and refuses a null result.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.network.ServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ServiceInterceptorFactory implements Factory<ServiceInterceptor> {
  private final NetworkModule module;

  private final Provider<Token> tokenProvider;

  public NetworkModule_ServiceInterceptorFactory(
      NetworkModule module, Provider<Token> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ServiceInterceptor get() {
    // The token is fetched at each get and not at construction, so the component can pass the
    // token provider before any Token exists.
    return Preconditions.checkNotNull(
        module.serviceInterceptor(tokenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceInterceptor> create(
      NetworkModule module, Provider<Token> tokenProvider) {
    return new NetworkModule_ServiceInterceptorFactory(module, tokenProvider);
  }
}
