/*
 * Koin definition lambda that builds an InfoCategoriesViewModel from the InfoCategoriesRepository
 * found in the calling scope; every call constructs a new view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import info.InfoCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class InfoCategoriesDefinition extends Lambda implements Function2 {
    public static final InfoCategoriesDefinition instance = new InfoCategoriesDefinition();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The definition parameters must be non-null even though nothing reads them.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin's get fails here when no InfoCategoriesRepository definition is reachable from this
        // scope.
        return new InfoCategoriesViewModel((InfoCategoriesRepository) scope.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null));
    }

    public InfoCategoriesDefinition() {
        super(2);
    }
}
