package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import rx.login.social.providers.facebook.RxFacebookLogin;

/**
 * Creates a new Facebook login each time it is invoked; scope and parameters are unused.
 */
public final class RxFacebookLoginFactory extends Lambda implements Function2 {
    public static final RxFacebookLoginFactory instance = new RxFacebookLoginFactory();

    public RxFacebookLoginFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Makes no scope lookups, so this cannot fail on a missing binding; each call yields a new
        // instance.
        return new RxFacebookLogin();
    }
}
