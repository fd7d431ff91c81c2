package app.di;

import e.a.a.a.timeline.DisplayMode;

import java.util.ArrayList;

/**
 * Produces the list registered under the "schedule_fragments" qualifier in ScheduleModule.
 */
public final class LanguageListFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final LanguageListFactory INSTANCE = new LanguageListFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        DisplayMode[] values = DisplayMode.values();
        // Builds one page from each of the first two display modes.
        ArrayList arrayList = new ArrayList<>(2);
        // Fixed bound of 2: DisplayMode must declare at least two constants, or values[1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            arrayList.add(values[i].pageFactory.e());
        }
        return arrayList;
    }

    public LanguageListFactory() {
        super(2);
    }
}
