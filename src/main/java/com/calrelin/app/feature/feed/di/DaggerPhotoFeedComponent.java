/*
 * Builds the object graph for PhotoFeedActivity from the profile feature's presenter and photo
 * adapter. A Builder takes a PhotoFeedModule and a CalreLinAppComponent, and initialize wires the
 * providers once. Service, token and user profile come from the application component, while the
 * view, two repositories, presenter, context and adapter are made by PhotoFeedModule and cached
 * per component instance. injectPhotoFeedActivity then sets the presenter and adapter on the
 * activity.
 */
package com.calrelin.app.feature.feed.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.feed.PhotoFeedActivity;
import com.calrelin.app.feature.feed.PhotoFeedActivity_MembersInjector;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileRepository;
import com.calrelin.app.feature.profile.mvp.ProfileView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoFeedComponent implements PhotoFeedComponent {
  private MembersInjector<PhotoFeedActivity> photoFeedActivityMembersInjector;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<PostRepository> postRepositoryProvider;

  /**
   * Typed as ProfileView, which is the view type ProfilePresenter takes.
   */
  private Provider<ProfileView> photoFeedViewProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<Context> contextProvider;

  /**
   * Supplies a MyPhotoAdapter built from the module context only, with no user profile.
   */
  private Provider<MyPhotoAdapter> myPostAdapterProvider;

  private DaggerPhotoFeedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and both repositories are created before the presenter factory that captures them,
   * and the context before the adapter.
   */
  private void initialize(final Builder builder) {
    this.photoFeedViewProvider =
        DoubleCheck.provider(PhotoFeedModule_PhotoFeedViewFactory.create(builder.photoFeedModule));
    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);
    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);
    this.userProfileProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
            builder.calreLinAppComponent);
    // Both repositories take the same three bridge providers but are cached separately, so the
    // presenter gets one ProfileRepository and one PostRepository per component.
    this.profileRepositoryProvider =
        DoubleCheck.provider(
            PhotoFeedModule_ProfileRepositoryFactory.create(
                builder.photoFeedModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    this.postRepositoryProvider =
        DoubleCheck.provider(
            PhotoFeedModule_PostRepositoryFactory.create(
                builder.photoFeedModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    // The presenter takes three providers in this order: the view, the profile repository and the
    // post repository.
    this.profilePresenterProvider =
        DoubleCheck.provider(
            PhotoFeedModule_ProfilePresenterFactory.create(
                builder.photoFeedModule,
                photoFeedViewProvider,
                profileRepositoryProvider,
                postRepositoryProvider));
    this.contextProvider =
        DoubleCheck.provider(PhotoFeedModule_ContextFactory.create(builder.photoFeedModule));
    this.myPostAdapterProvider =
        DoubleCheck.provider(
            PhotoFeedModule_MyPostAdapterFactory.create(builder.photoFeedModule, contextProvider));
    // Only the presenter and adapter reach the activity; service, token and user profile are used
    // solely to build the repositories.
    this.photoFeedActivityMembersInjector =
        PhotoFeedActivity_MembersInjector.create(profilePresenterProvider, myPostAdapterProvider);
  }

  @Override
  public void injectPhotoFeedActivity(PhotoFeedActivity photoFeedActivity) {
    photoFeedActivityMembersInjector.injectMembers(photoFeedActivity);
  }

  public static final class Builder {
    private PhotoFeedModule photoFeedModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public Builder photoFeedModule(PhotoFeedModule photoFeedModule) {
      this.photoFeedModule = Preconditions.checkNotNull(photoFeedModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }

    /**
     * build throws IllegalStateException naming the missing part if photoFeedModule or
     * calreLinAppComponent was not set, and the setters themselves reject null with checkNotNull.
     */
    public PhotoFeedComponent build() {
      if (photoFeedModule == null) {
        throw new IllegalStateException(
            PhotoFeedModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoFeedComponent(this);
    }
  }

  /**
   * Adapts calreLinService of the application component to a Provider. It is not cached, so each
   * get calls through to the application component again.
   */
  private static class com_calrelin_app_application_di_CalreLinAppComponent_calreLinService
      implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      // A null from the application component becomes a NullPointerException with this message
      // rather than reaching a repository.
      return Preconditions.checkNotNull(
          calreLinAppComponent.calreLinService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_token
      implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_token(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public Token get() {
      // The token reaches both repositories through this provider, under the same null check.
      return Preconditions.checkNotNull(
          calreLinAppComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_userProfile
      implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserProfile get() {
      // The user profile likewise reaches both repositories, and a null fails here.
      return Preconditions.checkNotNull(
          calreLinAppComponent.userProfile(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
