/*
 * Builds or hands back values for lazy lookups across fragments and view models. Fragment kinds
 * return source itself. Chained kinds call another ProviderLambda or a producer and return its
 * ViewModelStoreOwner. Factory kinds build paging sources, a view-model factory or a navigation
 * inflater from fields of source. Kinds 5 and 24 act instead of building: one pings a peer
 * connection, the other emits on a shared flow, and both return Unit. Nothing is cached, so every
 * invoke repeats its work.
 */
package app.splash;

import app.activityfeed.ActivityFeedFragment;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import certs.CertificateCheck;

import kotlin.collections.EmptyList;

import com.app.pinoyfitness.feature.auth.login.LoginFragment;
import com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel;
import com.app.pinoyfitness.feature.dashboard.badge.BadgeViewModel;
import com.app.calrelin.feature.dashboard.notification.NotificationViewModel;
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;
import com.app.calrelin.feature.splash.SplashFragment;

import connection.PeerConnection;

import kotlin.Unit;

import app.follow.FollowFragment;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlinx.coroutines.flow.MutableSharedFlow;

import navigation.BackStackEntry;
import navigation.NavigationController;
import navigation.NavigationInflater;

import app.paging.CreatedPagingSource;
import app.paging.NextPageSource;
import app.paging.SimplePagingSource;

import app.dashboard.postfeed.PostFeedFragment;

import producer.OwnerProducer;

import app.profile.FragmentProvider;

import app.race.ui.ParticipantsFragment;
import app.race.ui.RaceEventsFragment;

import refresh.RefreshSignal;

import app.race.registration.RaceLiveRegistrationFragment;

import kotlin.jvm.internal.Lambda;

import tls.CertificateSupplier;

/**
 * One provider class serves many call sites: kind picks the branch and fixes what type source must
 * be. A source of the wrong type fails with ClassCastException only when invoke is called.
 */
public final class ProviderLambda extends Lambda implements Function0 {
     /**
      * Values 0 to 28 pick a named branch. Any other value, negatives included, takes the default
      * branch and casts source to RaceLiveRegistrationFragment.
      */
     public final int kind;
     /**
      * Typed Object so that one field can hold a fragment, a list, a view model, a connection or
      * another provider, depending on kind.
      */
     public final Object source;
     public ProviderLambda(int kind, Object source) {
          super(0);
          this.kind = kind;
          this.source = source;
     }

     @Override
     public final Object invoke() {
          Object result;
          switch (this.kind) {
               case 0:
                    result = (SplashFragment)this.source;
                    break;
               case 1:
                    // Chained kind: source must be a ProviderLambda whose own invoke returns a
                    // ViewModelStoreOwner, or the cast here throws ClassCastException.
                    result = (ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
                    break;
               case 2:
                    // The list is returned as the same object, not copied.
                    result = (List)this.source;
                    break;
               case 3:
                    List list;
                    try {
                         // The provider may throw this checked exception without declaring it.
                         if (false) {
                              throw (SSLPeerUnverifiedException) null;
                         }
                         list = (List)((Function0)(Lambda)this.source).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                         // A peer that fails verification yields an empty list rather than an
                         // exception; any other throwable still escapes invoke.
                         list = EmptyList.INSTANCE;
                    }

                    result = list;
                    break;
               case 4:
                    // Kind 4 reaches through the CertificateCheck to its source field and returns
                    // what supply produces, computed again on each invoke.
                    Object supplier = ((CertificateCheck)this.source).source;
                    result = ((CertificateSupplier)supplier).supply();
                    break;
               case 5:
                    PeerConnection connection = (PeerConnection)this.source;

                    try {
                         connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                         // An IOException from the ping goes to connection.fail instead of
                         // propagating, and Unit is returned either way.
                         connection.fail(2, 2, e);
                    }

                    result = Unit.INSTANCE;
                    break;
               case 6:
                    result = SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner)this.source);
                    break;
               case 7:
                    result = (LoginFragment)this.source;
                    break;
               case 8:
                    result = (ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
                    break;
               case 9:
                    // Kinds 9, 21 and 22 ask a producer for the owner instead of another
                    // ProviderLambda; the result must still be a ViewModelStoreOwner.
                    result = (ViewModelStoreOwner)((OwnerProducer)this.source).provide();
                    break;
               case 10:
                    result = (ActivityFeedFragment)this.source;
                    break;
               case 11:
                    result = (ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
                    break;
               case 12:
                    // A fresh SimplePagingSource over the repository is created on every invoke,
                    // as in kind 18.
                    result = new SimplePagingSource(((ActivityFeedViewModel)this.source).repository);
                    break;
               case 13:
                    BadgeViewModel badgeModel = (BadgeViewModel)this.source;
                    // Both ids are read when invoke runs, so the paging source uses the current
                    // state values. A null state value throws NullPointerException at the
                    // unboxing.
                    long eventId = ((Number)badgeModel.eventIdState.getValue()).longValue();
                    long badgeUserId = ((Number)badgeModel.userIdState.getValue()).longValue();
                    result = new CreatedPagingSource(badgeModel.badgeRepository, eventId, badgeUserId);
                    break;
               case 14:
                    result = (FollowFragment)this.source;
                    break;
               case 15:
                    result = (ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
                    break;
               case 16:
                    BackStackEntry entry = (BackStackEntry)this.source;
                    Context entryContext = entry.context;
                    // With no entry context, or an application context that is not an Application,
                    // the factory gets null as its Application. The entry serves as the
                    // saved-state owner and entry.arguments as the default arguments.
                    Context appContext = entryContext != null ? entryContext.getApplicationContext() : null;
                    result = new SavedStateViewModelFactory(appContext instanceof Application ? (Application)appContext : null, entry, entry.arguments);
                    break;
               case 17:
                    NavigationController controller = (NavigationController)this.source;
                    // A new inflater is built on each invoke from the controller's context and
                    // navigator provider.
                    result = new NavigationInflater(controller.context, controller.navigatorProvider);
                    break;
               case 18:
                    result = new SimplePagingSource(((NotificationViewModel)this.source).repository);
                    break;
               case 19:
                    result = (PostFeedFragment)this.source;
                    break;
               case 20:
                    result = (ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
                    break;
               case 21:
                    result = (ViewModelStoreOwner)((FragmentProvider)this.source).provide();
                    break;
               case 22:
                    result = (ViewModelStoreOwner)((FragmentProvider)this.source).provide();
                    break;
               case 23:
                    ProfileViewModel profileModel = (ProfileViewModel)this.source;
                    long profileUserId = ((Number)profileModel.userIdState.getValue()).longValue();
                    // Only the user id comes from current state; the remaining arguments are
                    // fixed.
                    result = new NextPageSource(profileModel.postFeedRepository, profileUserId, 9L, false);
                    break;
               case 24:
                    MutableSharedFlow flow = ((RefreshSignal)this.source).flow;
                    Unit unit = Unit.INSTANCE;
                    // tryEmit does not suspend. Its boolean result is not used, so Unit is
                    // returned whether or not the value was taken.
                    flow.tryEmit(unit);
                    result = unit;
                    break;
               case 25:
                    result = (ParticipantsFragment)this.source;
                    break;
               case 26:
                    result = (ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
                    break;
               case 27:
                    result = (RaceEventsFragment)this.source;
                    break;
               case 28:
                    result = (ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
                    break;
               default:
                    result = (RaceLiveRegistrationFragment)this.source;
          }

          return result;
     }

     /**
      * Fixes kind 3. The cast requires provider to be a Kotlin Lambda subclass, so any other
      * Function0 throws ClassCastException here at construction.
      */
     public ProviderLambda(Function0 provider) {
          super(0);
          this.kind = 3;
          this.source = (Lambda)provider;
     }
}
