/*
 * Holds the live registration screen and the binding in public fields that stay null until set
 * from outside.
 */
package registration;

import androidx.fragment.app.Fragment;

import bindings.DiscountBinding;

import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

/**
 * The discount code step of the live registration: its apply button sends the code to the
 * registration screen (ClickDispatcher 23).
 */
public abstract class DiscountCodeFragment extends Fragment {
    public RaceLiveRegistrationActivity callback;
    public DiscountBinding binding;

    /**
     * Passing the layout id lets Fragment inflate that layout itself when its view is created.
     */
    public DiscountCodeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
