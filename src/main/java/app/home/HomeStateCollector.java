/*
 * Flow collector that applies emitted values to HomeActivity, chosen by index. Index 0 expects
 * Boolean values and shows or hides the notification dot. Any other index expects
 * UserProfileResponse values: it stores the profile on the activity, records in shared preferences
 * whether the profile has an admin role, shows or hides the merchant view, and asks for a nickname
 * when none is set. emit does all its work before returning Unit.INSTANCE, so it never suspends.
 */
package app.home;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import app.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.pinoyfitness.feature.home.HomeActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class HomeStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int index;
    public final HomeActivity activity;

    public HomeStateCollector(HomeActivity homeActivity, int index) {
        this.index = index;
        this.activity = homeActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                HomeActivity homeActivity = this.activity;
                if (booleanValue) {
                    HomeBinding binding = homeActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.notificationDot).setVisibility(View.VISIBLE);
                } else {
                    HomeBinding binding = homeActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.notificationDot).setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            default: {
                UserProfileResponse userProfileResponse = (UserProfileResponse) obj;
                HomeActivity homeActivity = this.activity;
                Intrinsics.checkNotNullParameter(userProfileResponse, "<set-?>");
                // Stored first, so HomeMenuClickListener's ProfileQRActivity branch sees the
                // latest profile even if a later step here throws.
                homeActivity.userProfile = userProfileResponse;
                Iterable<String> roles = userProfileResponse.getRoles();
                boolean isAdmin = false;
                if (roles != null) {
                    boolean hasAdminRole = false;
                    // Compares ignoring case and keeps scanning after a match, giving true if any
                    // role matches; e.g. roles "member" and "role_admin" give true, while null
                    // roles or an empty list give false.
                    for (String str : roles) {
                        if (StringsKt.equals(str, "ROLE_ADMIN", true)) {
                            hasAdminRole = true;
                        }
                    }
                    isAdmin = hasAdminRole;
                }
                // Mode 0 is Context.MODE_PRIVATE; commit() writes on the calling thread before
                // returning, and its success result is not checked.
                SharedPreferences.Editor edit = homeActivity.getSessionManager().context.getSharedPreferences("calrelin", 0).edit();
                edit.putBoolean("isAdmin", isAdmin);
                edit.commit();
                // viewMerchant must be set on the activity; both branches throw if it is null.
                if (isAdmin) {
                    View view = homeActivity.viewMerchant;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewMerchant");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                } else {
                    View view = homeActivity.viewMerchant;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewMerchant");
                        throw null;
                    }
                    view.setVisibility(View.GONE);
                }
                // Returns early only for a non-empty nickname; null or "" falls through to the
                // prompt, so every profile emission without a nickname shows a new prompt.
                if (userProfileResponse.getNickname() != null) {
                    String nickname = userProfileResponse.getNickname();
                    Intrinsics.checkNotNull(nickname);
                    if (nickname.length() != 0) {
                        return Unit.INSTANCE;
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
                builder.setTitle("");
                builder.setMessage("Would you like to set a nickname? We'll use this in your e-bibs and personalized medals. Want to set it now?");
                // Not cancelable; "Yes" opens ProfileUpdateActivity through HomeDialogListener
                // index 0, and "No" cancels through DismissDialogListener index 0.
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new HomeDialogListener(homeActivity, 0));
                builder.setNegativeButton("No", new DismissDialogListener(0));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return Unit.INSTANCE;
            }
        }
    }
}
