/*
 * Builds the login screen: it binds the layout's views, gives each sign-in button and the
 * secondary popup menu its listener, and connects the Facebook login button to a callback manager.
 * Dependency wiring follows the Hilt fragment pattern. Both onAttach overloads create a context
 * wrapper and inject fields once, generatedComponent builds the component lazily under a lock, and
 * getContext and onGetLayoutInflater hand out the wrapped context. Activity results pass through
 * callbackManager before the superclass sees them. The view model resolves lazily through the Hilt
 * factory, and a login-state collector starts once onViewCreated has set everything else up.
 */
package com.app.pinoyfitness.feature.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import com.app.pinoyfitness.R;
import com.facebook.login.widget.LoginButton;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import bindings.FragmentLoginBinding;

import callbacks.LoginResultCallback;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

import app.di.ActivityComponent;
import app.di.ActivityComponentImpl;

import app.ui.CancelableDialogFragment;
import app.ui.DialogPresenter;

import facebookcore.CallbackException;
import com.facebook.CallbackManager;

import com.facebook.internal.CallbackManagerImpl;

import fragmentutils.ContextUtils;

import inflaters.PopupMenuInflater;

import app.splash.ConnectionLambdaDispatch;
import lambdas.LazyLambda;
import lambdas.ParamLambda;

import kotlin.Lazy;


import auth.login.ui.LoginCallbacks;
import auth.login.ui.LoginClickListener;
import loginui.LoginEntryPoint;
import loginui.LoginStateCollector;

import menus.Menu;

import popups.CircleItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import signin.GoogleClient;

import app.core.util.CommonUtils;

import androidx.lifecycle.ViewModelLazy;

/**
 * Login screen: sets up the view binding, the popup menu and the Facebook login button.
 */
public final class LoginFragment extends Fragment implements GeneratedComponentManager {
   public GoogleClient googleClient;
   /**
    * Filled first by injectFields and then replaced in onViewCreated with a new
    * CallbackManagerImpl. onActivityResult casts whatever is stored here to CallbackManagerImpl,
    * so any value put here must be of that type.
    */
   public CallbackManager callbackManager;
   public DialogPresenter dialogsManager;
   /**
    * Built in onViewCreated around the binding's menu button, and its menu is filled from
    * menu_login_secondary.
    */
   public CircleItemBinding popupMenu;
   public CancelableDialogFragment loadingFragment;
   /**
    * Stays null until onViewCreated has found every required view. Each later read checks for null
    * and throws an uninitialized-property exception.
    */
   public FragmentLoginBinding binding;

   /**
    * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
    * and never a half-constructed one.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   /**
    * Guards only the one-time creation of fragmentComponentManager.
    */
   public final Object componentManagerLock;
   /**
    * Created once by ensureComponentManager. getContext returns it, and onAttach(Activity) uses it
    * to check that the fragment is attached to the same activity again.
    */
   public ViewComponentManager.FragmentContextWrapper viewComponentManager;
   /**
    * True when the base context was already a Hilt wrapper at the moment ensureComponentManager
    * ran. In that case getContext keeps returning the wrapper even after the base context becomes
    * null.
    */
   public boolean disableGetContextFix;
   /**
    * Both onAttach overloads call injectFields, and this flag limits injection to the first call.
    */
   public boolean injected;

   /**
    * Nothing is resolved in the constructor; the view model is created on first access.
    */
   public final ViewModelLazy viewModel;
   /**
    * Registered in the constructor because activity-result registration must happen before the
    * fragment is created. Results go to a LoginCallbacks bound to this fragment.
    */
   public final ActivityResultLauncher signInLauncher;

   public LoginFragment() {
      // Passing the layout to the superclass lets the default onCreateView inflate fragment_login,
      // so onViewCreated receives that layout's root.
      super(R.layout.fragment_login);
      this.componentManagerLock = new Object();
      this.injected = false;
      // The view-model factory gives the view model a saved-state handle: this fragment version
      // does not set that up by itself.
      SavedStateHandleSupport.enableSavedStateHandles(this);
      final ParamLambda ownerProducer = new ParamLambda(7, this);
      // The owner producer is wrapped in one Lazy, and that same Lazy feeds the store, factory and
      // extras producers below. All three therefore resolve against a single owner, created at
      // most once.
      final Lazy loginViewModelQualifier = LazyKt.lazy(new ParamLambda(8, ownerProducer));
      // The arguments are the view model class followed by the store, factory and extras
      // producers. The view model is only looked up when viewModel is first read.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LazyLambda(2, loginViewModelQualifier), new ConnectionLambdaDispatch(this, 5, loginViewModelQualifier), new LazyLambda(3, loginViewModelQualifier));
      this.signInLauncher = (ActivityResultLauncher)this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LoginCallbacks(this));
   }

   @Override
   public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
      // callbackManager is set during attach and again in onViewCreated. An activity result that arrives
      // before either of those throws an uninitialized-property exception instead of being
      // dropped.
      final CallbackManager cb = this.callbackManager;
      if (cb == null) {
         Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
      }
      ((CallbackManagerImpl)cb).onActivityResult(requestCode, resultCode, data);
      // The superclass gets the result only after the callback manager has handled it.
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public final void onAttach(final Activity activity) {
      // The super call sets the lifecycle-call flag. The check below then
      // rejects a re-attach to a different activity, because injected fields would still point to
      // the old one.
      super.onAttach(activity);
      final ViewComponentManager.FragmentContextWrapper componentManager = this.viewComponentManager;
      // findActivity unwraps the stored wrapper to its activity. On the first attach the wrapper
      // is still null, so the check passes.
      Preconditions.checkState((componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper is ensured before injection, so the context is in place by the time
      // injectFields reaches generatedComponent.
      this.ensureComponentManager();
      this.injectFields();
   }

   @Override
   public final void onAttach(final Context context) {
      // Performs the same steps as the Activity overload, minus the re-attach check. The injected
      // flag keeps a second call from injecting again.
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectFields();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
      final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around a Hilt context wrapper, so views inflated for this fragment
      // get the fragment-scoped context instead of the plain one.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final void onViewCreated(final View view, final Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each required view is looked up in turn, and n2 is set to the ID about to be searched. If,
      // for example, the first lookup succeeds and the second returns null, n2 still holds the
      // second ID, and the exception at the end names that view.
      int n2 = 2131361923;
      final Button guestLoginButton = (Button)CommonUtils.findChildViewById(view, 2131361923);
      if (guestLoginButton != null) {
         n2 = 2131361924;
         final LoginButton facebookLoginButton = (LoginButton)CommonUtils.findChildViewById(view, 2131361924);
         if (facebookLoginButton != null) {
            n2 = 2131361927;
            final Button googleLoginButton = (Button)CommonUtils.findChildViewById(view, 2131361927);
            if (googleLoginButton != null) {
               n2 = 2131361931;
               final Button emailLoginButton = (Button)CommonUtils.findChildViewById(view, 2131361931);
               if (emailLoginButton != null) {
                  n2 = 2131361932;
                  final ImageView headerImageView = (ImageView)CommonUtils.findChildViewById(view, 2131361932);
                  if (headerImageView != null) {
                     n2 = 2131361950;
                     final Button phoneLoginButton = (Button)CommonUtils.findChildViewById(view, 2131361950);
                     if (phoneLoginButton != null) {
                        n2 = 2131362095;
                        final EditText editText = (EditText)CommonUtils.findChildViewById(view, 2131362095);
                        if (editText != null) {
                           n2 = 2131362099;
                           final EditText editText2 = (EditText)CommonUtils.findChildViewById(view, 2131362099);
                           if (editText2 != null) {
                              n2 = 2131362151;
                              final Guideline guidelineBottom = (Guideline)CommonUtils.findChildViewById(view, 2131362151);
                              if (guidelineBottom != null) {
                                 n2 = 2131362163;
                                 final Guideline guidelineMid = (Guideline)CommonUtils.findChildViewById(view, 2131362163);
                                 if (guidelineMid != null) {
                                    n2 = 2131362233;
                                    final ImageView menuButton = (ImageView)CommonUtils.findChildViewById(view, 2131362233);
                                    if (menuButton != null) {
                                       n2 = 2131362343;
                                       final LinearLayout linearLayout = (LinearLayout)CommonUtils.findChildViewById(view, 2131362343);
                                       if (linearLayout != null) {
                                          n2 = 2131362349;
                                          final LinearLayout linearLayout2 = (LinearLayout)CommonUtils.findChildViewById(view, 2131362349);
                                          if (linearLayout2 != null) {
                                             // The root view is cast to CoordinatorLayout; a
                                             // layout with any other root class would throw
                                             // ClassCastException here.
                                             final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
                                             n2 = 2131362841;
                                             final TextView textView = (TextView)CommonUtils.findChildViewById(view, 2131362841);
                                             if (textView != null) {
                                                n2 = 2131362887;
                                                final TextView textView2 = (TextView)CommonUtils.findChildViewById(view, 2131362887);
                                                if (textView2 != null) {
                                                   n2 = 2131362929;
                                                   final TextView versionText = (TextView)CommonUtils.findChildViewById(view, 2131362929);
                                                   if (versionText != null) {
                                                      // The binding is created only after every lookup
                                                      // above has succeeded. All later view access in this
                                                      // method goes through it.
                                                      this.binding = new FragmentLoginBinding(guestLoginButton, facebookLoginButton, googleLoginButton, emailLoginButton, headerImageView, phoneLoginButton, editText, editText2, versionText);
                                                      final Context context = this.requireContext();
                                                      final FragmentLoginBinding binding = this.binding;
                                                      if (binding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      // Popup anchored to the binding's menu button, using
                                                      // the same context that inflates its menu below.
                                                      this.popupMenu = new CircleItemBinding(context, (ImageView)binding.menuButton);
                                                      final PopupMenuInflater clickListener = new PopupMenuInflater(context);
                                                      final CircleItemBinding popup = this.popupMenu;
                                                      if (popup == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("popup");
                                                      }
                                                      // Fills the popup's menu from the
                                                      // menu_login_secondary resource before any item
                                                      // listener is attached.
                                                      clickListener.inflate(R.menu.menu_login_secondary, (Menu)popup.menu);
                                                      final CircleItemBinding popup2 = this.popupMenu;
                                                      if (popup2 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("popup");
                                                      }
                                                      // Menu item clicks go to a new LoginCallbacks
                                                      // instance, separate from the one registered for
                                                      // sign-in results.
                                                      popup2.onMenuItemClickListener = new LoginCallbacks(this);
                                                      final FragmentLoginBinding binding2 = this.binding;
                                                      if (binding2 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      ((TextView)binding2.versionText).setText((CharSequence)"5.5.0");
                                                      final FragmentLoginBinding binding3 = this.binding;
                                                      if (binding3 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      // Each clickable view gets its own
                                                      // LoginClickListener bound to this fragment with a
                                                      // distinct integer, 0 through 4: menu button, phone,
                                                      // email, Google and guest buttons, in that order.
                                                      final LoginClickListener loginClickListener = new LoginClickListener(this, 0);
                                                      ((ImageView)binding3.menuButton).setOnClickListener(loginClickListener);
                                                      final FragmentLoginBinding binding4 = this.binding;
                                                      if (binding4 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      final LoginClickListener loginClickListener2 = new LoginClickListener(this, 1);
                                                      ((Button)binding4.phoneLoginButton).setOnClickListener(loginClickListener2);
                                                      final FragmentLoginBinding binding5 = this.binding;
                                                      if (binding5 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      final LoginClickListener loginClickListener3 = new LoginClickListener(this, 2);
                                                      ((Button)binding5.emailLoginButton).setOnClickListener(loginClickListener3);
                                                      final FragmentLoginBinding binding6 = this.binding;
                                                      if (binding6 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      final LoginClickListener loginClickListener4 = new LoginClickListener(this, 3);
                                                      ((Button)binding6.googleLoginButton).setOnClickListener(loginClickListener4);
                                                      final FragmentLoginBinding binding7 = this.binding;
                                                      if (binding7 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      final LoginClickListener loginClickListener5 = new LoginClickListener(this, 4);
                                                      ((Button)binding7.guestLoginButton).setOnClickListener(loginClickListener5);
                                                      // Replaces the injected callback manager with a new
                                                      // instance. The Facebook button below and
                                                      // onActivityResult both use this one from here on.
                                                      this.callbackManager = new CallbackManagerImpl();
                                                      final FragmentLoginBinding binding8 = this.binding;
                                                      if (binding8 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      ((LoginButton)binding8.facebookLoginButton).setReadPermissions(new String[] { "email", "public_profile" });
                                                      final FragmentLoginBinding binding9 = this.binding;
                                                      if (binding9 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      ((LoginButton)binding9.facebookLoginButton).setFragment(this);
                                                      final FragmentLoginBinding binding10 = this.binding;
                                                      if (binding10 == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      }
                                                      final CallbackManager cb = this.callbackManager;
                                                      if (cb == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                                                      }
                                                      // Receives the Facebook login outcome, bound to this
                                                      // fragment.
                                                      final LoginResultCallback loginResultCallback = new LoginResultCallback(25, this);
                                                      final LoginButton facebookLoginButton2 = (LoginButton)binding10.facebookLoginButton;
                                                      // Registers the login result callback with the button's callback manager.
                                                      facebookLoginButton2.registerCallback(cb, loginResultCallback);
                                                      // Starts collecting login state on this fragment's
                                                      // view lifecycle scope. It runs last so that every view,
                                                      // listener and the callback manager is already set
                                                      // up when the first state arrives.
                                                      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStateCollector(this, null));
                                                      return;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. getResourceName turns the ID held in n2 into its
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n2)));
   }

   @Override
   public final Object generatedComponent() {
      if (this.fragmentComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.fragmentComponentManager.generatedComponent();
   }

   public final void ensureComponentManager() {
      // Runs its body only once. Later calls keep the first wrapper and the flag computed at that
      // time.
      if (this.viewComponentManager == null) {
         final Context context = super.getContext();
         this.viewComponentManager = (ViewComponentManager.FragmentContextWrapper)FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = ContextUtils.isHiltWrapper(super.getContext());
      }
   }

   public final void injectFields() {
      // The flag is set before the component is fetched, so even if a provider throws, a second
      // onAttach will not retry the injection.
      if (!this.injected) {
         this.injected = true;
         // The component is cast through LoginEntryPoint to ActivityComponent to reach the
         // activity module's providers.
         final ActivityComponentImpl activityModule = ((ActivityComponent)(LoginEntryPoint)generatedComponent()).activityModule;
         // Each provider result is cast to its field's type; a provider returning another type
         // throws ClassCastException here.
         this.callbackManager = (CallbackManager)activityModule.navigationProvider.get();
         this.googleClient = (GoogleClient)activityModule.dialogProvider.get();
         this.dialogsManager = (DialogPresenter)activityModule.repositoryProvider.get();
         this.loadingFragment = (CancelableDialogFragment)activityModule.viewModelFactoryProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when the fragment has no base context and the base context was not
      // already a Hilt wrapper. In every other case callers get the wrapper, never the raw
      // context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureComponentManager();
      return this.viewComponentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory in Hilt's fragment factory, and viewModel is resolved through
      // this factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
