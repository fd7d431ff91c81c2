package app.home.myprogram;

import android.view.View;

import cz.alrenex.a4e.model.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a programme card: hands the bound session to the model's callback, if one is set.
 */
public final class SessionCardClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * The session is fixed at creation, but the callback is read from the model at click time, so
     * a callback set later still fires.
     */
    public final MyProgramCardModelBase model;
    public final Session session;

    public SessionCardClickAction(MyProgramCardModelBase model, Session session) {
        super(1);
        this.model = model;
        this.session = session;
    }

    @Override
    public Unit invoke(View view) {
        if (model.onSessionClick != null) {
            model.onSessionClick.invoke(session);
        }
        return Unit.INSTANCE;
    }
}
