/*
 * Wraps one button as a typed field; unlike the layout bindings, it has no root and finds no views
 * itself.
 */
package layouts;

import android.widget.Button;

/**
 * The live race's registration button in the race details bottom bar: labelled "Register", or
 * "More Info" when the organiser's own page takes the registration.
 */
public final class RegistrationButtonBinding {
    public final Button registerButton;

    public RegistrationButtonBinding(Button registerButton) {
        this.registerButton = registerButton;
    }
}
