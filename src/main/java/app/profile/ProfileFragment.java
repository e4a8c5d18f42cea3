/*
 * Hilt-injected fragment that shows one user's profile, events and posts. On attach it builds a
 * Hilt context wrapper and fills its injected fields once. onViewCreated then finds the required
 * views into a ProfileBinding, wires listeners and four collectors on the view lifecycle, takes
 * the user id from the arguments or the session, and sends follow-status and profile requests that
 * onResume repeats. The getters for injected fields and for the binding throw instead of returning
 * null, so attach must come before view creation. Post rows and the post-detail dialog call back
 * into the listener methods, which send remove, like and flag events to the view model.
 */
package app.profile;

import app.di.ActivityComponentFactories;
import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.calrelin.data.event.UserEventResponse;
import com.app.calrelin.data.postfeed.FeedFlagRequest;
import com.app.calrelin.data.postfeed.FeedLikeRequest;
import com.app.calrelin.data.postfeed.PostFeedResponse;
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.List;

import adapters.ContentAdapter;
import adapters.MixedListAdapter;
import adapters.PostActionListener;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.BuildersKt;
import databinding.ProfileBinding;
import app.di.ActivityComponent;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.dashboard.postfeed.PostFeedCallback;
import app.dashboard.postfeed.PostFeedItemFragment;
import producers.LazyProducerFunction;
import producers.ProducerFunction;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DialogPresenter;
import app.ui.DurationFormatter;
import app.ui.TokenPrefs;
import app.ui.UserPrefs;
import app.core.util.CommonUtils;
import androidx.lifecycle.ViewModelLazy;

/**
 * Acts as its own listener for post rows, mixed-list items and the post-detail dialog. It is also
 * its own Hilt component manager, so injection and view-model creation go through
 * generatedComponent and the factory overrides at the end of the class.
 */
public final class ProfileFragment extends androidx.fragment.app.Fragment implements PostActionListener, PostFeedCallback, adapters.MixedListListener, GeneratedComponentManager {
    /**
     * Hilt context wrapper around the attached context. It is null until ensureContext first runs
     * on attach and is kept afterwards, so getContext and requireContext hand out this wrapper
     * instead of the host's own context.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Created lazily by generatedComponent under double-checked locking. Volatile makes a manager
     * written by one thread visible to another thread that sees it non-null without taking the
     * lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Monitor for that locking; being final, every thread synchronizes on the same object.
     */
    public final Object lock = new Object();
    /**
     * Set from FragmentGetContextFix when the context wrapper is first built. getContext() reads it to
     * decide whether to return the wrapper even while the base context is null.
     */
    public boolean contextInjected = false;
    /**
     * Guard for injectOnce. Both onAttach overloads call injectOnce, and AndroidX's
     * onAttach(Context) itself calls onAttach(Activity) when a host activity exists. Without this
     * flag the second pass would assign the fields again with fresh instances.
     */
    public boolean injected = false;

    /**
     * Injected from the activity module's repositoryProvider and read through getDialogsManager.
     * onPostAction uses it to show the post-detail dialog and onFeedItemAction uses it to dismiss
     * the current dialog.
     */
    public DialogPresenter dialogsManager;
    /**
     * Injected from the app component. It supplies the session user's id and the isCurrentUser
     * check that picks between own-profile and other-profile wiring, and its id is the acting user
     * in like and flag requests.
     */
    public UserPrefs sessionManager;
    /**
     * Taken from the app component's fragmentManagerProvider, the same provider injectOnce also
     * uses for userPreferences. Whether the two fields end up holding one instance depends on that
     * provider's scoping.
     */
    public DurationFormatter userStore;
    /**
     * ContentAdapter for the posts list. onViewCreated registers this fragment as its listener before handing
     * it to the recycler.
     */
    public ContentAdapter adapter;
    /**
     * Built by ActivityComponentFactories.createInflater in injectOnce, so a fragment gets a new
     * instance on injection.
     */
    public MixedListAdapter postController;
    /**
     * Constructed directly in injectOnce rather than obtained from the component.
     */
    public ProfileTabHelper tabHelper;
    /**
     * Post-detail dialog fragment from ActivityComponentFactories.createFeedFragmentHelper. A
     * single instance serves every tapped post: onPostAction rewrites its callback and arguments
     * before each show.
     */
    public PostFeedItemFragment postViewFragment;
    /** The full-size avatar dialog, reused for every open (ProfileMenuClickListener 2). */
    public ProfileZoomFragment profileZoomFragment;
    /**
     * From the app component's httpClientBuilderProvider, cast to TokenPrefs in injectOnce.
     */
    public TokenPrefs analyticsTracker;
    /**
     * Same provider as userStore, assigned last in injectOnce.
     */
    public DurationFormatter userPreferences;

    /**
     * Lazy holder for ProfileViewModel. Nothing is created until getViewModel calls getValue;
     * after that the delegate returns the same cached instance.
     */
    public final ViewModelLazy profileViewModelDelegate;

    /**
     * Lazy holder for TrophyViewModel. It is built like the profile delegate but from its own
     * provider and owner, so resolving one delegate does not compute the other's owner.
     */
    public final ViewModelLazy trophyViewModelDelegate;

    public String pendingTitle = "";
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * fragment is created. The result goes to a ProfileRefreshCallback, the same class used for
     * the swipe-to-refresh listener.
     */
    public final androidx.activity.result.ActivityResultLauncher imagePickerLauncher;
    /**
     * The profile being viewed. onViewCreated assigns it before the first request, and onResume resends requests with
     * it on every call.
     */
    public long userId;
    /**
     * Null until onViewCreated has found every required view. Read it through getBinding(), which throws
     * rather than returning null.
     */
    public ProfileBinding _binding;

    /**
     * The layout resource id goes to the superclass. onViewCreated later expects a root of that layout which
     * is a SwipeRefreshLayout.
     */
    public ProfileFragment() {
        super(2131558517);
        // z1: Hilt's view-model factory creates the view models' saved-state handles from the fragment.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
        // Each view model shares one lazily resolved owner between its store, extras and factory producers.
        FragmentProvider profileOwnerProvider = new FragmentProvider(this, 0);
        // LazyKt.lazy computes the owner at most once, and with its default synchronized mode the
        // first computation is locked. The producers below therefore receive one owner even if
        // they are first invoked from different threads.
        Lazy profileOwner = LazyKt.lazy(new ProducerFunction(21, profileOwnerProvider));
        // AndroidX ViewModelLazy takes the class, then the store producer, the factory producer
        // and the extras producer, in that order. Here the first and third are
        // LazyProducerFunction instances over the shared owner, and the factory comes from
        // FragmentViewModelStoreOwner. The view model is created on the first getValue and cached
        // in the delegate.
        this.profileViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new LazyProducerFunction(12, profileOwner),
                new FragmentViewModelStoreOwner(this, profileOwner, 1),
                new LazyProducerFunction(13, profileOwner));
        // A second FragmentProvider and lazy owner, kept apart from the profile chain.
        FragmentProvider trophyOwnerProvider = new FragmentProvider(this, 1);
        Lazy trophyOwner = LazyKt.lazy(new ProducerFunction(22, trophyOwnerProvider));
        // Same producer order as the profile delegate, with the trophy owner passed to the store,
        // factory and extras producers.
        this.trophyViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrophyViewModel.class),
                new LazyProducerFunction(14, trophyOwner),
                new FragmentViewModelStoreOwner(this, trophyOwner, 0),
                new LazyProducerFunction(15, trophyOwner));
        // StartActivityForResult hands the callback an ActivityResult with the result code and
        // data intent of whatever activity a caller launches through this launcher.
        this.imagePickerLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new ProfileRefreshCallback(this));
    }

    /**
     * Deprecated Activity overload. AndroidX calls it from onAttach(Context) when the host is an
     * activity, so both overloads can run for one attach, and the injected flag absorbs the
     * repeat.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // When a wrapper is left from an earlier attach, it must wrap this same activity.
        // Otherwise a fragment reattached to a new activity would keep a wrapper and injected
        // objects tied to the old one. On the first attach the wrapper is still null and the check
        // passes.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection so that getContext() can return it to anything that asks
        // for a context during injection.
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() already holds the new context when
        // ensureContext wraps it.
        super.onAttach(context);
        ensureContext();
        // When onAttach(Activity) has already run for this attach, both calls below return at
        // their guards.
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // super supplies the host's inflater. Cloning it with the Hilt wrapper means views
        // inflated for this fragment see the wrapper as their context, so Hilt-injected views can
        // reach this fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext returns a new inflater bound to the wrapper and leaves the host's
        // inflater unchanged for other fragments.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so on first display the profile and
        // follow-status requests go out from onViewCreated and again here. userId is already set
        // because onViewCreated precedes onResume in the fragment lifecycle.
        getViewModel().handleEvent(new GetUserProfile2(this.userId));
        // Follow-status arguments depend on whose profile this is. Your own profile sends (userId,
        // 0). Another user's profile sends (session user, viewed user). onViewCreated sends the same pair.
        if (getSessionManager().isCurrentUser()) {
            getViewModel().handleEvent(new CheckFollowStatus(this.userId, 0L));
        } else {
            getViewModel().handleEvent(new CheckFollowStatus(getSessionManager().getUserId(), this.userId));
        }
    }

    // Binds the layout views, then wires listeners, collectors and the initial profile requests.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId is set to each id just before its lookup. If a lookup returns null the chain
        // falls through to the throw at the end, which reports that id. For example, if the first
        // LinearLayout is found but the ConstraintLayout after it is not, missingId holds the
        // second id and the exception names that resource.
        int missingId = 2131362051;
        // Views checked only with a null test, like this one, must exist but are not passed to
        // ProfileBinding. The ones kept in locals become its constructor arguments.
        if (((LinearLayout) CommonUtils.findChildViewById(view, 2131362051)) != null) {
            missingId = 2131362132;
            // Kept because it becomes the first argument of ProfileBinding.
            ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findChildViewById(view, 2131362132);
            if (constraintLayout != null) {
                missingId = 2131362137;
                if (((FrameLayout) CommonUtils.findChildViewById(view, 2131362137)) != null) {
                    missingId = 2131362159;
                    if (((Guideline) CommonUtils.findChildViewById(view, 2131362159)) != null) {
                        missingId = 2131362169;
                        if (((Guideline) CommonUtils.findChildViewById(view, 2131362169)) != null) {
                            missingId = 2131362170;
                            if (((Guideline) CommonUtils.findChildViewById(view, 2131362170)) != null) {
                                missingId = 2131362196;
                                ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, 2131362196);
                                if (imageView != null) {
                                    missingId = 2131362197;
                                    ImageView imageView2 = (ImageView) CommonUtils.findChildViewById(view, 2131362197);
                                    if (imageView2 != null) {
                                        missingId = 2131362198;
                                        ImageView imageView3 = (ImageView) CommonUtils.findChildViewById(view, 2131362198);
                                        if (imageView3 != null) {
                                            missingId = 2131362210;
                                            ImageView imageView4 = (ImageView) CommonUtils.findChildViewById(view, 2131362210);
                                            if (imageView4 != null) {
                                                missingId = 2131362211;
                                                if (((ImageView) CommonUtils.findChildViewById(view, 2131362211)) != null) {
                                                    missingId = 2131362236;
                                                    if (((ImageView) CommonUtils.findChildViewById(view, 2131362236)) != null) {
                                                        missingId = 2131362249;
                                                        if (((ImageView) CommonUtils.findChildViewById(view, 2131362249)) != null) {
                                                            missingId = 2131362253;
                                                            if (((ImageView) CommonUtils.findChildViewById(view, 2131362253)) != null) {
                                                                missingId = 2131362254;
                                                                if (((ImageView) CommonUtils.findChildViewById(view, 2131362254)) != null) {
                                                                    missingId = 2131362317;
                                                                    if (((ConstraintLayout) CommonUtils.findChildViewById(view, 2131362317)) != null) {
                                                                        missingId = 2131362329;
                                                                        if (((LinearLayout) CommonUtils.findChildViewById(view, 2131362329)) != null) {
                                                                            missingId = 2131362330;
                                                                            LinearLayout linearLayout = (LinearLayout) CommonUtils.findChildViewById(view, 2131362330);
                                                                            if (linearLayout != null) {
                                                                                missingId = 2131362331;
                                                                                LinearLayout linearLayout2 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362331);
                                                                                if (linearLayout2 != null) {
                                                                                    missingId = 2131362332;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362332);
                                                                                    if (linearLayout3 != null) {
                                                                                        missingId = 2131362337;
                                                                                        LinearLayout linearLayout4 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362337);
                                                                                        if (linearLayout4 != null) {
                                                                                            missingId = 2131362338;
                                                                                            LinearLayout linearLayout5 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362338);
                                                                                            if (linearLayout5 != null) {
                                                                                                missingId = 2131362340;
                                                                                                if (((LinearLayout) CommonUtils.findChildViewById(view, 2131362340)) != null) {
                                                                                                    missingId = 2131362342;
                                                                                                    LinearLayout linearLayout6 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362342);
                                                                                                    if (linearLayout6 != null) {
                                                                                                        missingId = 2131362345;
                                                                                                        if (((LinearLayout) CommonUtils.findChildViewById(view, 2131362345)) != null) {
                                                                                                            missingId = 2131362346;
                                                                                                            if (((LinearLayout) CommonUtils.findChildViewById(view, 2131362346)) != null) {
                                                                                                                missingId = 2131362350;
                                                                                                                if (((LinearLayout) CommonUtils.findChildViewById(view, 2131362350)) != null) {
                                                                                                                    missingId = 2131362356;
                                                                                                                    if (((ConstraintLayout) CommonUtils.findChildViewById(view, 2131362356)) != null) {
                                                                                                                        missingId = 2131362494;
                                                                                                                        CircleImageView circleImageView = (CircleImageView) CommonUtils.findChildViewById(view, 2131362494);
                                                                                                                        if (circleImageView != null) {
                                                                                                                            missingId = 2131362495;
                                                                                                                            ProgressBar progressBar = (ProgressBar) CommonUtils.findChildViewById(view, 2131362495);
                                                                                                                            if (progressBar != null) {
                                                                                                                                missingId = 2131362499;
                                                                                                                                ProgressBar progressBar2 = (ProgressBar) CommonUtils.findChildViewById(view, 2131362499);
                                                                                                                                if (progressBar2 != null) {
                                                                                                                                    missingId = 2131362500;
                                                                                                                                    ProgressBar progressBar3 = (ProgressBar) CommonUtils.findChildViewById(view, 2131362500);
                                                                                                                                    if (progressBar3 != null) {
                                                                                                                                        missingId = 2131362524;
                                                                                                                                        if (((RecyclerView) CommonUtils.findChildViewById(view, 2131362524)) != null) {
                                                                                                                                            missingId = 2131362529;
                                                                                                                                            RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, 2131362529);
                                                                                                                                            if (recyclerView != null) {
                                                                                                                                                missingId = 2131362535;
                                                                                                                                                RecyclerView recyclerView2 = (RecyclerView) CommonUtils.findChildViewById(view, 2131362535);
                                                                                                                                                if (recyclerView2 != null) {
                                                                                                                                                    // The root cast happens before missingId moves on. A
                                                                                                                                                    // root of another type therefore raises
                                                                                                                                                    // ClassCastException rather than the missing-view
                                                                                                                                                    // exception, and the layout given to the superclass
                                                                                                                                                    // constructor must have a SwipeRefreshLayout root.
                                                                                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                                                                                                                                    missingId = 2131362692;
                                                                                                                                                    TextView textView = (TextView) CommonUtils.findChildViewById(view, 2131362692);
                                                                                                                                                    if (textView != null) {
                                                                                                                                                        missingId = 2131362694;
                                                                                                                                                        if (((TextView) CommonUtils.findChildViewById(view, 2131362694)) != null) {
                                                                                                                                                            missingId = 2131362696;
                                                                                                                                                            if (((TextView) CommonUtils.findChildViewById(view, 2131362696)) != null) {
                                                                                                                                                                missingId = 2131362703;
                                                                                                                                                                TextView textView2 = (TextView) CommonUtils.findChildViewById(view, 2131362703);
                                                                                                                                                                if (textView2 != null) {
                                                                                                                                                                    missingId = 2131362713;
                                                                                                                                                                    TextView textView3 = (TextView) CommonUtils.findChildViewById(view, 2131362713);
                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                        missingId = 2131362715;
                                                                                                                                                                        if (((TextView) CommonUtils.findChildViewById(view, 2131362715)) != null) {
                                                                                                                                                                            missingId = 2131362724;
                                                                                                                                                                            if (((TextView) CommonUtils.findChildViewById(view, 2131362724)) != null) {
                                                                                                                                                                                missingId = 2131362735;
                                                                                                                                                                                if (((TextView) CommonUtils.findChildViewById(view, 2131362735)) != null) {
                                                                                                                                                                                    missingId = 2131362753;
                                                                                                                                                                                    if (((TextView) CommonUtils.findChildViewById(view, 2131362753)) != null) {
                                                                                                                                                                                        missingId = 2131362757;
                                                                                                                                                                                        if (((TextView) CommonUtils.findChildViewById(view, 2131362757)) != null) {
                                                                                                                                                                                            missingId = 2131362758;
                                                                                                                                                                                            if (((TextView) CommonUtils.findChildViewById(view, 2131362758)) != null) {
                                                                                                                                                                                                missingId = 2131362794;
                                                                                                                                                                                                if (((TextView) CommonUtils.findChildViewById(view, 2131362794)) != null) {
                                                                                                                                                                                                    missingId = 2131362795;
                                                                                                                                                                                                    TextView textView4 = (TextView) CommonUtils.findChildViewById(view, 2131362795);
                                                                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                                                                        missingId = 2131362796;
                                                                                                                                                                                                        TextView textView5 = (TextView) CommonUtils.findChildViewById(view, 2131362796);
                                                                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                                                                            missingId = 2131362797;
                                                                                                                                                                                                            TextView textView6 = (TextView) CommonUtils.findChildViewById(view, 2131362797);
                                                                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                                                                missingId = 2131362798;
                                                                                                                                                                                                                TextView textView7 = (TextView) CommonUtils.findChildViewById(view, 2131362798);
                                                                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                                                                    missingId = 2131362799;
                                                                                                                                                                                                                    TextView textView8 = (TextView) CommonUtils.findChildViewById(view, 2131362799);
                                                                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                                                                        missingId = 2131362800;
                                                                                                                                                                                                                        TextView textView9 = (TextView) CommonUtils.findChildViewById(view, 2131362800);
                                                                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                                                                            missingId = 2131362801;
                                                                                                                                                                                                                            TextView textView10 = (TextView) CommonUtils.findChildViewById(view, 2131362801);
                                                                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                                                                missingId = 2131362836;
                                                                                                                                                                                                                                TextView textView11 = (TextView) CommonUtils.findChildViewById(view, 2131362836);
                                                                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                                                                    missingId = 2131362843;
                                                                                                                                                                                                                                    TextView textView12 = (TextView) CommonUtils.findChildViewById(view, 2131362843);
                                                                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                                                                        missingId = 2131362850;
                                                                                                                                                                                                                                        TextView textView13 = (TextView) CommonUtils.findChildViewById(view, 2131362850);
                                                                                                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                                                                                                            missingId = 2131362851;
                                                                                                                                                                                                                                            TextView textView14 = (TextView) CommonUtils.findChildViewById(view, 2131362851);
                                                                                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                                                                                missingId = 2131362873;
                                                                                                                                                                                                                                                TextView textView15 = (TextView) CommonUtils.findChildViewById(view, 2131362873);
                                                                                                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                                                                                                    missingId = 2131362874;
                                                                                                                                                                                                                                                    TextView textView16 = (TextView) CommonUtils.findChildViewById(view, 2131362874);
                                                                                                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                                                                                                        missingId = 2131362875;
                                                                                                                                                                                                                                                        TextView textView17 = (TextView) CommonUtils.findChildViewById(view, 2131362875);
                                                                                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                                                                                            missingId = 2131362876;
                                                                                                                                                                                                                                                            if (((TextView) CommonUtils.findChildViewById(view, 2131362876)) != null) {
                                                                                                                                                                                                                                                                missingId = 2131362877;
                                                                                                                                                                                                                                                                TextView textView18 = (TextView) CommonUtils.findChildViewById(view, 2131362877);
                                                                                                                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                                                                                                                    missingId = 2131362878;
                                                                                                                                                                                                                                                                    TextView textView19 = (TextView) CommonUtils.findChildViewById(view, 2131362878);
                                                                                                                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                                                                                                                        missingId = 2131362879;
                                                                                                                                                                                                                                                                        TextView textView20 = (TextView) CommonUtils.findChildViewById(view, 2131362879);
                                                                                                                                                                                                                                                                        if (textView20 != null) {
                                                                                                                                                                                                                                                                            missingId = 2131362883;
                                                                                                                                                                                                                                                                            TextView textView21 = (TextView) CommonUtils.findChildViewById(view, 2131362883);
                                                                                                                                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                                                                                                                                missingId = 2131362884;
                                                                                                                                                                                                                                                                                if (((TextView) CommonUtils.findChildViewById(view, 2131362884)) != null) {
                                                                                                                                                                                                                                                                                    missingId = 2131362885;
                                                                                                                                                                                                                                                                                    if (((TextView) CommonUtils.findChildViewById(view, 2131362885)) != null) {
                                                                                                                                                                                                                                                                                        missingId = 2131362890;
                                                                                                                                                                                                                                                                                        TextView textView22 = (TextView) CommonUtils.findChildViewById(view, 2131362890);
                                                                                                                                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                                                                                                                                            missingId = 2131362903;
                                                                                                                                                                                                                                                                                            TextView textView23 = (TextView) CommonUtils.findChildViewById(view, 2131362903);
                                                                                                                                                                                                                                                                                            if (textView23 != null) {
                                                                                                                                                                                                                                                                                                missingId = 2131362912;
                                                                                                                                                                                                                                                                                                TextView textView24 = (TextView) CommonUtils.findChildViewById(view, 2131362912);
                                                                                                                                                                                                                                                                                                if (textView24 != null) {
                                                                                                                                                                                                                                                                                                    missingId = 2131362926;
                                                                                                                                                                                                                                                                                                    TextView textView25 = (TextView) CommonUtils.findChildViewById(view, 2131362926);
                                                                                                                                                                                                                                                                                                    if (textView25 != null) {
                                                                                                                                                                                                                                                                                                        // Argument order must match ProfileBinding's
                                                                                                                                                                                                                                                                                                        // constructor: one ConstraintLayout, four
                                                                                                                                                                                                                                                                                                        // ImageViews, six LinearLayouts, a CircleImageView,
                                                                                                                                                                                                                                                                                                        // three ProgressBars, two RecyclerViews, the root
                                                                                                                                                                                                                                                                                                        // and 25 TextViews, 43 in total. Assigning _binding
                                                                                                                                                                                                                                                                                                        // here is what lets the getBinding calls below
                                                                                                                                                                                                                                                                                                        // succeed.
                                                                                                                                                                                                                                                                                                        _binding = new ProfileBinding(constraintLayout, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, circleImageView, progressBar, progressBar2, progressBar3, recyclerView, recyclerView2, swipeRefreshLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25);
                                                                                                                                                                                                                                                                                                        // The listener is set before the adapter is
                                                                                                                                                                                                                                                                                                        // attached, so rows bound on the first layout pass
                                                                                                                                                                                                                                                                                                        // already report to this fragment. getAdapter throws
                                                                                                                                                                                                                                                                                                        // if injection has not run, but onAttach comes
                                                                                                                                                                                                                                                                                                        // before onViewCreated in the fragment lifecycle.
                                                                                                                                                                                                                                                                                                        getAdapter().listener = this;

                                                                                                                                                                                                                                                                                                        getBinding().postsRecycler.setAdapter(getAdapter());

                                                                                                                                                                                                                                                                                                        // Hidden at runtime whatever its layout default is;
                                                                                                                                                                                                                                                                                                        // no later code in this class shows it again.
                                                                                                                                                                                                                                                                                                        getBinding().hiddenText.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                                        // Avatar taps use index 2, the index the
                                                                                                                                                                                                                                                                                                        // profileZoomFragment field comment ties to the zoom
                                                                                                                                                                                                                                                                                                        // dialog.
                                                                                                                                                                                                                                                                                                        getBinding().avatarImage.setOnClickListener(new ProfileMenuClickListener(this, 2));
                                                                                                                                                                                                                                                                                                        // The refresh listener and the image-picker result
                                                                                                                                                                                                                                                                                                        // share ProfileRefreshCallback, so a pull-down and a
                                                                                                                                                                                                                                                                                                        // returning activity result reach the same handler
                                                                                                                                                                                                                                                                                                        // class.
                                                                                                                                                                                                                                                                                                        getBinding().swipeRefresh.setOnRefreshListener(new ProfileRefreshCallback(this));
                                                                                                                                                                                                                                                                                                        // The five action texts get indices 3 through 7.
                                                                                                                                                                                                                                                                                                        // actionText2 gets 5 and actionText1 gets 6, so the
                                                                                                                                                                                                                                                                                                        // index order does not follow the field names.
                                                                                                                                                                                                                                                                                                        getBinding().actionText3.setOnClickListener(new ProfileMenuClickListener(this, 3));
                                                                                                                                                                                                                                                                                                        getBinding().actionText4.setOnClickListener(new ProfileMenuClickListener(this, 4));
                                                                                                                                                                                                                                                                                                        getBinding().actionText2.setOnClickListener(new ProfileMenuClickListener(this, 5));
                                                                                                                                                                                                                                                                                                        getBinding().actionText1.setOnClickListener(new ProfileMenuClickListener(this, 6));
                                                                                                                                                                                                                                                                                                        getBinding().actionText5.setOnClickListener(new ProfileMenuClickListener(this, 7));
                                                                                                                                                                                                                                                                                                        // The year is read once from Calendar.getInstance,
                                                                                                                                                                                                                                                                                                        // using the default time zone and locale, when the
                                                                                                                                                                                                                                                                                                        // view is created. It changes only when the view is
                                                                                                                                                                                                                                                                                                        // recreated, not while the screen stays open.
                                                                                                                                                                                                                                                                                                        getBinding().statsHeader.setText("STATS (" + Calendar.getInstance().get(Calendar.YEAR) + ")");

                                                                                                                                                                                                                                                                                                        // The events collector is launched as a coroutine.
                                                                                                                                                                                                                                                                                                        // The next three collectors are registered on the
                                                                                                                                                                                                                                                                                                        // same lifecycle scope through its launchWhen entry
                                                                                                                                                                                                                                                                                                        // points.
                                                                                                                                                                                                                                                                                                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileEventsCollector(this, null));

                                                                                                                                                                                                                                                                                                        // launchWhenCreated runs the block while the view
                                                                                                                                                                                                                                                                                                        // lifecycle is at least CREATED and suspends it
                                                                                                                                                                                                                                                                                                        // below that. The view lifecycle scope is cancelled
                                                                                                                                                                                                                                                                                                        // when the view is destroyed, so collection stops
                                                                                                                                                                                                                                                                                                        // with the view rather than outliving it.
                                                                                                                                                                                                                                                                                                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenCreated(new ProfileDataCollector(this, null));

                                                                                                                                                                                                                                                                                                        // Registered on the same view-lifecycle scope and
                                                                                                                                                                                                                                                                                                        // with the same launch mode as the profile data
                                                                                                                                                                                                                                                                                                        // collector.
                                                                                                                                                                                                                                                                                                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenCreated(new TrophyCollector(this, null));

                                                                                                                                                                                                                                                                                                        // launchWhenStarted suspends the stats collector
                                                                                                                                                                                                                                                                                                        // whenever the view drops below STARTED, for example
                                                                                                                                                                                                                                                                                                        // while another activity covers the screen, and
                                                                                                                                                                                                                                                                                                        // continues it when the view is started again.
                                                                                                                                                                                                                                                                                                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new ProfileStatsCollector(this, null));

                                                                                                                                                                                                                                                                                                        // Uses the session user's own id when the arguments are null.
                                                                                                                                                                                                                                                                                                        // Otherwise it reads the long stored under "id".
                                                                                                                                                                                                                                                                                                        // This must run before the requests below, which all
                                                                                                                                                                                                                                                                                                        // send userId.
                                                                                                                                                                                                                                                                                                        this.userId = getArguments() == null ? getSessionManager().getUserId() : requireArguments().getLong("id");

                                                                                                                                                                                                                                                                                                        // The branch depends on the session manager alone:
                                                                                                                                                                                                                                                                                                        // isCurrentUser takes no argument, so the userId
                                                                                                                                                                                                                                                                                                        // read above does not enter this choice.
                                                                                                                                                                                                                                                                                                        if (getSessionManager().isCurrentUser()) {
                                                                                                                                                                                                                                                                                                            getBinding().badgesTitle.setText("MY BADGES");
                                                                                                                                                                                                                                                                                                            getBinding().photosTitle.setText("MY PHOTOS");
                                                                                                                                                                                                                                                                                                            // Only the own-profile branch sets these two
                                                                                                                                                                                                                                                                                                            // listeners; on another user's profile the link
                                                                                                                                                                                                                                                                                                            // layouts keep whatever the layout gave them.
                                                                                                                                                                                                                                                                                                            getBinding().linkLayout1.setOnClickListener(new NoOpClickListener());
                                                                                                                                                                                                                                                                                                            getBinding().linkLayout2.setOnClickListener(new NoOpClickListener());
                                                                                                                                                                                                                                                                                                            // Own profile: the follow-status event carries the
                                                                                                                                                                                                                                                                                                            // profile id with 0 as the second id, the same pair
                                                                                                                                                                                                                                                                                                            // that onResume sends.
                                                                                                                                                                                                                                                                                                            getViewModel().handleEvent(new CheckFollowStatus(this.userId, 0L));
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            // otherProfileText is made visible here and is not
                                                                                                                                                                                                                                                                                                            // touched in the own-profile branch, so its state on
                                                                                                                                                                                                                                                                                                            // one's own profile comes from the layout.
                                                                                                                                                                                                                                                                                                            getBinding().otherProfileText.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                                                            getBinding().badgesTitle.setText("BADGES");
                                                                                                                                                                                                                                                                                                            getBinding().photosTitle.setText("PHOTOS");
                                                                                                                                                                                                                                                                                                            // Another user's profile: the session user goes
                                                                                                                                                                                                                                                                                                            // first and the viewed user second.
                                                                                                                                                                                                                                                                                                            getViewModel().handleEvent(new CheckFollowStatus(getSessionManager().getUserId(), this.userId));
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                        // The profile request follows the follow-status
                                                                                                                                                                                                                                                                                                        // request, and both use the userId assigned above.
                                                                                                                                                                                                                                                                                                        getViewModel().handleEvent(new GetUserProfile2(this.userId));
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its package,
        // type and entry name, which is appended to the message so the absent view is named rather
        // than its raw id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Opens the post-detail dialog for a tapped post, passing the post, its list position and
     * isOther in an arguments bundle.
     */
    @Override
    public void onPostAction(int position, PostFeedResponse postFeedResponse) {
        Bundle bundle = new Bundle();
        // putParcelable requires PostFeedResponse to be Parcelable; the object goes into the
        // bundle under "postFeed".
        bundle.putParcelable("postFeed", postFeedResponse);
        bundle.putInt("position", position);
        // isOther is false here whether the profile is one's own or another user's; position is
        // the value the adapter passed in.
        bundle.putBoolean("isOther", false);
        PostFeedItemFragment postFeedItemFragment = this.postViewFragment;
        // Throws the Kotlin uninitialized-property exception naming the field if injection never
        // ran, instead of a bare NullPointerException at the assignment below.
        if (postFeedItemFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postViewFragment");
            throw null;
        }
        // Set before every show, so the dialog reports its callback actions to the fragment that
        // opened it most recently.
        postFeedItemFragment.callback = this;
        if (postFeedItemFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postViewFragment");
            throw null;
        }
        // The arguments are replaced on the reused instance for each post. Fragment.setArguments
        // throws IllegalStateException if the fragment is already added and its state has been
        // saved.
        postFeedItemFragment.setArguments(bundle);

        // The presenter is fetched before the final null check on postViewFragment, so a missing
        // presenter throws first.
        DialogPresenter dialogs = getDialogsManager();
        PostFeedItemFragment postFeedItemFragment2 = this.postViewFragment;
        if (postFeedItemFragment2 != null) {
            // The presenter receives the dialog fragment together with the tag "postViewFragment".
            dialogs.showDialog(postFeedItemFragment2, "postViewFragment");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("postViewFragment");
            throw null;
        }
    }

    /**
     * Turns a request made on the open post into a RemoveFeed event carrying that post's feed id,
     * then closes the dialog.
     */
    @Override
    public void onFeedItemAction(int position, PostFeedResponse postFeedResponse) {
        ProfileViewModel viewModel = getViewModel();
        // The feed id is the one field of the post that this event needs.
        long feedId = postFeedResponse.getFeedId();
        RemoveFeed event = new RemoveFeed();
        event.feedId = feedId;
        // The list loses the row when the view model's source pages again without the post.
        viewModel.handleEvent(event);
        // Dismissed right after the event is handed off, without waiting for the view model's
        // outcome.
        getDialogsManager().dismissDialog();
    }

    /**
     * Reaction path: likeType is passed through unchanged into the request.
     */
    @Override
    public void onFeedUserAction(String likeType, PostFeedResponse postFeedResponse) {
        ProfileViewModel viewModel = getViewModel();
        long feedId = postFeedResponse.getFeedId();
        // This is the session user's id, not the userId field it shadows, so the reaction is
        // recorded as made by the signed-in user even on another user's profile.
        long userId = getSessionManager().getUserId();
        // FeedLikeRequest receives the feed id, the acting user id and the like type, in that
        // order.
        FeedLikeRequest request = new FeedLikeRequest(feedId, userId, likeType);
        PostFeedLike event = new PostFeedLike();
        // The request is set on the event's field after construction rather than passed to a
        // constructor.
        event.feedLikeRequest = request;
        // Unlike onFeedItemAction, no dismissal follows, so any open detail dialog stays up after
        // a reaction.
        viewModel.handleEvent(event);
    }

    /**
     * Report path: reason and comment come from the caller unchanged.
     */
    @Override
    public void onFeedReport(String reason, String comment, PostFeedResponse postFeedResponse) {
        ProfileViewModel viewModel = getViewModel();
        long feedId = postFeedResponse.getFeedId();
        long userId = getSessionManager().getUserId();
        // Uses the same pairing of feed id and session user as the like request, followed by
        // reason and comment.
        FeedFlagRequest request = new FeedFlagRequest(feedId, userId, reason, comment);
        PostFeedFlag event = new PostFeedFlag();
        event.feedFlagRequest = request;
        // Like the reaction path, this leaves any open dialog as it is.
        viewModel.handleEvent(event);
    }

    /**
     * Fills up to three event slots from the list. Sizes 0, 1 and 2 have their own branches, and
     * the last branch covers three or more by showing the first three. For example, a list of five
     * fills slots 1 to 3 from items 0 to 2 and leaves items 3 and 4 undisplayed.
     */
    public final void bindEvents(List<UserEventResponse> list) {
        // Hidden first, and only the empty branch shows it again, so a non-empty list clears the
        // empty-state text left by an earlier empty call.
        getBinding().noEventsText.setVisibility(View.GONE);

        // Two events: the third slot is hidden and the first two are shown and filled from items 0
        // and 1.
        if (list.size() == 2) {
            getBinding().eventContainer3.setVisibility(View.GONE);
            getBinding().eventContainer2.setVisibility(View.VISIBLE);
            getBinding().eventContainer1.setVisibility(View.VISIBLE);
            String badgePath = list.get(0).getEventDto().getBadgePath();
            // A null badge path skips that slot's image, name, status and click binding. The
            // slot's visibility was already decided above, so the slot remains shown.
            if (badgePath != null) {
                // The badge is shown grayscale through loadBadgeImage, then the event name and a
                // fixed status text are set.
                loadBadgeImage(getBinding().eventBadge1, badgePath);
                getBinding().eventName1.setText(list.get(0).getEventDto().getName());
                getBinding().eventStatus1.setText("view progress");

                // The slot's click listener now carries this event and replaces any listener an
                // earlier call had set.
                bindEventClick(getBinding().eventContainer1, list.get(0));
            }
            // Second slot, with the same steps applied to item 1.
            String badgePath1 = list.get(1).getEventDto().getBadgePath();
            if (badgePath1 != null) {
                loadBadgeImage(getBinding().eventBadge2, badgePath1);
                getBinding().eventName2.setText(list.get(1).getEventDto().getName());
                getBinding().eventStatus2.setText("view progress");

                bindEventClick(getBinding().eventContainer2, list.get(1));
            }
        } else if (list.size() == 1) {
            // One event: only slot 1 is visible and filled from item 0.
            getBinding().eventContainer3.setVisibility(View.GONE);
            getBinding().eventContainer2.setVisibility(View.GONE);
            getBinding().eventContainer1.setVisibility(View.VISIBLE);
            String badgePath = list.get(0).getEventDto().getBadgePath();
            if (badgePath != null) {
                loadBadgeImage(getBinding().eventBadge1, badgePath);
                getBinding().eventName1.setText(list.get(0).getEventDto().getName());
                getBinding().eventStatus1.setText("view progress");

                bindEventClick(getBinding().eventContainer1, list.get(0));
            }
        } else if (list.isEmpty()) {
            // Empty list: all three slots are hidden and the empty-state text is shown, the one
            // case that undoes the hide at the top.
            getBinding().eventContainer3.setVisibility(View.GONE);
            getBinding().eventContainer2.setVisibility(View.GONE);
            getBinding().eventContainer1.setVisibility(View.GONE);
            getBinding().noEventsText.setVisibility(View.VISIBLE);
        } else {
            // Three or more: sizes 0, 1 and 2 were handled above, so the get(2) below is within
            // range.
            getBinding().eventContainer3.setVisibility(View.VISIBLE);
            getBinding().eventContainer2.setVisibility(View.VISIBLE);
            getBinding().eventContainer1.setVisibility(View.VISIBLE);

            // Slot 1 is bound exactly as in the shorter branches.
            String badgePath = list.get(0).getEventDto().getBadgePath();
            if (badgePath != null) {
                loadBadgeImage(getBinding().eventBadge1, badgePath);
                getBinding().eventName1.setText(list.get(0).getEventDto().getName());
                getBinding().eventStatus1.setText("view progress");

                bindEventClick(getBinding().eventContainer1, list.get(0));
            }
            // Slot 2 from item 1, with the same null-path rule.
            String badgePath2 = list.get(1).getEventDto().getBadgePath();
            if (badgePath2 != null) {
                loadBadgeImage(getBinding().eventBadge2, badgePath2);
                getBinding().eventName2.setText(list.get(1).getEventDto().getName());
                getBinding().eventStatus2.setText("view progress");

                bindEventClick(getBinding().eventContainer2, list.get(1));
            }
            // Index 2 is the last item read; items after it are not bound anywhere.
            String badgePath3 = list.get(2).getEventDto().getBadgePath();
            if (badgePath3 != null) {
                loadBadgeImage(getBinding().eventBadge3, badgePath3);
                getBinding().eventName3.setText(list.get(2).getEventDto().getName());
                getBinding().eventStatus3.setText("view progress");

                bindEventClick(getBinding().eventContainer3, list.get(2));
            }
        }
    }

    // Loads the badge and shows it in grayscale.
    public final void loadBadgeImage(ImageView imageView, String path) {
        // requireContext goes through this fragment's overridden getContext, so it returns the
        // Hilt wrapper, and it throws IllegalStateException when the fragment is not attached.
        Context context = requireContext();
        // The path is appended to a fixed base prefix with no separator added. override(300, 300)
        // asks Glide to decode at 300 by 300 pixels instead of the view's measured size, and into
        // starts the load without blocking.
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load("https://media.example".concat(path)).override(300, 300);
        request.into(imageView);
        // Saturation 0 keeps only luminance, so the badge shows in gray tones. The filter is set
        // on the ImageView, not on the Glide request, so it applies to whatever drawable the view
        // displays, including before the load completes.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    public final void bindEventClick(LinearLayout linearLayout, UserEventResponse userEventResponse) {
        // Each call replaces the container's previous listener, so rebinding the events list moves
        // the click to the new item. The trailing 0 is passed to JoinedEventClickListener as
        // given.
        linearLayout.setOnClickListener(new JoinedEventClickListener(this, userEventResponse, 0));
    }

    /**
     * Throws through Intrinsics instead of returning null when called before injection has run.
     */
    public final UserPrefs getSessionManager() {
        UserPrefs sessionManager = this.sessionManager;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        throw null;
    }

    /**
     * Same uninitialized-property pattern as getSessionManager; it can return a value only after
     * injectOnce has run on attach.
     */
    public final DialogPresenter getDialogsManager() {
        DialogPresenter dialogsManager = this.dialogsManager;
        if (dialogsManager != null) {
            return dialogsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
        throw null;
    }

    /**
     * The first call creates ProfileViewModel through the delegate and later calls return the
     * cached instance. The fragment must be attached, since AndroidX refuses view-model store
     * access from a detached fragment.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.profileViewModelDelegate.getValue();
    }

    /**
     * Assigned in injectOnce; onViewCreated calls this to register the listener and to attach the
     * adapter to the recycler.
     */
    public final ContentAdapter getAdapter() {
        ContentAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * bindEvents and the listener wiring rely on this getter, so they must run after onViewCreated
     * has built the binding.
     */
    public final ProfileBinding getBinding() {
        ProfileBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Creates the wrapper once; after that every call returns at the null check.
     */
    public final void ensureContext() {
        if (this.componentManager == null) {
            // super.getContext is used rather than the override, because the override calls
            // ensureContext and would recurse.
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // A true result keeps getContext returning the wrapper after detach, when
            // super.getContext() is null again.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Fills the injected fields from the fragment's Hilt component. A component is obtained only
     * on the first call.
     */
    public final void injectOnce() {
        if (!this.injected) {
            // Set before the work, so a call that arrives during the assignments below does not
            // start a second injection.
            this.injected = true;
            // generatedComponent builds or returns the fragment component, which is cast to
            // ComponentEntryPoint and then to ActivityComponent to reach its activityModule and
            // appComponent.
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            ActivityComponent injector = (ActivityComponent) entryPoint;
            // Activity-level providers are read from activityModule, app-level ones from
            // appComponent.
            ActivityComponentImpl activityModule = injector.activityModule;
            this.dialogsManager = (DialogPresenter) activityModule.repositoryProvider.get();
            activityModule.viewModelFactoryProvider.get();
            AppComponent appComponent = injector.appComponent;
            // contextHolderProvider's object, cast to UserPrefs, backs getSessionManager and with
            // it the user-id and isCurrentUser decisions.
            this.sessionManager = (UserPrefs) appComponent.contextHolderProvider.get();
            this.userStore = (DurationFormatter) appComponent.fragmentManagerProvider.get();
            appComponent.appServiceProvider.get();
            // The adapter and postController come from factory helpers over the activity module,
            // so their dependencies are drawn from that module's providers.
            this.adapter = ActivityComponentFactories.createAdapterInflater(activityModule);
            this.postController = ActivityComponentFactories.createInflater(activityModule);
            // Plain constructors outside the component: a new tab helper and zoom dialog for this
            // fragment.
            this.tabHelper = new ProfileTabHelper();
            this.profileZoomFragment = new ProfileZoomFragment();
            // The post-detail dialog comes from a factory helper over the activity module;
            // onPostAction throws if this has not been set.
            this.postViewFragment = ActivityComponentFactories.createFeedFragmentHelper(activityModule);
            this.analyticsTracker = (TokenPrefs) appComponent.httpClientBuilderProvider.get();
            // userPreferences and userStore are both taken from fragmentManagerProvider.
            this.userPreferences = (DurationFormatter) appComponent.fragmentManagerProvider.get();
        }
    }

    /**
     * Component entry point used by Hilt and by injectOnce.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after creation the unlocked read is enough, and the second check
        // inside the lock stops two threads that both saw null from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager for the component object itself.
        return this.generatedComponentManager.generatedComponent();
    }

    // Hands out the Hilt context wrapper once attached.
    @Override
    public final Context getContext() {
        // Worked cases: before the first attach, super.getContext() is null and contextInjected is
        // false, so the result is null. Once attached, the wrapper is returned. After detach the
        // base is null again, and the wrapper comes back only if contextInjected was set true.
        if (super.getContext() != null || this.contextInjected) {
            // Normally returns at once because onAttach already built the wrapper; it covers the
            // case where this call reaches it first.
            ensureContext();
            return this.componentManager;
        }
        // Null means the base context is absent and contextInjected is false.
        return null;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one: view-model classes known to Hilt are
        // created with injected dependencies, and other classes fall back to the AndroidX default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // z1: the owners and arguments Hilt's view-model factory creates the view models with
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.di.HiltCreationExtras.of(this);
    }
}
