/*
 * Builds the object graph for the profile fragment from a ProfileModule and the
 * CalreLinAppComponent, then injects the fragment through injectProfileFragment. The service,
 * token and profile are taken from the app component on each request. The view, both repositories,
 * the presenter, the context and the adapter are DoubleCheck-wrapped, so each is created once per
 * component instance. The profile repository and the post repository share the same three
 * app-level providers, and the presenter receives the view together with both repositories.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.profile.ProfileFragment;
import com.calrelin.app.feature.profile.ProfileFragment_MembersInjector;
import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileRepository;
import com.calrelin.app.feature.profile.mvp.ProfileView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<ProfileView> profileViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<PostRepository> postRepositoryProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<MyPhotoAdapter> myPostAdapterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private DaggerProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: each create call captures the provider fields' current values, so every
    // provider must be assigned before the line that passes it on; otherwise a null provider would
    // be wired in.
    this.profileViewProvider = DoubleCheck.provider(ProfileModule_ProfileViewFactory.create(builder.profileModule));
    // These three are not cached, so each get() goes back to the app component.
    this.calreLinServiceProvider = new CalreLinServiceProvider(builder.calreLinAppComponent);
    this.tokenProvider = new TokenProvider(builder.calreLinAppComponent);
    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);
    // The profile and post repositories are separate cached providers built from the same inputs,
    // so the component holds one instance of each, not one shared object.
    this.profileRepositoryProvider = DoubleCheck.provider(ProfileModule_ProfileRepositoryFactory.create(builder.profileModule, calreLinServiceProvider, tokenProvider, userProfileProvider));
    this.postRepositoryProvider = DoubleCheck.provider(ProfileModule_PostRepositoryFactory.create(builder.profileModule, calreLinServiceProvider, tokenProvider, userProfileProvider));
    // The presenter waits for the view provider and both repository providers, which is why it
    // comes after them.
    this.profilePresenterProvider = DoubleCheck.provider(ProfileModule_ProfilePresenterFactory.create(builder.profileModule, profileViewProvider, profileRepositoryProvider, postRepositoryProvider));
    this.contextProvider = DoubleCheck.provider(ProfileModule_ContextFactory.create(builder.profileModule));
    // This field is named myPostAdapterProvider but supplies a MyPhotoAdapter built from the
    // cached context.
    this.myPostAdapterProvider = DoubleCheck.provider(ProfileModule_MyPostAdapterFactory.create(builder.profileModule, contextProvider));
    // Created last because it needs the finished presenter and adapter providers.
    this.profileFragmentMembersInjector = ProfileFragment_MembersInjector.create(profilePresenterProvider, myPostAdapterProvider);
  }

  @Override
  public void injectProfileFragment(ProfileFragment fragment) {
    // With DoubleCheck wrapping, every presenter and adapter drawn through this component is the
    // same instance, including for a second fragment injected by the same component.
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming whichever of the module or app component was never
     * set. The setters already reject null, so only a missing call reaches these checks.
     */
    public ProfileComponent build() {
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public Builder profileModule(ProfileModule profileModule) {
      // Throws a NullPointerException at once on null, so build never sees a null module.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  private static class CalreLinServiceProvider implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    CalreLinServiceProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      // Throws a NullPointerException with this message if the app component returns null for the
      // service.
      return Preconditions.checkNotNull(calreLinAppComponent.calreLinService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TokenProvider implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    TokenProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public Token get() {
      return Preconditions.checkNotNull(calreLinAppComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserProfileProvider implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    UserProfileProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserProfile get() {
      return Preconditions.checkNotNull(calreLinAppComponent.userProfile(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
