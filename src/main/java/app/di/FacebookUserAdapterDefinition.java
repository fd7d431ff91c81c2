/*
 * Builds the Moshi JSON adapter for FacebookUser by resolving the Moshi binding from the Koin
 * scope and asking it for an adapter of that class. JsonModuleDefinitions registers it as a
 * single, so the adapter is created once.
 */
package app.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import cz.alrenex.a4e.model.api.entity.FacebookUser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FacebookUserAdapterDefinition extends Lambda<JsonAdapter<FacebookUser>> implements Function2<Scope, DefinitionParameters, JsonAdapter<FacebookUser>> {
    public static final FacebookUserAdapterDefinition INSTANCE =
            new FacebookUserAdapterDefinition();

    public FacebookUserAdapterDefinition() {
        super(2);
    }

    @Override
    public JsonAdapter<FacebookUser> invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Moshi comes from the unqualified binding that JsonModuleDefinitions supplies through
        // MoshiDefinition.
        JsonAdapter<FacebookUser> adapter = ((Moshi) receiver.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null)).adapter(FacebookUser.class);
        // Throws if Moshi returns null, so a lookup never hands out a null adapter.
        Intrinsics.checkExpressionValueIsNotNull(adapter, "get<Moshi>().adapter(FacebookUser::class.java)");
        return adapter;
    }
}
