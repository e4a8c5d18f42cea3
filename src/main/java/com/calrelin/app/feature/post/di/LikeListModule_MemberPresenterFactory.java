/*
 * Adapts LikeListModule.memberPresenter to a Factory. Each get pulls a view and a repository from
 * the given providers and calls the module with them, and the factory caches nothing itself. The
 * component wraps it in DoubleCheck to get one presenter per component.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.feature.member.mvp.MemberPresenter;
import com.calrelin.app.feature.member.mvp.MemberRepository;
import com.calrelin.app.feature.member.mvp.MemberView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeListModule_MemberPresenterFactory implements Factory<MemberPresenter> {
  private final LikeListModule module;

  private final Provider<MemberView> viewProvider;

  private final Provider<MemberRepository> repositoryProvider;

  public LikeListModule_MemberPresenterFactory(LikeListModule module, Provider<MemberView> viewProvider, Provider<MemberRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberPresenter get() {
    // The view provider is read before the repository provider; a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.memberPresenter(viewProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberPresenter> create(LikeListModule module, Provider<MemberView> viewProvider, Provider<MemberRepository> repositoryProvider) {
    return new LikeListModule_MemberPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
