/*
 * One class serves both session callbacks of the shared-programme screen; the action number given
 * to the constructor picks the branch taken in invoke.
 */
package app.friends.program.share;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Session callbacks of the shared programme: 0 opens the session, 1 likes or unlikes it.
 */
public final class FriendSharedProgramCallback extends Lambda<Unit> implements Function1<SessionData, Unit> {
    public final int action;
    public final FriendSharedProgramFragment fragment;

    public FriendSharedProgramCallback(int action, FriendSharedProgramFragment fragment) {
        // super(1) gives the Kotlin Lambda the arity of Function1's single argument.
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SessionData sessionData) {
        if (action == 1) {
            fragment.getViewModel().programRepository.likeOrUnlikeSession(sessionData);
            return Unit.INSTANCE;
        }
        // Any action other than 1 falls through to here, so 0 and any unexpected number both open
        // the session.
        FragmentActivity activity = fragment.getFragmentActivity();
        // When getFragmentActivity returns null the click is dropped rather than failing.
        if (activity != null) {
            activity.showFragment(sessionData.getSession().getDetailFragment());
        }
        return Unit.INSTANCE;
    }
}
