package app.error;

/**
 * The user closed a social login without finishing it.
 */
public final class LoginCanceledException extends Exception {
    public LoginCanceledException() {
        // A fixed message, since there is no underlying cause to carry.
        super("Login canceled");
    }
}
