/*
 * Binds the discount-code step's view. It looks up a button and a text field inside the created
 * view, stores them in two bindings, passes the activity on as callback and wires the button's
 * click. If either child is absent, it throws with the resource name of the one that was not
 * found.
 */
package app.race.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.click.ClickDispatcher;
import bindings.DiscountBinding;
import registration.DiscountCodeFragment;
import kotlin.jvm.internal.Intrinsics;
import app.selector.SelectorManager;
import app.core.util.CommonUtils;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

public final class CodeEntryFragment extends DiscountCodeFragment {

    public SelectorManager binding;

    public RaceLiveRegistrationActivity activity;

    public CodeEntryFragment() {
        super(2131558505);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131361920;
        Button button = (Button) CommonUtils.findChildViewById(view, 2131361920);
        if (button != null) {
            // The button was found, so any failure from here on is reported for the text field.
            missingId = 2131362074;
            EditText text = (EditText) CommonUtils.findChildViewById(view, 2131362074);
            if (text != null) {
                // The view is cast directly, so the created root must itself be a
                // ConstraintLayout.
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new SelectorManager(button, text);
                // The discount step's click handler (ClickDispatcher 23) reads the code and the
                // registration screen from the step's own fields.
                super.binding = new DiscountBinding(root, button, text);
                // Whatever the activity field holds at this moment is copied into callback, so it
                // has to be assigned before the view is created.
                this.callback = this.activity;
                button.setOnClickListener(new ClickDispatcher(23, this));
                return;
            }
        }
        // Failing here stops the step as soon as its view is created, instead of leaving a
        // half-bound screen.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
