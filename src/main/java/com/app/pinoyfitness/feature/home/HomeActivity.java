/*
 * Runs the home screen: a drawer layout with a bottom bar fragment, four tab fragments swapped
 * inside one container, a drawer header of menu rows and an add sheet. onCreate builds the view
 * binding, creates the view model, attaches the bar, opens the profile tab and then wires the
 * drawer, the toolbar toggle and two lifecycle coroutines, in that order. Tab changes go through
 * showTabFragment, which shows one tagged fragment and hides the other three. The view model comes
 * from a lazy backed by Hilt's factory and creation extras, while one component manager, created
 * on first use under a lock, serves both Hilt entry points.
 */
package com.app.pinoyfitness.feature.home;

import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;
import app.home.BackPressResetTask;
import app.home.BottomNavFragment;
import app.home.BottomSheetClickListener;
import app.home.HomeActivityLaunchBlock;
import app.home.HomeLazyProvider;
import app.home.HomeLifecycleLauncher;
import app.home.HomeMenuClickListener;
import app.home.NoOpLoader;
import app.home.NoOpSignal;
import app.home.WebLinkClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.DrawerMenuClickListener;
import app.ui.DrawerToggleCallback;
import app.ui.TokenPrefs;
import app.ui.UserPrefs;

import app.databinding.HomeBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di.HiltCreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.activityfeed.ActivityFeedFragment;
import app.dashboard.postfeed.PostFeedFragment;
import app.profile.ProfileFragment;
import app.race.ui.RaceTabsFragment;
import app.graphics.ArrowDrawable;
import androidx.appcompat.app.AppCompatActivity;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import app.viewbinding.ViewLookup;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.home.HomeViewModel;
import com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.navigation.NavigationView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Implements GeneratedComponentManagerHolder so fragments and views attached here can reach the
 * activity's component manager.
 */
public final class HomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int initialIndex = 0;

    /**
     * Creates HomeViewModel on the first getValue() call and keeps it in the activity's view-model
     * store, so it survives configuration changes.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent or
     * componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the double-checked creation of componentManager; both entry points lock this
     * same object.
     */
    public final Object lock = new Object();
    public boolean hiltInjected = false;
    /**
     * Set by the first back press made with an empty back stack; while it is true, the next such
     * press exits the app.
     */
    public boolean backPressedOnce;

    /**
     * Assigned in onCreate only after every required view is found; each later method reads it, so
     * none may run before onCreate.
     */
    public HomeBinding binding;

    /**
     * Replaced by the fragment that the fragment manager restores into mainContainer, if there is
     * one; otherwise this instance is added there.
     */
    public BottomNavFragment homeBarFragment;

    /**
     * Added to mainFrame under the tag "postFeedListFragment" the first time that tab is shown;
     * after that the tagged instance is reused.
     */
    public PostFeedFragment postFeedListFragment;

    /**
     * Receives the user id as its "id" argument in onCreate before it is first added under the tag
     * "profileFragment".
     */
    public ProfileFragment profileFragment;

    /**
     * Added under the tag "activityFeedFragment" on first display, then shown and hidden by tag.
     */
    public ActivityFeedFragment activityFeedFragment;

    /**
     * Added under the tag "racePageFragment" on first display, then shown and hidden by tag.
     */
    public RaceTabsFragment racePageFragment;

    /**
     * onCreate enables it, sets its value and reads the user id from it, so it must be set before
     * onCreate runs past super.onCreate.
     */
    public UserPrefs sessionManager;

    /**
     * Created in the constructor, so it is non-null from construction on.
     */
    public UserProfileResponse userProfile;

    public TokenPrefs navigator;

    /**
     * Built in initDrawerToggleArrow; onCreateOptionsMenu reads it without a null check, so the
     * menu must be created after onCreate.
     */
    public DrawerToggleCallback drawerToggle;
    /**
     * Rows of the navigation drawer's header, looked up in initDrawerMenuCart and each given its
     * click listener there.
     */
    public LinearLayout viewLogout;
    public LinearLayout viewTerm;
    public LinearLayout viewPrivacy;
    public LinearLayout viewUser;
    public LinearLayout viewMerchant;
    public LinearLayout viewMember;
    public LinearLayout viewReward;
    public LinearLayout viewStore;
    public LinearLayout viewCalendar;
    public LinearLayout viewConnect;
    public LinearLayout viewResult;

    public HomeActivity() {
        super();
        // Hilt's view-model factory creates HomeViewModel's saved-state handle from the activity.
        HiltCreationExtras.enableSavedStateHandles(this);
        // Registered in the constructor so it runs when super.onCreate dispatches context
        // availability, before onCreate reads any field.
        this.addOnContextAvailableListener(new ActivityInjector(this, 0));

        // ViewModelLazy takes the class, then the store, factory and extras producers, so provider
        // 1 supplies the store, 0 the factory and 2 the extras.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new HomeLazyProvider(this, 1),
                new HomeLazyProvider(this, 0),
                new HomeLazyProvider(this, 2));
        this.userProfile = new UserProfileResponse();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it runs the context-available listener and restores any saved fragments
        // that the lookups below depend on.
        super.onCreate(savedInstanceState);

        // Inflated without attaching to a parent; the root view itself is later used as the
        // DrawerLayout and passed to setContentView.
        View root = this.getLayoutInflater().inflate(2131558435, null, false);
        // Each required view is looked up in turn; the first one missing is reported below.
        int missingId = 2131361899;
        CardView mainContainer = (CardView) ViewLookup.findChild(root, 2131361899);
        if (mainContainer != null) {
            missingId = 2131362009;
            // Some views are checked only for being present and are not kept in the binding; a
            // missing one still stops creation with its id named.
            if ((ConstraintLayout) ViewLookup.findChild(root, 2131362009) != null) {
                missingId = 2131362011;
                FrameLayout contentFrame = (FrameLayout) ViewLookup.findChild(root, 2131362011);
                if (contentFrame != null) {
                    // Cast without a check: the layout's root must be a DrawerLayout, or this
                    // throws ClassCastException instead of the missing-view error.
                    DrawerLayout drawerLayout = (DrawerLayout) root;
                    if ((ImageView) ViewLookup.findChild(root, 2131362213) != null) {
                        ImageView headerImage = (ImageView) ViewLookup.findChild(root, 2131362214);
                        if (headerImage != null) {
                            ConstraintLayout drawerContainer = (ConstraintLayout) ViewLookup.findChild(root, 2131362307);
                            if (drawerContainer != null) {
                                CoordinatorLayout mainFrame = (CoordinatorLayout) ViewLookup.findChild(root, 2131362373);
                                if (mainFrame != null) {
                                    NavigationView navigationView = (NavigationView) ViewLookup.findChild(root, 2131362441);
                                    if (navigationView != null) {
                                        if ((FrameLayout) ViewLookup.findChild(root, 2131362491) != null) {
                                            Toolbar toolbar = (Toolbar) ViewLookup.findChild(root, 2131362775);
                                            if (toolbar != null) {
                                                HomeBinding homeBinding = new HomeBinding();
                                                homeBinding.mainContainer = mainContainer;
                                                homeBinding.contentFrame = contentFrame;
                                                homeBinding.drawerLayout = drawerLayout;
                                                homeBinding.headerImage = headerImage;
                                                homeBinding.notificationDot = headerImage;
                                                homeBinding.drawerContainer = drawerContainer;
                                                homeBinding.mainFrame = mainFrame;
                                                homeBinding.navigationView = navigationView;
                                                homeBinding.toolbar = toolbar;
                                                this.binding = homeBinding;
                                                // Runs only once every required view is found; if
                                                // any is missing, control drops to the
                                                // NullPointerException that names the missing id.
                                                this.setContentView(drawerLayout);

                                                ((HomeViewModel) this.viewModel$delegate.getValue()).handleEvent(NoOpLoader.INSTANCE);

                                                ((ConstraintLayout) this.binding.drawerContainer).setOnClickListener(new HomeMenuClickListener(this, 1));

                                                // After recreation the fragment manager has already
                                                // restored the bar into mainContainer, so that
                                                // instance is reused.
                                                Fragment restoredBar = this.getSupportFragmentManager().findFragmentById(((CardView) this.binding.mainContainer).getId());
                                                if (restoredBar instanceof BottomNavFragment) {
                                                    this.homeBarFragment = (BottomNavFragment) restoredBar;
                                                }
                                                // Runs in both cases, so when nothing was restored
                                                // homeBarFragment must already be non-null.
                                                this.homeBarFragment.activity = this;

                                                this.getSessionManager().setEnabled(true);
                                                this.getSessionManager().setValue("0");

                                                // The bar is added only if none was restored; adding
                                                // it again would put a second bar in mainContainer.
                                                if (restoredBar == null) {
                                                    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                                                    transaction.add(((CardView) this.binding.mainContainer).getId(), this.homeBarFragment, null);
                                                    transaction.commit();
                                                }

                                                // Arguments are set before showTabFragment adds
                                                // profileFragment, so the fragment has the user id
                                                // when it is created.
                                                Bundle args = new Bundle();
                                                args.putLong("id", this.getSessionManager().getUserId());
                                                this.profileFragment.setArguments(args);
                                                this.showTabFragment("profileFragment");

                                                // These steps need the binding: the drawer header,
                                                // the toggle that onCreateOptionsMenu reads, the
                                                // scrim and the coroutines, in this order.
                                                this.initDrawerMenuCart();

                                                this.initDrawerToggleArrow();
                                                this.initDrawerLayoutParams();
                                                this.initScopeHelpers();
                                                return;
                                            }
                                            missingId = 2131362775;
                                        } else {
                                            missingId = 2131362491;
                                        }
                                    } else {
                                        missingId = 2131362441;
                                    }
                                } else {
                                    missingId = 2131362373;
                                }
                            } else {
                                missingId = 2131362307;
                            }
                        } else {
                            missingId = 2131362214;
                        }
                    } else {
                        missingId = 2131362213;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    private final void initDrawerMenuCart() {
        // The drawer's rows live in the NavigationView's first header view, so all lookups search
        // that view, not the activity.
        View headerview = ((NavigationView) this.binding.navigationView).getHeaderView(0);
        this.viewLogout = (LinearLayout) headerview.findViewById(R.id.viewLogout);
        this.viewTerm = (LinearLayout) headerview.findViewById(R.id.viewTerm);
        this.viewPrivacy = (LinearLayout) headerview.findViewById(R.id.viewPrivacy);
        TextView txtName = (TextView) headerview.findViewById(R.id.txtName);
        this.viewUser = (LinearLayout) headerview.findViewById(R.id.viewUser);
        this.viewMerchant = (LinearLayout) headerview.findViewById(R.id.viewMerchant);
        this.viewMember = (LinearLayout) headerview.findViewById(R.id.viewMember);
        this.viewReward = (LinearLayout) headerview.findViewById(R.id.viewReward);

        LinearLayout feedmenu = (LinearLayout) headerview.findViewById(R.id.viewFollowingFeed);

        this.viewStore = (LinearLayout) headerview.findViewById(R.id.viewStore);
        this.viewCalendar = (LinearLayout) headerview.findViewById(R.id.viewCalendar);
        this.viewConnect = (LinearLayout) headerview.findViewById(R.id.viewConnect);
        this.viewResult = (LinearLayout) headerview.findViewById(R.id.viewResult);
        Intent mIntent;
        // One Intent object is shared by the three WebLinkClickListener rows, which are told apart
        // by their last argument.
        mIntent = new Intent(this, WebViewHolderActivity.class);

        // The index chooses the action inside HomeMenuClickListener; 1 is taken by the
        // drawerContainer listener in onCreate, and 0 and 2 to 8 are set here.
        this.viewReward.setOnClickListener(new HomeMenuClickListener(this, 0));

        this.viewMember.setOnClickListener(new HomeMenuClickListener(this, 3));

        this.viewStore.setOnClickListener(new HomeMenuClickListener(this, 4));

        // Calendar, terms and privacy use the shared Intent with the indexes 1, 2 and 0.
        this.viewCalendar.setOnClickListener(new WebLinkClickListener(mIntent,this,1));

        this.viewMerchant.setOnClickListener(new HomeMenuClickListener(this, 5));

        this.viewConnect.setOnClickListener(new HomeMenuClickListener(this, 6));

        this.viewResult.setOnClickListener(new HomeMenuClickListener(this, 7));

        this.viewUser.setOnClickListener(new HomeMenuClickListener(this, 8));

        this.viewTerm.setOnClickListener(new WebLinkClickListener(mIntent,this,2));

        this.viewPrivacy.setOnClickListener(new WebLinkClickListener(mIntent,this,0));

        this.viewLogout.setOnClickListener(new HomeMenuClickListener(this, 2));

    }

    /**
     * Makes the toolbar the action bar and builds the toggle that onCreateOptionsMenu later turns
     * into its menu item.
     */
    private final void initDrawerToggleArrow() {
        ((Toolbar) this.binding.toolbar).setTitle("Sample Sports");
        this.setSupportActionBar((Toolbar) this.binding.toolbar);
        Toolbar toolbar = (Toolbar) this.binding.toolbar;
        DrawerToggleCallback toggle = new DrawerToggleCallback();
        toggle.drawerLayout = (DrawerLayout) this.binding.drawerLayout;
        // The same string resource is used as the title for both the open and the closed drawer.
        toggle.openTitleRes = 2132017180;
        toggle.closedTitleRes = 2132017180;
        ArrowDrawable arrow = new ArrowDrawable(toolbar.getContext());
        toggle.toggleDrawable = arrow;
        // The direction is written and the drawable invalidated only when the value changes, which
        // avoids an extra redraw.
        if (3 != arrow.direction) {
            arrow.direction = 3;
            arrow.invalidateSelf();
        }
        // The toggle is also given the content frame, alongside the drawer layout it listens to.
        toggle.frameLayout = (FrameLayout) this.binding.contentFrame;
        // Kept so that onCreateOptionsMenu can attach the toggle's menu item; the next line
        // registers it for drawer events.
        drawerToggle = toggle;
        ((DrawerLayout) this.binding.drawerLayout).addDrawerListener(toggle);
    }

    /**
     * Colour 0 is fully transparent, so the open drawer leaves the content undimmed; bringToFront
     * puts the NavigationView last among its siblings.
     */
    private final void initDrawerLayoutParams() {
        ((DrawerLayout) this.binding.drawerLayout).setScrimColor(0);
        ((NavigationView) this.binding.navigationView).bringToFront();
    }

    /**
     * Both blocks start at once in the lifecycle scope and run side by side; the scope cancels
     * them when the activity is destroyed.
     */
    private final void initScopeHelpers() {
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLifecycleLauncher(this, null));
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeActivityLaunchBlock(this, null));
    }

    /**
     * The four tab ids map to fragment tags, and viewAdd opens the add sheet while keeping the
     * current tab; any other id is only logged.
     */
    public final void handleIconClick(int selectedItem) {

        Timber.d("onIconClick");

        if (selectedItem == R.id.viewPostListFragment) {
            Timber.d("POST_FEED_TAG");
            this.showTabFragment("postFeedListFragment");
        } else if (selectedItem == R.id.viewProfileFragment) {
            Timber.d("PROFILE_TAG");
            this.showTabFragment("profileFragment");
        } else if (selectedItem == R.id.viewRaceFragment) {
            Timber.d("RACE_PAGE_TAG");
            this.showTabFragment("racePageFragment");
        } else if (selectedItem == R.id.viewActivityFeedFragment) {
            Timber.d("ACTIVITY_FEED_TAG");
            this.showTabFragment("activityFeedFragment");
        } else if (selectedItem == R.id.viewAdd) {


            // Falls back to Theme_Calrelin_Dialog when the current theme does not resolve
            // bottomSheetDialogTheme.
            int theme = R.style.Theme_Calrelin_Dialog;
            TypedValue tv = new TypedValue();
            // With resolveRefs set to true, tv.resourceId holds the theme that the attribute
            // points to.
            if (this.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, tv, true)) {
                theme = tv.resourceId;
            }

            BottomSheetDialog dialog = new BottomSheetDialog(this, theme);
            // The constructor already installs the sheet callback and reads edge-to-edge from the
            // theme.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getDelegate().requestWindowFeature(1);

            // Inflate the layout for the bottom sheet
            View bottomSheetView = this.getLayoutInflater().inflate(R.layout.inflate_add_layout, (CoordinatorLayout) this.binding.mainFrame, false);
            dialog.setContentView(bottomSheetView);
            // The rows are looked up after show(); the view is already inflated, so the lookups do
            // not depend on the dialog being visible.
            dialog.show();
            LinearLayout layout = bottomSheetView.findViewById(R.id.viewPost);
            LinearLayout layout2 = bottomSheetView.findViewById(R.id.viewTravel);

            // Each listener gets the dialog and an index: 0 for viewPost and 1 for viewTravel.
            layout.setOnClickListener(new BottomSheetClickListener(this, dialog,0));
            layout2.setOnClickListener(new BottomSheetClickListener(this, dialog,1));


        }
    }

    /**
     * Each call first sends NoOpSignal to the view model, then shows one tab and hides the other
     * three, each in its own transaction. An unknown tag sends only the signal. Example:
     * "racePageFragment" on first use adds racePageFragment to mainFrame, then hides any of the
     * other three that exist.
     */
    public final void showTabFragment(String fragmentTag) {
        ((HomeViewModel) this.viewModel$delegate.getValue()).handleEvent(NoOpSignal.INSTANCE);
        switch (fragmentTag) {
            case "postFeedListFragment":
                this.showFragment(this.postFeedListFragment, "postFeedListFragment");
                this.hideFragment("profileFragment");
                this.hideFragment("activityFeedFragment");
                this.hideFragment("racePageFragment");
                break;
            case "profileFragment":
                this.showFragment(this.profileFragment, "profileFragment");
                this.hideFragment("postFeedListFragment");
                this.hideFragment("activityFeedFragment");
                this.hideFragment("racePageFragment");
                break;
            case "activityFeedFragment":
                this.showFragment(this.activityFeedFragment, "activityFeedFragment");
                this.hideFragment("profileFragment");
                this.hideFragment("postFeedListFragment");
                this.hideFragment("racePageFragment");
                break;
            case "racePageFragment":
                this.showFragment(this.racePageFragment, "racePageFragment");
                this.hideFragment("activityFeedFragment");
                this.hideFragment("profileFragment");
                this.hideFragment("postFeedListFragment");
        }
    }

    /**
     * If a fragment with this tag exists, that instance is shown and the argument is ignored;
     * otherwise the argument is added to mainFrame under the tag.
     */
    public final void showFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction;

        if (this.getSupportFragmentManager().findFragmentByTag(tag) != null) {
            transaction = this.getSupportFragmentManager().beginTransaction();
            // The pop animations are 0 because none of these transactions is added to the back
            // stack.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            Fragment existing = this.getSupportFragmentManager().findFragmentByTag(tag);
            transaction.show(existing);
            transaction.commit();
        } else {
            transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            int containerId = ((CoordinatorLayout) this.binding.mainFrame).getId();

            transaction.add(containerId, fragment, tag);
            transaction.commit();
        }

    }

    /**
     * Does nothing when the tag has no fragment, as on the first showTabFragment call, when the
     * other tabs were never added.
     */
    public final void hideFragment(String fragmentTag) {
        FragmentTransaction transaction;

        if (this.getSupportFragmentManager().findFragmentByTag(fragmentTag) != null) {

            transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            Fragment existing = this.getSupportFragmentManager().findFragmentByTag(fragmentTag);
            transaction.hide(existing);
            transaction.commit();
        }
    }

    /**
     * Returns the lazy itself; callers call getValue(), which creates the view model on first use.
     */
    public final ViewModelLazy<HomeViewModel> getViewModel() {
        return this.viewModel$delegate;
    }

    public final UserPrefs getSessionManager() {
        return this.sessionManager;
    }

    /**
     * Adds one menu item titled with openTitleRes and hands it the toggle's drawable and a
     * DrawerMenuClickListener.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        DrawerToggleCallback toggle = this.drawerToggle;
        MenuItem item = menu.add(toggle.openTitleRes);
        toggle.toggleItem = item;
        toggle.getToggleItem().setShowAsAction(2);
        toggle.getToggleItem().setIcon(toggle.toggleDrawable);
        toggle.getToggleItem().setOnMenuItemClickListener(new DrawerMenuClickListener(toggle));
        DrawerLayout drawer = toggle.drawerLayout;
        // Position 1.0 when the drawer at this gravity is open and 0.0 otherwise, so a rebuilt
        // menu matches the drawer's current state.
        toggle.setPosition(drawer.isDrawerOpen(8388613) ? 1.0F : 0.0F);
        return true;
    }

    /**
     * Pops back-stack entries first. At the root, the first press sets backPressedOnce, shows a
     * toast and posts BackPressResetTask 1200 ms later. A second root press while the flag is
     * still true finishes the task's activities and ends the process. Example: presses 0.5 s apart
     * exit.
     */
    @Override
    public final void onBackPressed() {
        int backStackCount = this.getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 0) {
            super.onBackPressed();
        } else if (this.backPressedOnce) {
            this.finishAffinity();
            System.exit(0);
        } else {
            this.backPressedOnce = true;
            Toast.makeText(this, "Tap the back button again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new BackPressResetTask(0, this), 1200L);
        }
    }

    /**
     * Wraps the default factory so that Hilt's activity factory creates HomeViewModel, with the
     * wrapped default factory passed along.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Uses the same double-checked creation as componentManager, so whichever runs first creates
     * the one manager that both return.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    // y7: members for the Home tabs' Hilt fragments
    /** The tabs' fragments build their components from the activity's component manager. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The null check outside the lock skips locking once the manager exists; the second check
        // inside stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /** The owners and arguments Hilt's view-model factory creates HomeViewModel with. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return HiltCreationExtras.of(this);
    }
}
