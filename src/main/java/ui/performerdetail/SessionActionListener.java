/*
 * One handler class covers both actions of a performer's session cards, chosen by the index given
 * at construction. Index 0 shows the session's detail fragment, and any other value likes or
 * unlikes the session.
 */
package ui.performerdetail;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Session card actions of the performer detail: index 0 opens the session, 1 likes or unlikes it.
 */
public final class SessionActionListener implements Function1<SessionData, Unit> {
    public final int index;
    public final PerformerDetailFragment fragment;

    public SessionActionListener(int index, PerformerDetailFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SessionData sessionData) {
        // Opening needs the host activity and is skipped without one. Liking goes straight to the
        // program repository of the fragment's view model.
        if (index == 0) {
            FragmentActivity activity = fragment.getFragmentActivity();
            if (activity != null) {
                activity.showFragment(sessionData.getSession().getDetailFragment(), null);
            }
        } else {
            fragment.viewModel.getValue().programRepository.likeOrUnlikeSession(sessionData);
        }
        return Unit.INSTANCE;
    }
}
