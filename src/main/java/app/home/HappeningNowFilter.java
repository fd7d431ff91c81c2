package app.home;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Session;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the sessions running at the given time (in seconds): started and not yet ended.
 */
public final class HappeningNowFilter implements Function1<Session, Boolean> {
    public final long now;

    public HappeningNowFilter(long now) {
        this.now = now;
    }

    @Override
    public Boolean invoke(Session session) {
        Timestamp timeFrom = session.getTimeFrom();
        Timestamp timeTo = session.getTimeTo();
        // Both ends are inclusive: with now 100, a session from 100 to 200 passes. A session
        // missing either time never does.
        return timeFrom != null && timeTo != null && timeFrom.getSeconds() <= now && timeTo.getSeconds() >= now;
    }
}
