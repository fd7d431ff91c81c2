package app.di;

import com.squareup.moshi.JsonAdapter;

import cz.alrenex.a4e.model.api.FacebookApi;
import cz.alrenex.a4e.model.api.FacebookTokenProvider;

/**
 * Builds FacebookApi from a token provider and a JsonAdapter.
 */
public final class FacebookApiFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final FacebookApiFactory INSTANCE = new FacebookApiFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // The JsonAdapter is looked up by its raw type alone, so only one unqualified JsonAdapter
        // can be registered.
        return new FacebookApi((FacebookTokenProvider) scope.a(t.w.c.w_2.a(FacebookTokenProvider.class), null, null), (JsonAdapter) scope.a(t.w.c.w_2.a(JsonAdapter.class), null, null));
    }

    public FacebookApiFactory() {
        super(2);
    }
}
