/*
 * Creates a Moshi instance with default settings and no added adapters; registered as a single, it
 * is built once and shared.
 */
package app.di;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MoshiDefinition extends Lambda<Moshi> implements Function2<Scope, DefinitionParameters, Moshi> {
    public static final MoshiDefinition INSTANCE =
            new MoshiDefinition();

    public MoshiDefinition() {
        super(2);
    }

    @Override
    public Moshi invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each call builds a fresh Moshi; sharing comes only from the Single kind set in
        // JsonModuleDefinitions.
        return new Moshi.Builder().build();
    }
}
