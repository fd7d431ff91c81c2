/*
 * Registers two List singletons in the root scope, told apart only by their qualifiers, each built
 * by a definition taken from MenuListProvider.
 */
package app.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.QualifierKt;

public final class MenuModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final MenuModuleDefinitions INSTANCE =
            new MenuModuleDefinitions();

    public MenuModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Both entries share the raw List class, so a lookup must name "main_menu" or "more_menu";
        // an unqualified List lookup matches neither.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(List.class), QualifierKt.named("main_menu"), MenuListProvider.MAIN_MENU, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        // Its qualifier differs from the first entry's, so the two List definitions stay separate
        // entries in the definition set.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(List.class), QualifierKt.named("more_menu"), MenuListProvider.MORE_MENU, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
