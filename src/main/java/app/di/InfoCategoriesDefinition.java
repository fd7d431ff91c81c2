package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import info.InfoCategoriesViewModel;

/**
 * Builds InfoCategoriesViewModel from the registered InfoCategoriesRepository.
 */
public final class InfoCategoriesDefinition extends t.w.c.l implements t.w.b.p_2 {
    public static final InfoCategoriesDefinition instance = new InfoCategoriesDefinition();

    @Override
    public Object y(Object o1, Object o2) {
        m.c.b.n.a receiver = (m.c.b.n.a) o1;
        m.c.b.k.a it = (m.c.b.k.a) o2;
        t.w.c.j.e(receiver, "$receiver");
        t.w.c.j.e(it, "it");
        // Each call creates a new view model, even though the repository comes from the scope.
        return new InfoCategoriesViewModel((InfoCategoriesRepository) receiver.a(t.w.c.w_2.a(InfoCategoriesRepository.class), null, null));
    }

    public InfoCategoriesDefinition() {
        super(2);
    }
}
