package app.di;

import app.filter.model.FilterViewModel;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

/**
 * Builds a FilterViewModel for performers from the mode given at injection time.
 */
public final class PerformersScreenDefinition extends t.w.c.l implements t.w.b.p_2 {
    public static final PerformersScreenDefinition instance = new PerformersScreenDefinition();

    @Override
    public Object y(Object o1, Object o2) {
        m.c.b.n.a receiver = (m.c.b.n.a) o1;
        // The first injected parameter must be a PerformersScreenMode; otherwise the lookup fails.
        PerformersScreenMode mode = (PerformersScreenMode) f.c.b.a.a.y(receiver, "$receiver", (m.c.b.k.a) o2,
                "<name for destructuring parameter 0>", PerformersScreenMode.class, 0);

        // TagsRepository is resolved from the scope on every call, so each screen gets a new view
        // model.
        return new FilterViewModel(mode, (TagsRepository) receiver.a(t.w.c.w_2.a(TagsRepository.class), null, null));
    }

    public PerformersScreenDefinition() {
        super(2);
    }
}
