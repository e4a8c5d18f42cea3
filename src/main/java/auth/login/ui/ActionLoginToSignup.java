/*
 * Navigation action that opens the signup screen with a mode string. getActionId returns a fixed
 * action id, and getArguments puts modeType into a new Bundle under the key "modeType". Equality
 * and hashing depend on modeType alone.
 */
package auth.login.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.core.util.SharedHelpers;

import navactions.NavAction;

public final class ActionLoginToSignup implements NavAction {
    public final String modeType;

    public ActionLoginToSignup(String str) {
        this.modeType = str;
    }

    @Override
    public final int getActionId() {
        return 2131361858;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("modeType", this.modeType);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionLoginToSignup)) {
            return false;
        }
        return Intrinsics.areEqual(this.modeType, ((ActionLoginToSignup) obj).modeType);
    }

    @Override
    public final int hashCode() {
        // The constructor accepts null, but this call dereferences modeType, so a null mode throws
        // NullPointerException here. equals handles null through areEqual and treats two null
        // modes as equal.
        return this.modeType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionLoginFragmentToSignupFragment(modeType=");
        return SharedHelpers.appendAndBuild(sb, this.modeType, ")");
    }
}
