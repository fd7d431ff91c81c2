/*
 * Builds the Koin module that registers the schedule page list under the name
 * "schedule_fragments". The list is bound to the raw List class in the root scope and built by
 * ScheduleFragmentsFactory. A caller must ask for List together with that qualifier to receive it.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.QualifierKt;
import org.koin.dsl.ModuleKt;

public final class ScheduleModule {
    public static final Module module = ModuleKt.module(false, false, ScheduleModuleDefinition.INSTANCE);

    public static final class ScheduleModuleDefinition extends Lambda implements Function1 {
        public static final ScheduleModuleDefinition INSTANCE = new ScheduleModuleDefinition();

        @Override
        public Object invoke(Object receiver) {
            Module target = (Module) receiver;
            Intrinsics.checkNotNullParameter(target, "$receiver");
            StringQualifier named = QualifierKt.named("schedule_fragments");
            ScheduleFragmentsFactory languageListFactory = ScheduleFragmentsFactory.INSTANCE;
            Options options = target.makeOptions(false, false);
            Qualifier scopeQualifier = target.getRootScope();
            EmptyList secondaryTypes = EmptyList.INSTANCE;
            // Kind.Factory reruns ScheduleFragmentsFactory on every request, so each caller gets a
            // fresh list of freshly made pages rather than a shared one. The named qualifier keeps
            // this binding apart from any other List definition.
            BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(List.class), named, languageListFactory, Kind.Factory, secondaryTypes, options, new Properties());
            org.koin.core.module.ModuleKt.addDefinition(target.getDefinitions(), definition);
            return Unit.INSTANCE;
        }

        public ScheduleModuleDefinition() {
            super(1);
        }
    }
}
