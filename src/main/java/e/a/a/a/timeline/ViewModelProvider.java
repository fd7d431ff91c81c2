package e.a.a.a.timeline;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Lazily resolves the TimelineViewModel for the given owner; the scope and parameters passed in
 * are not stored.
 */
public final class ViewModelProvider extends l implements t.w.b.a
{
    
    public final q.o.b.l owner;
    
    public final t.w.b.a ownerProducer;
    
    @Override
    public java.lang.Object e()
    {
        // Looked up by class, so every call for the same owner gets the same view model type.
        return s.d.i0.a.T(owner, null, ownerProducer, w_2.a(TimelineViewModel.class), null);
    }

    public ViewModelProvider(q.o.b.l owner, m.c.b.l.a scope, t.w.b.a ownerProducer, 
            t.w.b.a parameters)
    {
        super(0);
        this.owner = owner;
        this.ownerProducer = ownerProducer;
    }
}
