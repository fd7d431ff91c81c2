package app.home;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of one home stream; the index tells which stream failed (0 user, 1 my program,
 * 2 happening now, 3 friends, 4 news). Every error is shown the same way.
 */
public final class HomeErrorHandler implements Consumer<Throwable> {
    public final int index;
    public final HomeFragment fragment;

    public HomeErrorHandler(int index, HomeFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.showError(throwable);
    }
}
