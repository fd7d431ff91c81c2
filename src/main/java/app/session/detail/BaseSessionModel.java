/*
 * Copies this model's flags and callbacks into the parent binder, then lets the parent bind the
 * row. Subclasses can reuse bindSession with a different click handler.
 */
package app.session.detail;

import android.view.ViewGroup;

import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A session row (SessionLayout): image, title, session info, like button, progress and friends.
 */
public class BaseSessionModel extends SessionDetailBinder<SessionLayout> {
    public boolean showFullDate;
    /**
     * showVenue is passed to the parent as its showDetails flag.
     */
    public boolean showVenue = true;
    public boolean progressEnabled = true;
    public Function1<? super SessionData, Unit> onClick;
    public Function1<? super SessionData, Unit> onLongClick;
    public Function1<? super SessionData, Unit> onLikeClick;
    public Function1<? super String, Unit> onVenueClick;

    @Override
    public SessionLayout createLayout(ViewGroup parent) {
        return new SessionLayout(parent.getContext());
    }

    @Override
    public void bindLayout(SessionLayout layout) {
        bindSession(layout, onClick);
    }

    /**
     * The parent's settings are all assigned before super.bindLayout, so the bind that follows
     * sees this model's current values.
     */
    protected final void bindSession(SessionLayout layout, Function1<? super SessionData, Unit> onSessionClick) {
        setShowDetails(showVenue);
        setShowProgress(progressEnabled);
        setOnSessionClick(onSessionClick);
        setOnSessionLiked(onLikeClick);
        setOnTextClick(onVenueClick);
        super.bindLayout(layout);
        // The callback is copied to a local, so the listener uses the value seen at bind time. A
        // null callback clears any long-click listener left from an earlier bind, and returning
        // true marks the long press as handled, so no click follows it.
        final Function1<? super SessionData, Unit> longClick = onLongClick;
        layout.getRootView().setOnLongClickListener(longClick == null ? null : view -> {
            longClick.invoke(sessionData);
            return true;
        });
    }
}
