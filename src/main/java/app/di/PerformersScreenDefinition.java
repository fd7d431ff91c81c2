/*
 * Koin definition lambda that builds a FilterViewModel for a performers screen. It combines a
 * PerformersScreenMode passed by the caller with the TagsRepository from the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.filter.model.FilterViewModel;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PerformersScreenDefinition extends Lambda implements Function2 {
    public static final PerformersScreenDefinition instance = new PerformersScreenDefinition();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(argument, "<name for destructuring parameter 0>");
        // The mode must be the first definition parameter; with no parameters, or with another
        // type first, the definition fails before TagsRepository is resolved.
        PerformersScreenMode mode = (PerformersScreenMode) ((DefinitionParameters) argument).elementAt(0,
                Reflection.getOrCreateKotlinClass(PerformersScreenMode.class));

        // Every call constructs a new FilterViewModel.
        return new FilterViewModel(mode, (TagsRepository) scope.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null));
    }

    public PerformersScreenDefinition() {
        super(2);
    }
}
