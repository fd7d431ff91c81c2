package app.friends.program.share;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Lazily resolves the shared program view model for a fragment.
 */
public final class FriendSharedProgramViewModelProvider extends l implements t.w.b.a {
    public final q.o.b.l fragment;
    public final t.w.b.a ownerProducer;
    public final t.w.b.a parametersProducer;

    public FriendSharedProgramViewModelProvider(q.o.b.l fragment, m.c.b.l.a qualifier, t.w.b.a ownerProducer, t.w.b.a parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }

    /**
     * Runs when the view model is first requested, passing the owner and parameter producers
     * through with no qualifier.
     */
    @Override
    public Object e() {
        q.o.b.l fragment = this.fragment;
        t.w.b.a ownerProducer = this.ownerProducer;
        t.w.b.a parametersProducer = this.parametersProducer;
        return s.d.i0.a.T(fragment, null, ownerProducer, w_2.a(FriendSharedProgramViewModel.class), parametersProducer);
    }
}
