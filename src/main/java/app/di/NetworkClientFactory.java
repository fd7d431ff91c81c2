package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import rx.login.social.providers.facebook.RxFacebookLogin;

/**
 * Creates a new network client each time it is invoked; scope and parameters are unused.
 */
public final class NetworkClientFactory extends Lambda implements Function2 {
    public static final NetworkClientFactory instance = new NetworkClientFactory();

    public NetworkClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new RxFacebookLogin();
    }
}
