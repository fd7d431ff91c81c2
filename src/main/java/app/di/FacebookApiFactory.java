/*
 * Koin definition function that constructs a FacebookApi from a FacebookTokenProvider and a
 * JsonAdapter, both resolved from the scope it is invoked on. The definition parameters are
 * null-checked and otherwise ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.squareup.moshi.JsonAdapter;

import cz.alrenex.a4e.model.api.FacebookApi;
import cz.alrenex.a4e.model.api.FacebookTokenProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FacebookApiFactory extends Lambda implements Function2 {
    public static final FacebookApiFactory INSTANCE = new FacebookApiFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // JsonAdapter is requested by its raw class with no qualifier, so whichever unqualified
        // definition is registered under that class is used, whatever its type argument.
        return new FacebookApi((FacebookTokenProvider) scope.get(Reflection.getOrCreateKotlinClass(FacebookTokenProvider.class), null, null), (JsonAdapter) scope.get(Reflection.getOrCreateKotlinClass(JsonAdapter.class), null, null));
    }

    public FacebookApiFactory() {
        super(2);
    }
}
