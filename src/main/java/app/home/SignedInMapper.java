package app.home;

import app.ui.Optional;

import com.google.firebase.auth.FirebaseUser;

import io.reactivex.functions.Function;

/**
 * A user counts as signed in when present and not anonymous.
 */
public final class SignedInMapper implements Function<Optional, Boolean> {
    public static final SignedInMapper INSTANCE = new SignedInMapper();

    @Override
    public Boolean apply(Optional optional) {
        // The cast throws if the optional holds anything but a FirebaseUser; an empty optional
        // maps to false.
        FirebaseUser user = (FirebaseUser) optional.value;
        return user != null && !user.isAnonymous();
    }
}
