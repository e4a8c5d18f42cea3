/*
 * Supplies a Token from the module's token method and throws NullPointerException with this
 * message on null.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.data.authentication.Token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_TokenFactory implements Factory<Token> {
  private final TokenModule module;

  public TokenModule_TokenFactory(TokenModule module) {
    this.module = module;
  }

  @Override
  public Token get() {
    // Each get yields a new Token. The component's token() and the service interceptor share one
    // Token only through the caching wrapper.
    return Preconditions.checkNotNull(
        module.token(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Token> create(TokenModule module) {
    return new TokenModule_TokenFactory(module);
  }
}
