/*
 * Declares a Koin module whose only entry is a shared FacebookApiDescription, built by
 * FacebookApiFactory. The module is created once, when the class loads: the nested Definition
 * lambda is handed to the module builder, which calls invoke with the new Module as receiver.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import cz.alrenex.a4e.model.api.FacebookApiDescription;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.ModuleKt;

public final class ApiModule {

    /**
     * Both flags are false, so nothing is created eagerly at start and no definition may override
     * one already registered.
     */
    public static final Module module = ModuleKt.module(false, false, Definition.instance);

    public static final class Definition extends Lambda implements Function1 {
        public static final Definition instance = new Definition();

        public Definition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Module receiver = (Module) obj;
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(FacebookApiDescription.class), null, FacebookApiFactory.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        }
    }
}
