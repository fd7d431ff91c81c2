package app.session.detail;

import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A session card: the session row whose click on the card opens the session.
 */
public class SessionCardBaseModel extends BaseSessionModel {
    public Function1<? super SessionData, Unit> onCardClick;
    public Function1<? super SessionData, Unit> onShareClick;

    @Override
    public void bindLayout(SessionLayout layout) {
        // onCardClick takes the place of BaseSessionModel's onClick, which a card ignores.
        bindSession(layout, onCardClick);
    }
}
