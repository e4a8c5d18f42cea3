/*
 * Builds a form screen in two modes: it binds six required views, then reads the mode from the
 * navigation arguments to set the title and whether the confirm-password field shows. The back and
 * submit buttons get their own SignupClickListener, and two collectors start on the view lifecycle
 * scope, one right away and one only while started. Dependency wiring matches the Hilt fragment
 * pattern: both onAttach overloads create a context wrapper and inject two dependencies once, and
 * getContext and onGetLayoutInflater hand out the wrapped context.
 */
package com.app.pinoyfitness.feature.auth.signup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.pinoyfitness.R;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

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

import fragmentutils.ContextUtils;

import app.splash.ConnectionLambdaDispatch;
import lambdas.LazyLambda;
import lambdas.ParamLambda;

import kotlin.Lazy;

import popups.CircleItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dorrito.SignupClickListener;
import signup.SignupEntryPoint;
import dorrito.SignupEventCollector;
import dorrito.SignupLambda;
import dorrito.SignupNavArgs;
import dorrito.SignupStartedCollector;

import app.core.util.CommonUtils;

import viewmodel.ViewModelLazy;

public final class SignupFragment extends Fragment implements GeneratedComponentManager {
   public DialogPresenter dialogsManager;
   public CancelableDialogFragment loadingFragment;
   /**
    * Null until onViewCreated reads it from the navigation arguments.
    */
   public String mode;
   /**
    * Holds the views found in onViewCreated and stays null before then. Every read checks for null
    * and throws an uninitialized-property exception.
    */
   public ViewModelLazy binding;

   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentManagerLock;
   public ViewComponentManager.FragmentContextWrapper viewComponentManager;
   public boolean disableGetContextFix;
   /**
    * Both onAttach overloads call injectFields, and this flag limits injection to the first call.
    */
   public boolean injected;

   /**
    * Created on first access through the producers set up in the constructor, not at construction
    * time.
    */
   public final androidx.lifecycle.ViewModelLazy<SignupViewModel> viewModel;
   public final CircleItemBinding parentViewModel;

   public SignupFragment() {
      // Passing the layout to the superclass lets the default onCreateView inflate fragment_signup
      // for onViewCreated.
      super(R.layout.fragment_signup);
      this.componentManagerLock = new Object();
      this.injected = false;
      // The view-model factory gives the view model a saved-state handle: this fragment version
      // does not set that up by itself.
      SavedStateHandleSupport.enableSavedStateHandles(this);
      final SignupLambda ownerProducer = new SignupLambda(this, 1);
      // A single Lazy over the owner producer feeds the store, factory and extras producers below,
      // so all three resolve against one owner.
      final Lazy signupViewModelQualifier = LazyKt.lazy(new ParamLambda(9, ownerProducer));
      this.viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(SignupViewModel.class), new LazyLambda(4, signupViewModelQualifier), new ConnectionLambdaDispatch(this, 6, signupViewModelQualifier), new LazyLambda(5, signupViewModelQualifier));
      // The navigation arguments are read lazily, and only when the mode is needed in onViewCreated.
      this.parentViewModel = new CircleItemBinding(Reflection.getOrCreateKotlinClass(SignupNavArgs.class), 12, new SignupLambda(this, 0));
   }

   @Override
   public final void onAttach(final Activity activity) {
      super.onAttach(activity);
      final ViewComponentManager.FragmentContextWrapper componentManager = this.viewComponentManager;
      // findActivity unwraps the stored wrapper; on the first attach the wrapper is null and the
      // check passes.
      Preconditions.checkState((componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // The inflater is cloned around a Hilt context wrapper, so inflated views get the
      // fragment-scoped context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final void onViewCreated(final View view, final Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // n2 is set to each ID before its lookup, so the exception at the end names the first view
      // that was missing.
      int n2 = 2131361947;
      final Button submitButton = (Button)CommonUtils.findChildViewById(view, 2131361947);
      if (submitButton != null) {
         n2 = 2131362079;
         final EditText emailField = (EditText)CommonUtils.findChildViewById(view, 2131362079);
         if (emailField != null) {
            n2 = 2131362095;
            final EditText confirmPasswordField = (EditText)CommonUtils.findChildViewById(view, 2131362095);
            if (confirmPasswordField != null) {
               n2 = 2131362194;
               final ImageView backButton = (ImageView)CommonUtils.findChildViewById(view, 2131362194);
               if (backButton != null) {
                  n2 = 2131362775;
                  final Toolbar toolbarContainer = (Toolbar)CommonUtils.findChildViewById(view, 2131362775);
                  if (toolbarContainer != null) {
                     n2 = 2131362921;
                     final TextView titleView = (TextView)CommonUtils.findChildViewById(view, 2131362921);
                     if (titleView != null) {
                        // The root view is cast to ConstraintLayout; any other root class throws
                        // ClassCastException.
                        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        // Created only after all six lookups have succeeded.
                        this.binding = new ViewModelLazy(submitButton, emailField, confirmPasswordField, backButton, titleView, 13);
                        // mode is read from the navigation arguments here, inside onViewCreated. A null mode
                        // would throw a NullPointerException on the comparison below.
                        this.mode = ((SignupNavArgs)this.parentViewModel.getValue()).mode;
                        // Mode "2" reuses this screen for changing the password.
                        if (this.mode.equalsIgnoreCase("2")) {
                           final ViewModelLazy binding = this.binding;
                           if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                           }
                           ((EditText)binding.confirmPasswordField).setVisibility(View.GONE);
                           final ViewModelLazy binding2 = this.binding;
                           if (binding2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                           }
                           ((TextView)binding2.titleView).setText((CharSequence)"Change Password");
                        }
                        else {
                           final ViewModelLazy binding3 = this.binding;
                           if (binding3 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                           }
                           ((EditText)binding3.confirmPasswordField).setVisibility(View.VISIBLE);
                           final ViewModelLazy binding4 = this.binding;
                           if (binding4 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                           }
                           ((TextView)binding4.titleView).setText((CharSequence)"Create Account");
                        }
                        final ViewModelLazy binding5 = this.binding;
                        if (binding5 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        // Back and submit buttons each get their own SignupClickListener bound to
                        // this fragment, with 0 for back and 1 for submit.
                        final SignupClickListener signupClickListener = new SignupClickListener(this, 0);
                        ((ImageView)binding5.backButton).setOnClickListener(signupClickListener);
                        final ViewModelLazy binding6 = this.binding;
                        if (binding6 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        final SignupClickListener signupClickListener2 = new SignupClickListener(this, 1);
                        ((Button)binding6.submitButton).setOnClickListener(signupClickListener2);
                        // Starts right away on the view lifecycle scope and is cancelled when the
                        // view is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignupStartedCollector(this, null));
                        // launchWhenStarted suspends this collector whenever the view lifecycle
                        // drops below STARTED and resumes it once the view is started again.
                        LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()).launchWhenStarted(new SignupEventCollector(this, null));
                        return;
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. getResourceName turns the ID in n2 into its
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
      // Runs its body only once; later calls keep the first wrapper and flag.
      if (this.viewComponentManager == null) {
         final Context context = super.getContext();
         this.viewComponentManager = (ViewComponentManager.FragmentContextWrapper)FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = ContextUtils.isHiltWrapper(super.getContext());
      }
   }

   public final void injectFields() {
      if (!this.injected) {
         // The flag is set before the providers are called, so a failing provider is not retried
         // on a second attach.
         this.injected = true;
         final ActivityComponentImpl activityModule = ((ActivityComponent)(SignupEntryPoint)generatedComponent()).activityModule;
         // Each provider result is cast to its field's type; a provider returning another type
         // throws ClassCastException.
         this.dialogsManager = (DialogPresenter)activityModule.repositoryProvider.get();
         this.loadingFragment = (CancelableDialogFragment)activityModule.viewModelFactoryProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and it was not already a Hilt wrapper;
      // otherwise callers get the wrapper.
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
