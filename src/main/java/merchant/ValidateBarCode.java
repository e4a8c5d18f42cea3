/*
 * Holds one scanned or typed code as an immutable value whose equality, hash and text form all
 * derive from that single string.
 */
package merchant;

import app.core.util.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateBarCode {

    public final String code;

    public ValidateBarCode(String qr) {
        // Rejects a null code with an exception, which lets hashCode call code.hashCode() with no
        // null check.
        Intrinsics.checkNotNullParameter(qr, "qr");
        this.code = qr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidateBarCode)) {
            return false;
        }
        ValidateBarCode otherCode = (ValidateBarCode) other;
        return Intrinsics.areEqual(this.code, otherCode.code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ValidateBarCode(qr=");
        return SharedHelpers.appendAndBuild(builder, this.code, ")");
    }
}
