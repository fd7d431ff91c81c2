package app.friends.program;

import io.reactivex.functions.Action;

/**
 * Nothing to do when unfollowing completes: the followed list stream drops the programme.
 */
public final class StopFollowingCompleteAction implements Action {
    /**
     * One shared instance, since the action holds no state.
     */
    public static final StopFollowingCompleteAction INSTANCE = new StopFollowingCompleteAction();

    @Override
    public void run() {
    }
}
