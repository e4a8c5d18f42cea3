/*
 * Handles the sign-up screen's clicks by reading the fragment's fields at click time and turning
 * them into events for the fragment's SignupViewModel.
 */
package dorrito;

import android.view.View;
import android.widget.EditText;

import com.app.pinoyfitness.feature.auth.signup.SignupFragment;
import com.app.pinoyfitness.feature.auth.signup.SignupViewModel;

/**
 * The sign-up screen's buttons: action 0 goes back, 1 submits the email and password, or in
 * mode "2" (change password) the email alone.
 */
public final class SignupClickListener implements View.OnClickListener {
    public final SignupFragment fragment;
    public final int action;

    public SignupClickListener(SignupFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 is treated as a submit, not only 1.
        if (this.action == 0) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        String email = ((EditText) this.fragment.binding.emailField).getText().toString();
        // Calls equalsIgnoreCase on the literal, so a null mode simply fails the check. In mode 2
        // the password field is never read.
        if ("2".equalsIgnoreCase(this.fragment.mode)) {
            ((SignupViewModel) this.fragment.viewModel.getValue()).handleSignupEvent(new CheckEmailEvent(email));
            return;
        }
        // The submitted password comes from confirmPasswordField.
        String password = ((EditText) this.fragment.binding.confirmPasswordField).getText().toString();
        ((SignupViewModel) this.fragment.viewModel.getValue()).handleSignupEvent(new SubmitSignupEvent(email, password));
    }
}
