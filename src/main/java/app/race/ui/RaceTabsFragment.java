/*
 * Fragment that shows race pages in tabs: once its view exists, it finds the TabLayout and
 * ViewPager inside it, wraps them in a RaceFragmentBinding, gives the pager a MainTabsAdapter and
 * links the tabs to the pager. If either view is missing it throws instead of continuing, naming
 * the resource that was not found.
 */
package app.race.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.views.CommonUtils;
import com.app.pinoyfitness.R;
import com.google.android.material.tabs.TabLayout;

import adapters.MainTabsAdapter;
import bindings.RaceFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RaceTabsFragment extends androidx.fragment.app.Fragment {

    /**
     * Both fields are assigned in onViewCreated and stay null until then.
     */
    public MainTabsAdapter pageAdapter;
    public RaceFragmentBinding binding;

    /**
     * Passing the layout id lets Fragment inflate fragment_race itself, so no onCreateView
     * override is needed.
     */
    public RaceTabsFragment() {
        super(R.layout.fragment_race);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id of the view being looked up, reported if it is missing
        int id = R.id.tabLayout;
        TabLayout tabs = (TabLayout) CommonUtils.findChildViewById(view, R.id.tabLayout);
        if (tabs != null) {
            // Switched before the second lookup so a missing pager is reported by the viewPager
            // name rather than tabLayout.
            id = R.id.viewPager;
            ViewPager pager = (ViewPager) CommonUtils.findChildViewById(view, R.id.viewPager);
            if (pager != null) {
                FrameLayout root = (FrameLayout) view;
                binding = new RaceFragmentBinding(tabs, 15, pager);
                // Clears any adapter the pager already had before the new adapter is attached.
                pager.setAdapter(null);
                FragmentManager manager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                // Uses this fragment's child fragment manager, so pages belong to this fragment.
                pageAdapter = new MainTabsAdapter(manager, 1);
                RaceFragmentBinding bind = binding;
                if (bind != null) {
                    ViewPager pager1 = (ViewPager) bind.secondView;
                    pager1.setAdapter(pageAdapter);
                    PagerAdapter adapter = pageAdapter;
                    if (adapter != null) {
                        // notifyDataSetChanged makes the pager re-read the adapter's page count
                        // before the tabs are built from it.
                        adapter.notifyDataSetChanged();
                        bind = binding;
                        if (bind != null) {
                            RaceFragmentBinding bind2 = binding;
                            if (bind2 != null) {
                                // setupWithViewPager must run after the adapter is set, because
                                // TabLayout builds its tabs from the pager's current adapter and
                                // its page titles.
                                ViewPager viewPager = (ViewPager) bind2.secondView;
                                ((TabLayout) bind.firstView).setupWithViewPager(viewPager);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("racePageAdapater");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

}
