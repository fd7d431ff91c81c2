package app.session.detail;

import android.view.ViewGroup;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.SessionDetailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Top row of the session detail list: the session itself, with its venue and like clicks.
 */
public class SessionDetailHeaderModel extends SessionDetailBinder<SessionLayout> {

    @Override
    public SessionLayout createLayout(ViewGroup parent) {
        return new SessionLayout(parent.getContext());
    }

    public SessionDetailHeaderModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public SessionDetailHeaderModel sessionDetailData(SessionDetailData sessionDetailData) {
        // onMutation before each setter lets Epoxy catch a model changed after it was added to a
        // controller.
        onMutation();
        setSessionData(sessionDetailData);
        return this;
    }

    public SessionDetailHeaderModel onVenueClick(Function1<? super String, Unit> onVenueClick) {
        onMutation();
        setOnTextClick(onVenueClick);
        return this;
    }

    public SessionDetailHeaderModel onLikeSessionClick(Function1<? super SessionData, Unit> onLikeSessionClick) {
        onMutation();
        setOnSessionLiked(onLikeSessionClick);
        return this;
    }

    /**
     * Equal while the session data is equal, so a like or a changed session rebinds the header.
     */
    @Override
    public boolean equals(Object o) {
        // Both equals and hashCode call methods on getSessionData, so the data must be set before
        // the model is compared or added. The click callbacks are not compared, so replacing only
        // them does not rebind.
        return o instanceof SessionDetailHeaderModel && super.equals(o)
                && getSessionData().equals(((SessionDetailHeaderModel) o).getSessionData());
    }

    @Override
    public int hashCode() {
        // Matches equals: the session data is the only addition beyond super.
        return 31 * super.hashCode() + getSessionData().hashCode();
    }
}
