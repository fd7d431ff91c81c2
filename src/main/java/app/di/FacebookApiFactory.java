package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.squareup.moshi.JsonAdapter;

import cz.alrenex.a4e.model.api.FacebookApi;
import cz.alrenex.a4e.model.api.FacebookTokenProvider;

/**
 * Builds FacebookApi from a token provider and a JsonAdapter.
 */
public final class FacebookApiFactory extends Lambda implements Function2 {
    public static final FacebookApiFactory INSTANCE = new FacebookApiFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // The JsonAdapter is looked up by its raw type alone, so only one unqualified JsonAdapter
        // can be registered.
        return new FacebookApi((FacebookTokenProvider) scope.get(t.w.c.w_2.a(FacebookTokenProvider.class), null, null), (JsonAdapter) scope.get(t.w.c.w_2.a(JsonAdapter.class), null, null));
    }

    public FacebookApiFactory() {
        super(2);
    }
}
