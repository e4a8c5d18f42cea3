/*
 * Builds the object graph for the like list screen and injects a MemberPresenter and a
 * ParticipantAdapter into a LikeListActivity. The Builder collects a LikeListModule and the
 * app-wide CalreLinAppComponent, and build checks that both are present. The constructor then runs
 * initialize once, chaining factories so that each object is made from providers assigned just
 * before it. Objects made by the module are cached per component instance, while the network
 * service and user profile are fetched from the app component through small adapter classes. The
 * call order is builder, both setters, build, then injectLikeListActivity.
 */
package com.calrelin.app.feature.post.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.member.mvp.MemberPresenter;
import com.calrelin.app.feature.member.mvp.MemberRepository;
import com.calrelin.app.feature.member.mvp.MemberView;
import com.calrelin.app.feature.post.LikeListActivity;
import com.calrelin.app.feature.post.LikeListActivity_MembersInjector;
import com.calrelin.app.feature.races.adapter.ParticipantAdapter;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLikeListComponent implements LikeListComponent {
  private Provider<Context> contextProvider;

  private Provider<MemberView> memberViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<MemberRepository> memberRepositoryProvider;

  private Provider<MemberPresenter> memberPresenterProvider;

  private Provider<ParticipantAdapter> participantAdapterProvider;

  /**
   * Built from the presenter and adapter providers; injectLikeListActivity hands each activity to
   * it.
   */
  private MembersInjector<LikeListActivity> likeListActivityMembersInjector;

  private DaggerLikeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the providers it is given at creation. The service
   * and profile lines must come before the repository line, and the repository before the
   * presenter, or a factory would capture null and fail on its first get. DoubleCheck.provider
   * creates nothing here: it builds on the first get and returns that same instance afterwards.
   */
  private void initialize(final Builder builder) {

    this.memberViewProvider = DoubleCheck.provider(LikeListModule_MemberViewFactory.create(builder.likeListModule));
    // Not cached, so each get asks the app component again; the repository is cached, so in
    // practice this runs once per component.
    this.calreLinServiceProvider = new CalreLinServiceProvider(builder.calreLinAppComponent);
    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);
    this.memberRepositoryProvider = DoubleCheck.provider(LikeListModule_MemberRepositoryFactory.create(builder.likeListModule, calreLinServiceProvider, userProfileProvider));
    this.memberPresenterProvider = DoubleCheck.provider(LikeListModule_MemberPresenterFactory.create(builder.likeListModule, memberViewProvider, memberRepositoryProvider));
    this.contextProvider = DoubleCheck.provider(LikeListModule_ContextFactory.create(builder.likeListModule));
    this.participantAdapterProvider = DoubleCheck.provider(LikeListModule_ParticipantAdapterFactory.create(builder.likeListModule, contextProvider));
    // The adapter needs contextProvider, assigned on the line above.
    this.likeListActivityMembersInjector = LikeListActivity_MembersInjector.create(memberPresenterProvider, participantAdapterProvider);
  }

  @Override
  public void injectLikeListActivity(LikeListActivity likeListActivity) {
    likeListActivityMembersInjector.injectMembers(likeListActivity);
  }

  public static final class Builder {
    private LikeListModule likeListModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {
    }

    /**
     * Reports the first missing input; the module is checked first, so if both are missing the
     * message names LikeListModule.
     */
    public LikeListComponent build() {
      if (likeListModule == null) {
        throw new IllegalStateException(LikeListModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLikeListComponent(this);
    }

    public Builder likeListModule(LikeListModule likeListModule) {
      // checkNotNull throws NullPointerException right away, so a null argument fails here rather
      // than later in build.
      this.likeListModule = Preconditions.checkNotNull(likeListModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's calreLinService() to a Provider; get throws NullPointerException
   * with this message if that method returns null.
   */
  private static class CalreLinServiceProvider implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    CalreLinServiceProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      return Preconditions.checkNotNull(calreLinAppComponent.calreLinService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for userProfile(), with the same null check.
   */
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
