package app.di;

import app.news.NewsViewModel;
import cz.alrenex.a4e.model.repository.NewsRepository;

/**
 * Builds NewsViewModel from the registered NewsRepository.
 */
public final class NewsDefinition extends t.w.c.l implements t.w.b.p_2 {
    public static final NewsDefinition instance = new NewsDefinition();

    @Override
    public Object y(Object o1, Object o2) {
        m.c.b.n.a receiver = (m.c.b.n.a) o1;
        m.c.b.k.a it = (m.c.b.k.a) o2;

        t.w.c.j.e(receiver, "$receiver");
        t.w.c.j.e(it, "it");
        // A new view model is made on every resolution.
        return new NewsViewModel((NewsRepository) receiver.a(t.w.c.w_2.a(NewsRepository.class), null, null));
    }

    public NewsDefinition() {
        super(2);
    }
}
