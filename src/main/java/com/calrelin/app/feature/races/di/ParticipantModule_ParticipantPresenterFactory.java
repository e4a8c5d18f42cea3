/*
 * Builds a ParticipantPresenter by reading the view and repository providers and passing them to
 * ParticipantModule.participantPresenter. Each get call reads both providers and calls the module
 * again, because this class stores no result. Any sharing of the presenter or its parts comes from
 * the providers passed in.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.ParticipantPresenter;
import com.calrelin.app.feature.races.mvp.ParticipantRepository;
import com.calrelin.app.feature.races.mvp.ParticipantView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParticipantModule_ParticipantPresenterFactory implements Factory<ParticipantPresenter> {
  private final ParticipantModule module;

  private final Provider<ParticipantView> viewProvider;

  private final Provider<ParticipantRepository> repositoryProvider;

  public ParticipantModule_ParticipantPresenterFactory(ParticipantModule module,
      Provider<ParticipantView> viewProvider,
      Provider<ParticipantRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParticipantPresenter get() {
    // The view is read before the repository, and a null presenter throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.participantPresenter(viewProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the same arguments as the constructor.
   */
  public static Factory<ParticipantPresenter> create(ParticipantModule module,
      Provider<ParticipantView> viewProvider,
      Provider<ParticipantRepository> repositoryProvider) {
    return new ParticipantModule_ParticipantPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
