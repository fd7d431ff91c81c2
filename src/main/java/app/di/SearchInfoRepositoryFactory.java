package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * SearchInfoRepositoryImpl depends on InfoCategoriesRepository, so both are Singles and share one
 * categories instance.
 */
public final class SearchInfoRepositoryFactory extends Lambda implements Function2 {
    public static final SearchInfoRepositoryFactory instance = new SearchInfoRepositoryFactory();

    public SearchInfoRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        // Resolution fails at first lookup if InfoCategoriesRepository is missing from loaded
        // modules.
        return new SearchInfoRepositoryImpl((InfoCategoriesRepository) scope.a(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null));
    }
}
