/*
 * Koin definition function that creates a new HomeViewModel on each call. It pulls every
 * repository from the scope it receives as receiver, and it checks the parameters argument but
 * does not otherwise read it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.home.HomeViewModel;

import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Yields a HomeViewModel built from four scoped dependencies.
 */
public final class HomeViewModelFactory extends Lambda implements Function2 {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        // Both arguments must be non-null: Intrinsics throws, naming "$receiver" or "it", before
        // any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get passes no qualifier and no parameters. RepositoryModule registers all four
        // types as Single, so this view model shares those instances with other screens.
        return new HomeViewModel((SessionDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (NewsRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public HomeViewModelFactory() {
        super(2);
    }
}
