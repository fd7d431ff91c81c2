package app.home;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Builds the HomeViewModel for owner through s.d.i0.a.T, passing parameters along unchanged.
 */
public final class ViewModelInitializer extends l implements t.w.b.a<HomeViewModel>	{

    public ViewModelInitializer(q.o.b.l owner, m.c.b.l.a qualifier, t.w.b.a parameters, t.w.b.a extras) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    public final t.w.b.a parameters;
    public final q.o.b.l owner;
    @Override public HomeViewModel invoke() {
        return (HomeViewModel) s.d.i0.a.T(owner, null, parameters, w_2.a(HomeViewModel.class), null);
    }
}
