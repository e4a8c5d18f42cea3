/*
 * Has no members, and it cannot be instantiated because its only constructor is private.
 */
package loginbutton;

/**
 * The Facebook login button's log-out confirmation, as the crash shield keys its failures.
 */
public final class LoginButtonSupport {

    private LoginButtonSupport() {
    }
}
