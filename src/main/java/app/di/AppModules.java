package app.di;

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
import app.feature.news.section.SectionDetailUseCase;
import app.feature.partners.PartnersInteractor;
import ui.performerdetail.PerformerDetailViewModel;
import app.performers.screen.PerformersViewModel;
import app.filter.model.FilterViewModel;
import app.feature.program.UserProgramInteractor;
import app.feature.program.days.ProgramDaysInteractor;
import app.feature.program.share.ProgramShareInteractor;
import e.a.a.a.timeline.TimelineViewModel;
import app.feature.schedule.data.ScheduleInteractor;
import app.schedule.ScheduleViewModel;
import search.ui.SearchViewModel;
import app.sessiondetail.SessionDetailViewModel;
import app.settings.SettingsViewModel;
import app.drawer.UserViewModel;
import app.venuedetail.VenueDetailViewModel;
import app.venues.ui.VenuesUseCase;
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
    public static final m.c.b.j.a appModule = s.d.i0.a.l0(false, false, AppModuleDefinition.instance, 3);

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
            m.c.b.j.a module = (m.c.b.j.a) receiver;
            // Fails fast when the receiver is null, so no half-filled module is ever produced.
            t.w.c.j.e(module, "$receiver");
            m.c.b.f.a definition;
            // Each block builds a Factory definition with no qualifier and no secondary types. It
            // is added to module.d and then passed to I0. Keep the three lines together and in
            // this order; a definition built but not added is never resolvable.
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(LanguageTopicSubscriber.class), null, ProgramPlanDefinition.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            // The factory lambda paired with each class is what constructs it. Check that pairing
            // when editing, because several names here do not match the class they build.
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(HomeViewModel.class), null, ProgramInteractorFactory.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            // Factory kind means a new instance is created on every lookup. Nothing in this list
            // is shared between callers.
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(MyProgramViewModel.class), null, HomeViewModelFactory.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(TimelineViewModel.class), null, ScheduleUseCaseFactory.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(ScheduleViewModel.class), null, SessionsInteractorFactory.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(ScheduleInteractor.class), null, VenuesInteractorFactory.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(PerformersViewModel.class), null, PerformersPresenterFactory.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(FilterViewModel.class), null, PerformersScreenDefinition.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(NewsViewModel.class), null, NewsDefinition.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(InfoCategoriesViewModel.class), null, InfoCategoriesDefinition.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(UserViewModel.class), null, UserDefinition.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(UserProgramInteractor.class), null, UserProgramDefinition.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(SettingsViewModel.class), null, SettingsDefinition.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(ProgramDaysInteractor.class), null, ProgramDaysDefinition.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(ProgramShareInteractor.class), null, ProgramUserDefinition.instance, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            // Definitions from here on use INSTANCE rather than instance as their singleton field.
            // Use whichever the lambda class declares.
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(SearchViewModel.class), null, SearchDefinition.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(VenuesUseCase.class), null, VenuesDefinition.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(PerformerDetailViewModel.class), null, ProgramDetailDefinition.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(SessionDetailViewModel.class), null, ProgramScheduleDefinition.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(VenueDetailViewModel.class), null, ProgramNewsDefinition.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(SectionDetailUseCase.class), null, SectionDetailDefinition.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(InfoDetailViewModel.class), null, ItemDetailDefinition.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(PartnersInteractor.class), null, PartnersRepositoryFactory.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(MapInteractor.class), null, MapInteractorFactory.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(GalleryContent.class), null, GalleryFactory.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(PlanSupplier.class), null, PlanInteractorFactory.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            // Registering a second definition for an already-listed class would add a duplicate
            // entry to module.d. How that clash is handled depends on b.
            definition = new m.c.b.f.a<>(module.a, t.w.c.w_2.a(UserInteractor.class), null, UserInteractorFactory.INSTANCE, m.c.b.f.c.Factory, EmptyList.INSTANCE, module.a(false, false), null, 128);
            s.d.i0.a.b(module.d, definition);
            s.d.i0.a.I0(definition);
            // Unit marks the Kotlin function as completed with no result.
            return Unit.INSTANCE;
        }
    }
}
