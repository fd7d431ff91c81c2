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
import e.a.a.a.timeline.TimelineViewModel;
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

public final class AppModules {

    /**
     * Built once when the class loads, so every caller shares the same module object. The two
     * false flags and the trailing 3 are passed as given; the definitions come from
     * AppModuleDefinition.instance.
     */
    public static final Module appModule = s.d.i0.a.l0(false, false, AppModuleDefinition.instance, 3);

    /**
     * Module body as a one-argument function. It receives the module being built and fills it with
     * definitions, returning Unit.
     */
    public static final class AppModuleDefinition extends Lambda implements Function1 {

        public static final AppModuleDefinition instance = new AppModuleDefinition();

        /**
         * Arity 1 matches the single receiver argument that invoke takes.
         */
        public AppModuleDefinition() {
            super(1);
        }

        // Registers one factory definition per type in the module, then passes it on.
        @Override
        public Object invoke(Object receiver) {
            Module module = (Module) receiver;
            // Fails fast when the receiver is null, so no half-filled module is ever produced.
            t.w.c.j.e(module, "$receiver");
            BeanDefinition definition;
            // Each block builds a Factory definition with no qualifier and no secondary types. It
            // is added to module.d and then passed to I0. Keep the three lines together and in
            // this order; a definition built but not added is never resolvable.
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(LanguageTopicSubscriber.class), null, ProgramPlanDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            // The factory lambda paired with each class is what constructs it. Check that pairing
            // when editing, because several names here do not match the class they build.
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(HomeViewModel.class), null, ProgramInteractorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            // Factory kind means a new instance is created on every lookup. Nothing in this list
            // is shared between callers.
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(MyProgramViewModel.class), null, HomeViewModelFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(TimelineViewModel.class), null, ScheduleUseCaseFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(ScheduleViewModel.class), null, SessionsInteractorFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(app.schedule2.ScheduleViewModel.class), null, VenuesInteractorFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(PerformersViewModel.class), null, PerformersPresenterFactory.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(FilterViewModel.class), null, PerformersScreenDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(NewsViewModel.class), null, NewsDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(InfoCategoriesViewModel.class), null, InfoCategoriesDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(UserViewModel.class), null, UserDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(FriendProgramViewModel.class), null, UserProgramDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(SettingsViewModel.class), null, SettingsDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(friends.program.detail.FriendProgramViewModel.class), null, ProgramDaysDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(FriendSharedProgramViewModel.class), null, ProgramUserDefinition.instance, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            // Definitions from here on use INSTANCE rather than instance as their singleton field.
            // Use whichever the lambda class declares.
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(SearchViewModel.class), null, SearchDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(VenuesViewModel.class), null, VenuesDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(PerformerDetailViewModel.class), null, ProgramDetailDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(SessionDetailViewModel.class), null, ProgramScheduleDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(VenueDetailViewModel.class), null, ProgramNewsDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(SectionDetailUseCase.class), null, SectionDetailDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(InfoDetailViewModel.class), null, ItemDetailDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(PartnersInteractor.class), null, PartnersRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(MapInteractor.class), null, MapInteractorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(GalleryContent.class), null, GalleryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(PlanSupplier.class), null, PlanInteractorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            // Registering a second definition for an already-listed class would add a duplicate
            // entry to module.d. How that clash is handled depends on b.
            definition = new BeanDefinition<>(module.getRootScope(), t.w.c.w_2.a(UserInteractor.class), null, UserInteractorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE, module.makeOptions(false, false), new Properties());
            s.d.i0.a.b(module.getDefinitions(), definition);
            s.d.i0.a.I0(definition);
            // Unit marks the Kotlin function as completed with no result.
            return Unit.INSTANCE;
        }
    }
}
