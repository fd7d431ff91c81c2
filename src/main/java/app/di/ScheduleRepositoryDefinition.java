package app.di;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepositoryImpl;

/**
 * Factory taking two arguments that builds the schedule repository from the resolved
 * DaysRepository.
 */
public final class ScheduleRepositoryDefinition extends t.w.c.l implements t.w.b.p_2 {
    public static final ScheduleRepositoryDefinition instance = new ScheduleRepositoryDefinition();

    @Override
    public Object y(Object o1, Object o2) {
        m.c.b.n.a receiver = (m.c.b.n.a) o1;
        m.c.b.k.a it = (m.c.b.k.a) o2;
        t.w.c.j.e(receiver, "$receiver");
        t.w.c.j.e(it, "it");
        // Throws at resolution time if no DaysRepository is registered.
        return new ScheduleRepositoryImpl((DaysRepository) receiver.a(t.w.c.w_2.a(DaysRepository.class), null, null));
    }

    public ScheduleRepositoryDefinition() {
        super(2);
    }
}
