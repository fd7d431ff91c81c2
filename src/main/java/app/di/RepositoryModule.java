/*
 * Declares the Koin module that maps twenty-five repository types to the lambdas that build them.
 * When the class loads, the nested Definition lambda runs once against a fresh Module and adds one
 * BeanDefinition per type. Most are Single: one instance is built on first lookup and then reused.
 * The five detail repositories are Factory and are rebuilt on every lookup. The view-model
 * factories in this package get their repositories from these definitions.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.InfoDetailRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.MarkersRepository;
import cz.alrenex.a4e.model.repository.NewsDetailRepository;
import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.PartnersRepository;
import cz.alrenex.a4e.model.repository.PerformerDetailRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionDetailRepository;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.repository.VenueDetailRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.ModuleKt;

public final class RepositoryModule {
    /**
     * Eager creation and override are both off, so no repository is constructed when the module
     * loads, and a second registration of a type is rejected instead of replacing the first.
     */
    public static final Module module = ModuleKt.module(false, false, Definition.instance);

    /**
     * Module-declaration lambda of arity 1; the module builder calls invoke once with the Module
     * being filled.
     */
    public static final class Definition extends Lambda implements Function1 {
        public static final Definition instance = new Definition();

        public Definition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Every definition goes into the root scope with no qualifier and no secondary types,
            // so each one is found only by its interface class.
            Module receiver = (Module) obj;
            // Each entry adds a bean definition (Single or Factory) to the module's definition set
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, ChosenLanguageDefinition.instance, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // Two definitions for the same type, both with a null qualifier in the root scope,
            // would collide; with override off, addDefinition throws instead of replacing the
            // first.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, LanguagesRepositoryDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // PerformersViewModelFactory reads this Single, so view models built with different
            // screen modes share one PerformersRepository.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, PerformersRepositoryDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // SessionsInteractorFactory passes SessionsRepository to the app.schedule
            // ScheduleViewModel, and each view model built there gets this one instance.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, SessionsRepositoryFactory.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // HomeViewModelFactory and both ScheduleViewModel factories read SessionDataProvider,
            // so all three kinds of view model share one provider.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, SessionDataProviderFactory.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // Only VenuesInteractorFactory, for the app.schedule2 ScheduleViewModel, reads
            // VenuesRepository.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, VenuesRepositoryFactory.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(DaysRepository.class), null, DaysRepositoryFactory.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // PerformersViewModelFactory reads GroupsRepository.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(GroupsRepository.class), null, GroupsRepositoryFactory.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // HomeViewModelFactory reads NewsRepository.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(NewsRepository.class), null, NewsRepositoryFactory.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // As a Single, InfoCategoriesRepositoryFactory runs once, on first lookup, and
            // resolves Firestore and ChosenLanguageRepository at that moment. Later lookups,
            // including the one SearchInfoRepositoryFactory makes, return that first instance.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, InfoCategoriesRepositoryFactory.instance, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // SearchInfoRepository depends on the InfoCategoriesRepository registered just above.
            // Creation is lazy, so the order of registration does not decide the order of
            // construction.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(SearchInfoRepository.class), null, SearchInfoRepositoryFactory.instance, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // UserRepositoryFactory also needs FacebookApiDescription, the type ApiModule
            // registers, plus FirebaseAuth, FirebaseFirestore and the two social logins. All of
            // these must resolve when UserRepository is first requested.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(UserRepository.class), null, UserRepositoryFactory.instance, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // ProgramRepository is shared by HomeViewModel and both ScheduleViewModel factories.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, ProgramRepositoryFactory.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // TimelineViewModelFactory and both ScheduleViewModel factories request
            // ScheduleRepository, so the timeline and the two schedule screens see the same
            // object.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, ScheduleRepositoryDefinition.instance, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, SettingsRepositoryDefinition.instance, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // From here through InfoDetailRepository the kind is Factory: every lookup runs the
            // definition again and returns a new instance, and nothing is cached in the container.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(PerformerDetailRepository.class), null, PerformerDetailDefinition.instance, Kind.Factory, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(SessionDetailRepository.class), null, SessionDetailDefinition.instance, Kind.Factory, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(VenueDetailRepository.class), null, VenueDetailDefinition.instance, Kind.Factory, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(NewsDetailRepository.class), null, NewsDetailDefinition.instance, Kind.Factory, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(InfoDetailRepository.class), null, InfoDetailRepositoryDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // Back to Single for TagsRepository, which PerformersViewModelFactory combines with
            // PerformersRepository and GroupsRepository.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(TagsRepository.class), null, TagsRepositoryDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(PartnersRepository.class), null, PartnersRepositoryDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(MarkersRepository.class), null, MarkersRepositoryDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(PlanRepository.class), null, PlanRepositoryDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // This is the last registration. Adding a repository means a line like these, an
            // import for its interface and a definition lambda that returns its implementation.
            org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(LocationRepository.class), null, LocationRepositoryDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
            // The module builder expects a Unit result from the lambda; the registrations are side
            // effects on receiver.getDefinitions().
            return Unit.INSTANCE;
        }
    }
}
