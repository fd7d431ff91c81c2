package app.drawer;

import app.ui.Optional;

import com.google.firebase.auth.FirebaseUser;

import io.reactivex.functions.Function;

/**
 * Takes the user out of an Optional that UserPresentFilter has let through.
 */
public final class UserValueMapper implements Function<Optional<FirebaseUser>, FirebaseUser> {
    public static final UserValueMapper INSTANCE = new UserValueMapper();

    @Override
    public FirebaseUser apply(Optional<FirebaseUser> optional) {
        // Runs only after UserPresentFilter, so value is not null here; RxJava rejects a null
        // result.
        return optional.value;
    }
}
