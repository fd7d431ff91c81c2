/*
 * Builds the SearchViewModel by resolving five repositories from the Koin scope, treating each one
 * as a SearchableRepository, and handing them over as a single list. The array fixes the list
 * order: performers, venues, news, search info, then tags. The view model receives the
 * repositories in that order.
 */
package app.di;

import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepository;
import cz.alrenex.a4e.model.repository.SearchableRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.List;

import search.ui.SearchViewModel;

public final class SearchDefinition extends Lambda<SearchViewModel> implements Function2<Scope, DefinitionParameters, SearchViewModel> {
    public static final SearchDefinition INSTANCE =
            new SearchDefinition();

    public SearchDefinition() {
        super(2);
    }

    @Override
    public SearchViewModel invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each binding is looked up by its own repository type and then cast, so an object that
        // does not implement SearchableRepository fails with ClassCastException here; any missing
        // binding stops the view model from being built.
        List<SearchableRepository> repositories = CollectionsKt.listOf(
                new SearchableRepository[]{
                        (SearchableRepository) receiver.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null),
                        (SearchableRepository) receiver.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null),
                        (SearchableRepository) receiver.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null),
                        (SearchableRepository) receiver.get(Reflection.getOrCreateKotlinClass(SearchInfoRepository.class), null, null),
                        (SearchableRepository) receiver.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null)
                }
        );
        // The list always holds exactly these five entries; a new searchable source needs its own
        // lookup added to the array.
        return new SearchViewModel(repositories);
    }
}
