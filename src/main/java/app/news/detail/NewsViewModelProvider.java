package app.news.detail;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Resolves the SectionDetailUseCase for the fragment, passing on the owner and parameter providers
 * unchanged.
 */
public final class NewsViewModelProvider extends l implements t.w.b.a {
    public final q.o.b.l owner;
    public final t.w.b.a ownerProvider;
    public final t.w.b.a parametersProvider;

    public NewsViewModelProvider(q.o.b.l fragment, m.c.b.l.a qualifier, t.w.b.a ownerProvider, t.w.b.a parametersProvider) {
        super(0);
        this.owner = fragment;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public Object e() {
        q.o.b.l fragment = this.owner;
        t.w.b.a ownerProvider = this.ownerProvider;
        t.w.b.a parametersProvider = this.parametersProvider;
        // The parameters provider supplies the news item id when the use case is created.
        return s.d.i0.a.T(fragment, null, ownerProvider, w_2.a(SectionDetailUseCase.class), parametersProvider);
    }
}
