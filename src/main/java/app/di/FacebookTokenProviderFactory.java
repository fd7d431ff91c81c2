/*
 * Koin definition function that ignores its scope and parameters and returns a new
 * FacebookTokenProvider on every call; super(2) matches the two-argument Function2.
 */
package app.di;

import cz.alrenex.a4e.model.api.FacebookTokenProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FacebookTokenProviderFactory extends Lambda implements Function2 {
    public static final FacebookTokenProviderFactory instance = new FacebookTokenProviderFactory();

    public FacebookTokenProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new FacebookTokenProvider();
    }
}
