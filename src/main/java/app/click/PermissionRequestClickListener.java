/*
 * Carries the details gathered for a login confirmation dialog and, when a dialog button is
 * clicked, passes them to the owning DeviceLoginDialog's onLoginConfirmed. The button index is
 * ignored, so any button wired to this listener confirms the login.
 */
package app.click;

import android.content.DialogInterface;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final String accessToken;
    public final Date fromDate;
    public final DeviceLoginDialog owner;
    public final PermissionLists permissions;
    public final Date toDate;
    public final String userId;

    public PermissionRequestClickListener(DeviceLoginDialog owner, String userId, PermissionLists permissions, String accessToken, Date fromDate, Date toDate) {
        this.owner = owner;
        this.userId = userId;
        this.permissions = permissions;
        this.accessToken = accessToken;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeviceLoginDialog dialog = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        String userId = this.userId;
        Intrinsics.checkNotNullParameter(userId, "$userId");
        PermissionLists permissions = this.permissions;
        Intrinsics.checkNotNullParameter(permissions, "$permissions");
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        dialog.onLoginConfirmed(userId, permissions, accessToken, this.fromDate, this.toDate);
    }
}
