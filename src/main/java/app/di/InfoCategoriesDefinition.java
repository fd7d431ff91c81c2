package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import info.InfoCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds InfoCategoriesViewModel from the registered InfoCategoriesRepository.
 */
public final class InfoCategoriesDefinition extends Lambda implements Function2 {
    public static final InfoCategoriesDefinition instance = new InfoCategoriesDefinition();

    @Override
    public Object invoke(Object o1, Object o2) {
        Scope receiver = (Scope) o1;
        DefinitionParameters it = (DefinitionParameters) o2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call creates a new view model, even though the repository comes from the scope.
        return new InfoCategoriesViewModel((InfoCategoriesRepository) receiver.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null));
    }

    public InfoCategoriesDefinition() {
        super(2);
    }
}
