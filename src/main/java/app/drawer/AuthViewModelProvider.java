package app.drawer;

import t.w.c.l;
import t.w.c.w_2;

public final class AuthViewModelProvider extends l implements t.w.b.a {
    public final q.o.b.l this_$receiver;
    public final t.w.b.a $ownerProducer;

    @Override
    public Object e() {
        // The qualifier and parameters passed to the constructor are dropped; the lookup uses the
        // UserViewModel class and the owner producer alone.
        return s.d.i0.a.T(this_$receiver, null, $ownerProducer, w_2.a(UserViewModel.class), null);
    }

    public AuthViewModelProvider(q.o.b.l receiver, m.c.b.l.a qualifier, t.w.b.a ownerProducer, t.w.b.a parameters) {
        super(0);
        this_$receiver = receiver;
        $ownerProducer = ownerProducer;
    }
}
