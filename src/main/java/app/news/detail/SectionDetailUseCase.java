package app.news.detail;

import cz.alrenex.a4e.model.repository.NewsDetailRepository;

import q.r.z_2;

import t.w.c.j;
import t.w.c.l;
import t.w.c.w_2;

/**
 * Holds one news item id and the repository resolved for that id.
 */
public final class SectionDetailUseCase extends z_2 implements m.c.b.d.a {
    public final String newsItemId;
    public final NewsDetailRepository repository;

    public SectionDetailUseCase(String newsItemId) {
        j.e(newsItemId, "newsItemId");
        this.newsItemId = newsItemId;

        final class NewsIdProvider extends l implements t.w.b.a {
            public NewsIdProvider() {
                super(0);
            }

            @Override
            public Object e() {
                return s.d.i0.a.o0(SectionDetailUseCase.this.newsItemId);
            }
        }

        // newsItemId must be assigned before this line, because NewsIdProvider reads it when the
        // repository is resolved.
        this.repository = (NewsDetailRepository) s.d.i0.a.Q().a.a().a(w_2.a(NewsDetailRepository.class), null, new NewsIdProvider());
    }

    @Override
    public m.c.b.a d() {
        return s.d.i0.a.Q();
    }
}
