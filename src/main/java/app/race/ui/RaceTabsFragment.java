package app.race.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.app.pinoyfitness.R;
import com.google.android.material.tabs.TabLayout;

import adapters.MainTabsAdapter;
import bindings.RaceFragmentBinding;

public final class RaceTabsFragment extends androidx.fragment.app.s_2 {

    public MainTabsAdapter pageAdapter;
    public RaceFragmentBinding binding;

    public RaceTabsFragment() {
        super(R.layout.fragment_race);
    }

    /**
     * Binds the tab layout and pager, then links them; a missing view throws with its resource
     * name.
     */
    @Override
    public void X(View view) {
        r6.i_2.e(view, "view");
        // id of the view being looked up, reported if it is missing
        int id = R.id.tabLayout;
        TabLayout tabs = (TabLayout) i2.c_2.d(view, R.id.tabLayout);
        if (tabs != null) {
            id = R.id.viewPager;
            ViewPager pager = (ViewPager) i2.c_2.d(view, R.id.viewPager);
            if (pager != null) {
                FrameLayout root = (FrameLayout) view;
                binding = new RaceFragmentBinding(tabs, 15, pager);
                // Clears any previous adapter before installing a new one.
                pager.setAdapter(null);
                androidx.fragment.app.M manager = this.b0().D();
                r6.i_2.d(manager, "requireActivity().supportFragmentManager");
                // Uses the activity's fragment manager, so pages belong to the activity.
                pageAdapter = new MainTabsAdapter(manager, 1);
                RaceFragmentBinding bind = binding;
                if (bind != null) {
                    ViewPager pager1 = (ViewPager) bind.secondView;
                    pager1.setAdapter(pageAdapter);
                    G0.a_2 adapter = pageAdapter;
                    if (adapter != null) {
                        // Called before tabs attach so the tabs see the current page set.
                        adapter.e();
                        bind = binding;
                        if (bind != null) {
                            RaceFragmentBinding bind2 = binding;
                            if (bind2 != null) {
                                ViewPager viewPager = (ViewPager) bind2.secondView;
                                ((TabLayout) bind.firstView).setupWithViewPager(viewPager);
                                return;
                            } else {
                                r6.i_2.k("binding");
                                throw null;
                            }
                        } else {
                            r6.i_2.k("binding");
                            throw null;
                        }
                    } else {
                        // Only reached if the adapter field is cleared between assignment and use.
                        r6.i_2.k("racePageAdapater");
                        throw null;
                    }
                } else {
                    r6.i_2.k("binding");
                    throw null;
                }
            }
        }
        // Reached when either view is absent from the layout.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

}
