/*
 * Handles two callbacks for the login fragment: the result of the Google sign-in activity and
 * clicks on the login menu. The result intent's extras become a SignInResult. A successful result
 * that carries an ID token goes to the fragment's LoginViewModel as a ValidateGoogleTokenEvent,
 * and a failed one is logged and shown as a toast. Menu clicks either navigate to signup or open
 * WebViewHolderActivity on a fixed page.
 */
package auth.login.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.app.pinoyfitness.feature.auth.login.LoginFragment;
import com.app.pinoyfitness.feature.auth.login.LoginViewModel;
import com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import logging.Logger;
import timber.log.Timber;
import menu.MenuItemClickListener;
import navhelpers.NavControllers;
import signin.SignInResult;
import signinapi.SignInApis;
import signinutil.SignInIntents;
import strings.TextConcat;

public final class LoginCallbacks implements androidx.activity.result.ActivityResultCallback, MenuItemClickListener {
    public final LoginFragment fragment;

    public LoginCallbacks(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        LoginFragment fragment = this.fragment;
        Intent intent = activityResult.getData();
        // Stays null when the result carries no data intent, and then nothing below runs: no
        // event, no log and no toast.
        SignInResult signInResult = null;
        if (intent != null) {
            SignInApis.signInApi.getClass();
            Logger logger = SignInIntents.logger;
            // RESULT_INTERNAL_ERROR is the default when the intent has no "googleSignInStatus"
            // extra. Its code is above zero, so a result with neither extra reaches the error
            // branch.
            Status s = Status.RESULT_INTERNAL_ERROR;
            Status extraStatus = (Status) intent.getParcelableExtra("googleSignInStatus");
            if (extraStatus != null) {
                s = extraStatus;
            }
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            // An account extra overrides any status extra: the result is then marked
            // RESULT_SUCCESS whatever status the intent carried.
            if (googleSignInAccount != null) {
                signInResult = new SignInResult(googleSignInAccount, Status.RESULT_SUCCESS);
            } else {
                signInResult = new SignInResult((GoogleSignInAccount) null, s);
            }
        }
        if (signInResult != null) {
            Status status = signInResult.status;
            // A code of zero or less counts as success (RESULT_SUCCESS has code 0). A successful
            // result with no account, or with an account but no ID token, ends silently with no
            // event or message.
            if (status.getStatusCode() <= 0) {
                GoogleSignInAccount account = signInResult.account;
                if (account != null) {
                    String str = account.getIdToken();
                    if (str != null) {
                        ((LoginViewModel) fragment.viewModel.getValue()).handleLoginEvent(new ValidateGoogleTokenEvent(str));
                        return;
                    }
                    return;
                }
                return;
            }
            // The log line records both the numeric status code and the status message, while the
            // toast shows the user a fixed text.
            StringBuilder sb = new StringBuilder("Google Token Error > Status Code : ");
            int i = status.getStatusCode();
            sb.append(i);
            sb.append(" ==== Status Message : ");
            sb.append(status.getStatusMessage());
            Timber.d(TextConcat.concat("Google Error: ", sb.toString()));
            Toast.makeText(fragment.requireContext(), "Google sign in failed please try again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNull(fragment, "this$0");
        Intrinsics.checkNotNull(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Item ids that match none of the three branches do nothing. This item opens signup in
        // mode "2".
        if (itemId == 2131361943) {
            NavControllers.find(fragment).navigate(new ActionLoginToSignup("2"));
        } else if (itemId == 2131361938) {
            // Both page items start WebViewHolderActivity with the page address passed in the
            // "url" extra.
            Intent intent = new Intent(fragment.requireContext(), WebViewHolderActivity.class);
            intent.putExtra("url", "https://www.sampleapp.example/privacy-policy");
            fragment.startActivity(intent);
        } else if (itemId == 2131361953) {
            Intent intent2 = new Intent(fragment.requireContext(), WebViewHolderActivity.class);
            intent2.putExtra("url", "https://www.sampleapp.example/terms-and-conditions");
            fragment.startActivity(intent2);
        }
    }
}
