/*
 * Koin definition function that assembles a DataDownloader from SharedPreferences, a fixed list of
 * eight collection repositories and the chosen-language repository, all resolved from the calling
 * scope. No lookup parameters are read.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.CollectionRepository;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DataDownloaderDefinition extends Lambda implements Function2 {
    public static final DataDownloaderDefinition instance = new DataDownloaderDefinition();

    public DataDownloaderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        // Both checks run before any lookup, so a null scope or parameters object stops the call
        // without resolving anything.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each repository is looked up by its own class and then cast to CollectionRepository, so
        // a resolved object that does not implement it fails with ClassCastException.
        // CollectionsKt.listOf keeps the array order: languages, performers, sessions, venues,
        // days, groups, news, info categories. Adding a repository means adding both a lookup here
        // and its place in that order; one left out is never handed to the downloader.
        return new DataDownloader((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (List) CollectionsKt.listOf(new CollectionRepository[]{(CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupsRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), (CollectionRepository) scope.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null)}), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
