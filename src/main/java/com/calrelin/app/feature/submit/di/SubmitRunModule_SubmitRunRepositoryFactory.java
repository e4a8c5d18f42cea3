/*
 * Dagger factory that builds a SubmitRunRepository: get() takes a service, a token and a Context
 * from three providers and hands them, in that order, to the module's submitRunRepository method.
 */
package com.calrelin.app.feature.submit.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.feature.submit.mvp.SubmitRunRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitRunModule_SubmitRunRepositoryFactory implements Factory<SubmitRunRepository> {
  private final SubmitRunModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<Context> contextProvider;

  public SubmitRunModule_SubmitRunRepositoryFactory(
      SubmitRunModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubmitRunRepository get() {
    // Providers are queried in argument order on every call, and instances are reused only if the
    // providers themselves cache them. A null from the module fails here with NullPointerException
    // rather than reaching an injection site.
    return Preconditions.checkNotNull(
        module.submitRunRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; the arguments are stored unchanged.
   */
  public static Factory<SubmitRunRepository> create(
      SubmitRunModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<Context> contextProvider) {
    return new SubmitRunModule_SubmitRunRepositoryFactory(module, calreLinServiceProvider, tokenProvider, contextProvider);
  }
}
