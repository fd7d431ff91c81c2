package login;

import io.reactivex.functions.Consumer;

/**
 * Shows an error of LoginFragment's streams, the current user stream (0) and the login errors (1),
 * the same way.
 */
public final class LoginErrorHandler implements Consumer<Throwable> {
    public final LoginFragment fragment;

    /**
     * streamId is not kept, so any value behaves the same.
     */
    public LoginErrorHandler(int streamId, LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        fragment.showError(error);
    }
}
