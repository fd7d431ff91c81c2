package app.drawer;

import app.ui.Optional;

import io.reactivex.functions.Predicate;

/**
 * Lets through only the values that hold a user; signed out, the stream gives an empty Optional.
 */
public final class UserPresentFilter implements Predicate<Optional> {
    public static final UserPresentFilter INSTANCE = new UserPresentFilter();

    @Override
    public boolean test(Optional optional) {
        // Dropping empty values means UserValueMapper never meets a missing user.
        return optional.isPresent();
    }
}
