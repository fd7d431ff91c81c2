/*
 * Declares the JSON bindings as root-scope singletons: one shared Moshi instance and the
 * FacebookUser adapter built from it. The adapter definition resolves Moshi only when it is itself
 * first looked up. Neither single is created while the module is declared, so the adapter entry
 * can follow the Moshi entry without depending on it at that point.
 */
package app.di;

import org.koin.core.definition.Properties;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

public final class JsonModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final JsonModuleDefinitions INSTANCE =
            new JsonModuleDefinitions();

    public JsonModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(Moshi.class), null, MoshiDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        // Bound to the raw JsonAdapter class with no qualifier, so any unqualified JsonAdapter
        // lookup returns the FacebookUser adapter, whatever adapter type the caller expects.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(JsonAdapter.class), null, FacebookUserAdapterDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
