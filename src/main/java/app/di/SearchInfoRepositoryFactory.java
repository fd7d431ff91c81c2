/*
 * Koin definition function that builds a SearchInfoRepositoryImpl on top of the
 * InfoCategoriesRepository fetched from the scope, and ignores the parameters. RepositoryModule
 * registers both as Single, so search and every other user of the categories repository share one
 * instance.
 */
package app.di;

import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchInfoRepositoryFactory extends Lambda implements Function2 {
    public static final SearchInfoRepositoryFactory instance = new SearchInfoRepositoryFactory();

    public SearchInfoRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new SearchInfoRepositoryImpl((InfoCategoriesRepository) scope.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null));
    }
}
