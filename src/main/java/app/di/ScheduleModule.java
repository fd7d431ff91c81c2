package app.di;

import java.util.List;

public final class ScheduleModule {
    public static final m.c.b.j.a module = s.d.i0.a.l0(false, false, ScheduleModuleDefinition.INSTANCE, 3);

    /**
     * Registers the schedule page list as a List named "schedule_fragments".
     */
    public static final class ScheduleModuleDefinition extends t.w.c.l implements t.w.b.l {
        public static final ScheduleModuleDefinition INSTANCE = new ScheduleModuleDefinition();

        @Override
        public Object invoke(Object receiver) {
            m.c.b.j.a target = (m.c.b.j.a) receiver;
            t.w.c.j.e(target, "$receiver");
            m.c.b.l.b named = s.d.i0.a.m0("schedule_fragments");
            LanguageListFactory languageListFactory = LanguageListFactory.INSTANCE;
            m.c.b.f.d options = target.a(false, false);
            m.c.b.l.a scopeQualifier = target.a;
            t.s.i secondaryTypes = t.s.i.i;
            // Registered as Factory, so each lookup builds fresh pages; callers must ask by the
            // same qualifier, since the bare List type alone does not name it.
            m.c.b.f.a definition = new m.c.b.f.a<>(scopeQualifier, t.w.c.w_2.a(List.class), named, languageListFactory, m.c.b.f.c.Factory, secondaryTypes, options, null, 128);
            s.d.i0.a.b(target.d, definition);
            return t.q_2.a;
        }

        public ScheduleModuleDefinition() {
            super(1);
        }
    }
}
