/*
 * An auth handler logged as "device_auth" that can be built from an AuthClient or restored from a
 * Parcel through CREATOR. tryAuthorize shows a DeviceLoginFragment on the client's activity and
 * starts login with the request. The UI step is skipped when there is no activity or the activity
 * is finishing.
 */
package app.click;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthHandler extends AuthHandler {
    public static final DeviceAuthCompanion companion = new DeviceAuthCompanion();
    public static final Parcelable.Creator<DeviceAuthHandler> CREATOR = new ParcelCreator(2);
    public static ScheduledThreadPoolExecutor executor;
    public final String loggingName;

    public DeviceAuthHandler(Parcel parcel) {
        super(parcel);
        this.loggingName = "device_auth";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getLoggingName() {
        return this.loggingName;
    }

    @Override
    public final int tryAuthorize(PostFeedRepository request) {
        Intrinsics.checkNotNullParameter(request, "request");
        FragmentActivity activity = getAuthClient().getActivity();
        // A missing or finishing activity can't host a fragment transaction, so nothing is shown
        // in that case.
        if (activity != null && !activity.isFinishing()) {
            DeviceLoginFragment loginFragment = new DeviceLoginFragment();
            loginFragment.show(activity.getSupportFragmentManager(), "login_with_facebook");
            loginFragment.startLogin(request);
        }
        // Returns 1 whether or not the login fragment was shown.
        return 1;
    }

    public DeviceAuthHandler(AuthClient authClient) {
        // This path sets authClient directly, and tryAuthorize reads it through getAuthClient.
        this.authClient = authClient;
        this.loggingName = "device_auth";
    }
}
