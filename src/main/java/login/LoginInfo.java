package login;

/**
 * The provider of the login in progress, so its activity result goes to the right one.
 */
public enum LoginInfo {
    /**
     * Set by LoginClickListener right before that provider's login starts.
     */
    Facebook, Google
}
