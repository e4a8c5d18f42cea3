package signinapi;

/**
 * Entry point of Google's sign-in API.
 */
public final class SignInApis {
    public static final SignInApis signInApi = new SignInApis();
}
