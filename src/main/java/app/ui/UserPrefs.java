package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class UserPrefs {
    public Context context;

    public final void setOtherId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // All prefs classes share the "calrelin" file with mode 0 (private), so keys must stay
        // distinct across them.
        SharedPreferences.Editor edit = context.getSharedPreferences("calrelin", 0).edit();
        try {
            // A non-numeric or overflowing id is stored as 0, the same value getOtherId returns
            // when nothing was saved.
            edit.putLong("otherId", Long.parseLong(userId));
        } catch (Exception e) {
            edit.putLong("otherId", 0L);
        }
        // commit writes synchronously and blocks the caller until the disk write finishes.
        edit.commit();
    }

    public final void setCurrentUser(boolean isCurrentUser) {
        SharedPreferences.Editor edit = context.getSharedPreferences("calrelin", 0).edit();
        try {
            edit.putBoolean("isCurrentUser", isCurrentUser);
        } catch (Exception e) {
            edit.putBoolean("isCurrentUser", false);
        }
        edit.commit();
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        SharedPreferences.Editor edit = context.getSharedPreferences("calrelin", 0).edit();
        try {
            // A non-numeric id such as "abc" is stored as 0, indistinguishable from an unset
            // userId.
            edit.putLong("userId", Long.parseLong(userId));
        } catch (Exception e) {
            edit.putLong("userId", 0L);
        }
        edit.commit();
    }

    /** Home calls this with true: the profile shown is the signed-in user's own. */
    public final void setEnabled(boolean isCurrentUser) {
        setCurrentUser(isCurrentUser);
    }

    /** Home calls this with "0": no other user is being viewed. */
    public final void setValue(String otherId) {
        setOtherId(otherId);
    }

    public final boolean isCurrentUser() {
        // Defaults to true, so a user counts as the current one until setCurrentUser(false) is
        // saved.
        return context.getSharedPreferences("calrelin", 0).getBoolean("isCurrentUser", true);
    }

    public final long getOtherId() {
        return context.getSharedPreferences("calrelin", 0).getLong("otherId", 0L);
    }

    public final long getUserId() {
        return context.getSharedPreferences("calrelin", 0).getLong("userId", 0L);
    }

    public final void saveUserId(String userId) {
        setUserId(userId);
    }

    /** Saves the user id that a token refresh returns (the splash screen). */
    public final void setUserName(String userId) {
        setUserId(userId);
    }

    public final void saveStatus(String status) {
        SharedPreferences.Editor edit = context.getSharedPreferences("calrelin", 0).edit();
        edit.putString("status", status);
        edit.commit();
    }

    public final boolean isLoggedIn() {
        return !isLoggedOut();
    }

    public final boolean isLoggedOut() {
        // Sign-out saves status "0".
        return "0".equals(context.getSharedPreferences("calrelin", 0).getString("status", ""));
    }

    // The profile screens name the same settings after the profile being viewed.
    public final void setViewedUserId(String userId) {
        setOtherId(userId);
    }

    public final void setViewingOwnProfile(boolean isOwnProfile) {
        setCurrentUser(isOwnProfile);
    }

    public final boolean isOwnProfile() {
        return isCurrentUser();
    }

    public final long getCurrentUserId() {
        return getUserId();
    }

    /** The user whose profile is on screen: the signed-in user's own, or the one last opened. */
    public final long getProfileUserId() {
        return isCurrentUser() ? getUserId() : getOtherId();
    }

    public final boolean isViewingOwnProfile() {
        return isCurrentUser();
    }

    public final long getViewedUserId() {
        return getOtherId();
    }

    // y4: members for personal details
    /** Whether another user's profile is being viewed, whose stats the screens then show. */
    public final boolean isProfileSelected() {
        return !isCurrentUser();
    }

    public final long getSelectedProfileId() {
        return getOtherId();
    }

    // y6: members for follows
    /** The signed-in user's id, which the follow lists send as the follower. */
    public final long getSessionId() {
        return getUserId();
    }

    // y5: members for badges

    /** Whether the screen shows the signed-in user's own profile. */
    public final boolean hasProfileId() {
        return isCurrentUser();
    }

    /** The signed-in user's id. */
    public final long getProfileId() {
        return getUserId();
    }

    /** The id of the other user whose profile was opened last. */
    public final long getAccountId() {
        return getOtherId();
    }
}
