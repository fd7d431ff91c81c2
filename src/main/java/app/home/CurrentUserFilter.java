package app.home;

import app.ui.Optional;

import io.reactivex.functions.Predicate;

/**
 * Lets through only emissions that carry a user, so the signed-in flag is not reset while the
 * user is still being resolved.
 */
public final class CurrentUserFilter implements Predicate<Optional> {
    public static final CurrentUserFilter INSTANCE = new CurrentUserFilter();

    @Override
    public boolean test(Optional user) {
        // Empty emissions are dropped, not mapped to false, so downstream never sees a missing
        // user.
        return user.isPresent();
    }
}
