/*
 * Gives callers single-call static wrappers around platform builders and sockets: window insets
 * builders, notification and action builders, CoordinatorLayout styleable attribute saving and SSL
 * session tickets. The methods share no state and can be called in any order. Each forwards its
 * arguments unchanged, apart from the fixed values written in its body.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.net.ssl.SSLSocket;

public abstract class ApiCompat {
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from the values of the given insets.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setNotContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    /**
     * Passing null removes any bubble metadata already set on the builder.
     */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setAllowGeneratedActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveStyleableAttributes(
            CoordinatorLayout layout,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray styleAttrs
    ) {
        // Default style attribute id, no default style resource.
        layout.saveAttributeDataForStyleable(
                context,
                attrs, attributeSet,
                styleAttrs,
                2130968899,
                0
        );
    }

    /**
     * SSLSockets throws IllegalArgumentException for a socket it does not support, so only
     * platform-provided sockets work here.
     */
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
