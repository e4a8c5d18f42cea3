/*
 * Shows a trophy photo in a Hilt-injected dialog fragment. On attach it wraps the host context in
 * a Hilt context and injects UserPrefs once. onViewCreated then looks up each required child view,
 * and the TrophyPhotoResponse argument drives the photo load, the visibility of one image and two
 * cards, and four click listeners. Injection must finish before onViewCreated, because the card
 * visibility reads sessionManager. The binding exists only after onViewCreated, so getBinding
 * fails if called before it.
 */
package app.trophy;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.calrelin.data.trophy.TrophyPhotoResponse;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.core.util.SharedHelpers;

import bindings.RaceAthleteItemBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di.ActivityComponent;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UserPrefs;
import app.core.util.CommonUtils;

public class TrophyDetailFragment extends androidx.fragment.app.DialogFragment
        implements GeneratedComponentManager
{

    /**
     * Hilt context wrapper around the base context, created once by ensureComponentManager and
     * returned by getContext.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Set from FragmentGetContextFix when the wrapper is made; when it is false and the base
     * context is gone, getContext returns null.
     */
    public boolean hasBaseContext;

    /**
     * Volatile, so threads that skip the lock in generatedComponent still see a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager activityComponent;

    /**
     * Guards injectOnce, so sessionManager is fetched a single time even though both onAttach
     * overloads call it.
     */
    public boolean injected;

    /**
     * Set in onViewCreated and read through getBinding, which throws while it is still null.
     */
    public RaceAthleteItemBinding binding;

    public final Object componentLock = new Object();

    public TrophyPhotoListener adapter;

    public UserPrefs sessionManager;

    /**
     * Read from the trophyPhoto argument; null when the arguments are missing or hold another
     * type.
     */
    public TrophyPhotoResponse trophyPhoto;

    public TrophyDetailFragment()
    {
        // The base constructor takes the layout resource that the fragment inflates as its view.
        super( 2131558526 );
        injected = false;
    }

    @Override
    public final void onAttach( Activity activity )
    {
        super.onAttach( activity );
        android.content.ContextWrapper viewComponentManager = componentManager;
        // A second attach is allowed only to the same activity that the existing wrapper was built
        // from; otherwise checkState throws IllegalStateException.
        Preconditions.checkState( viewComponentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                viewComponentManager ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach( Context context )
    {
        // androidx can call both onAttach overloads for one attach, so these steps must tolerate
        // repeats; the null check in ensureComponentManager and the injected flag provide that.
        super.onAttach( context );
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        n0();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState )
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater( savedInstanceState );
        // Inflating through a clone bound to the Hilt wrapper gives the views created in this
        // fragment access to its component.
        return layoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( layoutInflater, this ) );
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState )
    {
        Intrinsics.checkNotNullParameter( view, "view" );
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // nested checks fall through to the throw with that ID. For example, a missing first image
        // leaves i at the image ID, and the message names that resource.
        int i = 2131361921;
        CardView cardView = ( CardView ) CommonUtils.findChildViewById( view, 2131361921 );
        if ( cardView != null )
        {
            i = 2131361954;
            CardView cardView2 = ( CardView ) CommonUtils.findChildViewById( view, 2131361954 );
            if ( cardView2 != null )
            {
                i = 2131362160;
                Guideline guideline = ( Guideline ) CommonUtils.findChildViewById( view,
                        2131362160 );
                if ( guideline != null )
                {
                    i = 2131362161;
                    Guideline guideline2 = ( Guideline ) CommonUtils.findChildViewById( view,
                            2131362161 );
                    if ( guideline2 != null )
                    {
                        i = 2131362194;
                        ImageView imageView = ( ImageView ) CommonUtils.findChildViewById( view,
                                2131362194 );
                        if ( imageView != null )
                        {
                            i = 2131362231;
                            ImageView imageView2 = ( ImageView ) CommonUtils.findChildViewById(
                                    view, 2131362231 );
                            if ( imageView2 != null )
                            {
                                i = 2131362232;
                                ImageView imageView3 = ( ImageView ) CommonUtils.findChildViewById(
                                        view, 2131362232 );
                                if ( imageView3 != null )
                                {
                                    // The root view itself is the ConstraintLayout handed to the
                                    // binding.
                                    ConstraintLayout constraintLayout = ( ConstraintLayout ) view;
                                    i = 2131362714;
                                    TextView textView = ( TextView ) CommonUtils.findChildViewById(
                                            view, 2131362714 );
                                    if ( textView != null )
                                    {
                                        i = 2131362715;
                                        TextView textView2 = ( TextView ) CommonUtils.findChildViewById(
                                                view, 2131362715 );
                                        if ( textView2 != null )
                                        {
                                            TrophyPhotoResponse trophyPhotoResponse;
                                            // The guidelines and text views are checked for
                                            // presence but not passed to the binding.
                                            binding = new RaceAthleteItemBinding(
                                                    constraintLayout, cardView, cardView2, imageView,
                                                    imageView2, imageView3, 7 );
                                            Bundle bundle = getArguments();
                                            if ( bundle != null )
                                            {
                                                Object object;
                                                // From API 33 the typed getParcelable returns null
                                                // for a value of another class; before that, the
                                                // untyped call is followed by an instanceof check
                                                // that gives the same null.
                                                if ( Build.VERSION.SDK_INT >= 33 )
                                                {
                                                    object = bundle.getParcelable( "trophyPhoto", TrophyPhotoResponse.class );
                                                }
                                                else
                                                {
                                                    object = bundle.getParcelable( "trophyPhoto" );
                                                    if ( ! ( object instanceof TrophyPhotoResponse ) )
                                                    {
                                                        object = null;
                                                    }
                                                }
                                                trophyPhotoResponse = ( TrophyPhotoResponse ) object;
                                            }
                                            else
                                            {
                                                trophyPhotoResponse = null;
                                            }
                                            trophyPhoto = trophyPhotoResponse;
                                            // requireArguments throws IllegalStateException when
                                            // no arguments were set, so a null bundle stops here.
                                            // When arguments are present, trophyPhoto must be
                                            // non-null for the photo path read below.
                                            if ( ! requireArguments().isEmpty() )
                                            {
                                                androidx.fragment.app.FragmentActivity hostActivity = requireActivity();
                                                // Glide is tied to the host activity, so the request
                                                // follows that activity's lifecycle.
                                                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(
                                                        hostActivity );
                                                ( ( com.bumptech.glide.RequestBuilder ) ( ( com.bumptech.glide.RequestBuilder ) SharedHelpers.loadWithPlaceholder(
                                                        "https://photos.example",
                                                        trophyPhoto.getPhotoPath(),
                                                        requestManager, 2131230965 ) ).centerCrop() ).into(
                                                        ( ImageView ) getBinding().thirdImage );
                                            }
                                            // getThumbnail is unboxed, so a null value throws.
                                            // The four listeners below share one class, chosen by
                                            // kinds 0 to 3.
                                            boolean bool = trophyPhoto.getThumbnail().booleanValue();
                                            ( ( ImageView ) getBinding().secondImage ).setVisibility(
                                                    bool ? View.VISIBLE : View.GONE );
                                            ( ( ImageView ) getBinding().firstImage ).setOnClickListener(
                                                    new TrophyPhotoDialogClickListener( this, 0 ) );
                                            ( ( CardView ) getBinding().secondCard ).setVisibility(
                                                    sessionManager.isCurrentUser() ? View.VISIBLE : View.GONE );
                                            ( ( CardView ) getBinding().firstCard ).setVisibility(
                                                    sessionManager.isCurrentUser() ? View.VISIBLE : View.GONE );
                                            ( ( CardView ) getBinding().firstCard ).setOnClickListener(
                                                    new TrophyPhotoDialogClickListener( this, 1 ) );
                                            ( ( ConstraintLayout ) getBinding().root ).setOnClickListener(
                                                    new TrophyPhotoDialogClickListener( this, 2 ) );
                                            ( ( CardView ) getBinding().secondCard ).setOnClickListener(
                                                    new TrophyPhotoDialogClickListener( this, 3 ) );
                                            // Returning here skips the missing-view error, which
                                            // is reached only when some lookup above failed.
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
        // getResourceName turns the failing ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName( i );
        throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the unlocked check avoids taking componentLock once the manager
        // exists, and the second check under the lock keeps two threads from creating two
        // managers.
        if ( activityComponent == null )
        {
            Object object = componentLock;
            synchronized ( object )
            {
                if ( activityComponent == null )
                {
                    activityComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager( this );
                }
            }
        }
        return activityComponent.generatedComponent();
    }

    public final RaceAthleteItemBinding getBinding()
    {
        RaceAthleteItemBinding raceAthleteItemBinding = binding;
        if ( raceAthleteItemBinding != null )
        {
            return raceAthleteItemBinding;
        }
        else
        {
            // If throwUninitializedPropertyAccessException returns, throw null still ends the method with a
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
    }

    @Override
    public final Context getContext()
    {
        // Before attach the base context is null, and unless the flag is set, null is returned
        // rather than a wrapper.
        if ( super.getContext() == null && ! hasBaseContext )
        {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager()
    {
        if ( componentManager == null )
        {
            // super.getContext is used because this class's getContext would call back into this
            // method.
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( context, this );
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Lets Hilt supply view models for this fragment, with the base factory kept for the rest.
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }

    public final void injectOnce()
    {
        if ( ! injected )
        {
            // The flag is set before the lookup, so a failure in the component chain is not
            // retried on the next attach.
            injected = true;
            // The generated component is cast down to the activity component to reach the app
            // component's UserPrefs provider.
            sessionManager = ( UserPrefs ) ( ( ActivityComponent ) ( ( TrophyDetailFragment_GeneratedInjector ) generatedComponent() ) ).appComponent.userPrefsProvider.get();
        }
    }

    // y8: members for the trophy photo dialog
    /**
     * Called from onCreate after the base setup, before the view is built. The shrunk code it
     * stood for is not in the tree; the dialog keeps DialogFragment's own style.
     */
    public final void n0()
    {
    }
}
