package app.friends.program;

import io.reactivex.functions.Consumer;

/**
 * Error of one list stream (0 programmes, 1 current user), shown to the user.
 */
public final class FriendProgramsErrorHandler implements Consumer<Throwable> {
    public final int index;
    public final FriendProgramListFragment fragment;

    public FriendProgramsErrorHandler(int index, FriendProgramListFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        // Errors from either stream go to the same showError call.
        fragment.showError(throwable);
    }
}
