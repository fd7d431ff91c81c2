/*
 * Declares one Koin module of factory definitions for the app's screen view models and a few
 * interactors, suppliers and a use case. ModuleKt.module creates the Module and runs
 * AppModuleDefinition.invoke on it, which registers 27 definitions on the module's root scope, one
 * block after another. Each block pairs a KClass key with a separate factory object. That object's
 * invoke later receives the resolving Scope and the caller's DefinitionParameters and returns the
 * instance. All 27 use Kind.Factory without a qualifier, so Koin keeps no shared instance and
 * builds a new one for each resolution.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import login.UserInteractor;
import app.zoom.GalleryContent;
import app.home.HomeViewModel;
import info.InfoCategoriesViewModel;
import info.detail.InfoDetailViewModel;
import app.topics.LanguageTopicSubscriber;
import app.map.MapInteractor;
import map.PlanSupplier;
import app.myprogram.MyProgramViewModel;
import app.news.NewsViewModel;
import app.news.detail.SectionDetailUseCase;
import app.feature.partners.PartnersInteractor;
import ui.performerdetail.PerformerDetailViewModel;
import app.performers.screen.PerformersViewModel;
import app.filter.model.FilterViewModel;
import app.friends.program.FriendProgramViewModel;
import app.friends.program.share.FriendSharedProgramViewModel;
import cz.alrenex.a4e.screens.schedule.timeline.TimelineViewModel;
import app.schedule.ScheduleViewModel;
import search.ui.SearchViewModel;
import app.sessiondetail.SessionDetailViewModel;
import app.settings.SettingsViewModel;
import app.drawer.UserViewModel;
import app.venuedetail.VenueDetailViewModel;
import app.venues.ui.VenuesViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.dsl.ModuleKt;

/**
 * Holds only the static module below; nothing is created per instance.
 */
public final class AppModules {

    /**
     * Built once when the class loads, so every caller shares the same module object. The two
     * false flags are passed as given; the definitions come from
     * AppModuleDefinition.instance.
     */
    public static final Module appModule = ModuleKt.module(false, false, AppModuleDefinition.instance);

    /**
     * Function object of arity one, standing in for a Kotlin module lambda: its argument is the
     * Module being filled and its result is Unit. It keeps no state, so running it on two modules
     * fills both the same way.
     */
    public static final class AppModuleDefinition extends Lambda implements Function1 {

        /**
         * Shared stateless instance. Reading it while AppModules initialises triggers this nested
         * class's own initialisation first, and this class does not refer back to AppModules, so
         * appModule never receives null here.
         */
        public static final AppModuleDefinition instance = new AppModuleDefinition();

        public AppModuleDefinition() {
            // The arity given to Lambda must match invoke's single parameter.
            super(1);
        }

        // Registers one factory definition per type in the module, then passes it on.
        @Override
        public Object invoke(Object receiver) {
            // Cast without a check: a non-Module argument throws ClassCastException before
            // anything is added, while null passes the cast and is stopped by the next line.
            Module module = (Module) receiver;
            // Throws, naming $receiver, if the module is null, before any definition is built.
            Intrinsics.checkNotNullParameter(module, "$receiver");
            // One variable serves all 27 blocks. Each block overwrites it only after the previous
            // definition has been added and marked, so reusing it loses nothing; the module's
            // collection keeps every definition.
            BeanDefinition definition;
            // Each block builds a Factory definition with no qualifier and no secondary types. It
            // is added to module.getDefinitions() and then passed to setIsViewModel. Keep the three
            // lines together and in this order; a definition built but not added is never resolvable.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LanguageTopicSubscriber.class), null, LanguageTopicSubscriberDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            // Adds the definition to the module's collection, where lookups match it by its
            // KClass. Because EmptyList binds no secondary types, Koin finds
            // LanguageTopicSubscriber only when asked for that exact class, not through an
            // interface or supertype.
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            // Marks the definition as a view model through its own Properties. Every block passes
            // a fresh new Properties(), so the mark set on one definition never appears on
            // another.
            ModuleExtKt.setIsViewModel(definition);
            // Example of a lookup: asking the scope for HomeViewModel matches the KClass made from
            // HomeViewModel.class here. Koin then calls HomeViewModelFactory.INSTANCE with that
            // scope and the caller's parameters to build a new instance.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, HomeViewModelFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // makeOptions is called per definition with both arguments false, so nothing beyond
            // the module's own settings is requested for this or any other definition in the
            // block.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MyProgramViewModel.class), null, MyProgramViewModelFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TimelineViewModel.class), null, TimelineViewModelFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // Koin does not compare the key with what the factory returns when registering. The
            // factory object given here must build an app.schedule.ScheduleViewModel, or the
            // caller's cast fails at resolution time.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), null, SessionsInteractorFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // app.schedule2.ScheduleViewModel shares only its simple name with the class above;
            // its KClass differs, so the two entries are separate keys and do not clash.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.schedule2.ScheduleViewModel.class), null, VenuesInteractorFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PerformersViewModel.class), null, PerformersViewModelFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FilterViewModel.class), null, PerformersScreenDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NewsViewModel.class), null, NewsDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(InfoCategoriesViewModel.class), null, InfoCategoriesDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserViewModel.class), null, UserDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // Built by UserProgramDefinition, which reads no lookup parameters, so this class can
            // be resolved without passing any.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FriendProgramViewModel.class), null, UserProgramDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // SettingsDefinition resolves three repositories from the scope on every build, since
            // this definition is a Factory.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, SettingsDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // friends.program.detail.FriendProgramViewModel differs in package from the class
            // registered two blocks above, so its key is separate. ProgramDaysDefinition reads a
            // String id as parameter 0, so callers must pass one when resolving it.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(friends.program.detail.FriendProgramViewModel.class), null, ProgramDaysDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // ProgramUserDefinition also takes its id from parameter 0, which must be a String.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FriendSharedProgramViewModel.class), null, ProgramUserDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, SearchDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(VenuesViewModel.class), null, VenuesDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PerformerDetailViewModel.class), null, PerformerDetailViewModelDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SessionDetailViewModel.class), null, SessionDetailViewModelDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(VenueDetailViewModel.class), null, VenueDetailViewModelDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SectionDetailUseCase.class), null, SectionDetailDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class), null, InfoDetailViewModelDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // Like every key in this block, PartnersInteractor is bound to its own class only; a
            // request through any other type finds no definition here.
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PartnersInteractor.class), null, PartnersInteractorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MapInteractor.class), null, MapInteractorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GalleryContent.class), null, GalleryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlanSupplier.class), null, PlanInteractorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // Registering a second definition for an already-listed class would add a duplicate
            // entry to module.getDefinitions().
            definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserInteractor.class), null, UserInteractorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // Function1 must return an object. Unit.INSTANCE stands for no result, and all 27
            // definitions are in the module by the time it is returned.
            return Unit.INSTANCE;
        }
    }
}
