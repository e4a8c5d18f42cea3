/*
 * Reads three private fields of a FacebookButtonBase by reflection, each getter naming its field
 * and casting the value to the type it expects. All three go through read, which turns any failure
 * to find or read the field into an IllegalStateException that wraps the cause.
 */
package sdk;

import android.view.View;

import com.facebook.FacebookButtonBase;

import java.lang.reflect.Field;

/**
 * The click handling of a Facebook button: the event name it logs when tapped, and the click
 * listeners set on it from outside and by the button itself.
 */
public final class LoginButtonListener {

    private LoginButtonListener() {
    }

    public static String tappedEventName(FacebookButtonBase button) {
        return (String) read(button, "analyticsButtonTappedEventName");
    }

    public static View.OnClickListener externalListener(FacebookButtonBase button) {
        return (View.OnClickListener) read(button, "externalOnClickListener");
    }

    public static View.OnClickListener internalListener(FacebookButtonBase button) {
        return (View.OnClickListener) read(button, "internalOnClickListener");
    }

    private static Object read(FacebookButtonBase button, String name) {
        try {
            // getDeclaredField searches only the declarations of FacebookButtonBase itself, so the
            // field must be declared there, not in a superclass; the button passed may still be an
            // instance of any subclass.
            Field field = FacebookButtonBase.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(button);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
