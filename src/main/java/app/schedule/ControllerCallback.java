/*
 * One class serves both session list callbacks, and the action code given at creation picks which
 * one runs.
 */
package app.schedule;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Session list callbacks: 0 opens the session, 1 likes or unlikes it.
 */
public final class ControllerCallback extends Lambda<Unit> implements Function1<SessionData, Unit> {
    public final int action;
    public final ScheduleFragment fragment;

    public ControllerCallback(int action, ScheduleFragment fragment) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SessionData sessionData) {
        // Action 1 toggles the like through the schedule view model's programme repository and
        // returns without opening anything.
        if (action == 1) {
            ((ScheduleViewModel) fragment.viewModelLazy.getValue()).programRepository.likeOrUnlikeSession(sessionData);
            return Unit.INSTANCE;
        }
        // Every action other than 1, not just 0, opens the session's detail fragment. With no
        // hosting activity, nothing happens.
        FragmentActivity activity = fragment.getFragmentActivity();
        if (activity != null) {
            activity.showFragment(sessionData.getSession().getDetailFragment());
        }
        return Unit.INSTANCE;
    }
}
