/*
 * Builds an InfoDetailRepositoryImpl for one info item: the item id comes from the parameters
 * supplied at lookup, and the categories repository comes from the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.InfoDetailRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class InfoDetailRepositoryDefinition extends Lambda<InfoDetailRepositoryImpl> implements Function2<Scope, DefinitionParameters, InfoDetailRepositoryImpl> {
    public static final InfoDetailRepositoryDefinition INSTANCE =
            new InfoDetailRepositoryDefinition();

    public InfoDetailRepositoryDefinition() {
        super(2);
    }

    @Override
    public InfoDetailRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        // Callers must pass the item id as the first parameter; a value that is not a String fails
        // with ClassCastException at this assignment.
        String infoItemId = it.get(0);
        return new InfoDetailRepositoryImpl(
                (InfoCategoriesRepository) receiver.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null),
                infoItemId
        );
    }
}
