package app.friends.program.share;

import app.ui.Optional;

import com.google.firebase.auth.FirebaseUser;

import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Triple;

/**
 * (shared programme, followed programmes, current user) to what the landing screen shows: the
 * programme, whether it is already followed, and whether a non-anonymous user is signed in.
 */
public final class ShareStateMapper implements Function<Triple<Optional<UserProgramFull>, List<UserProgram>, Optional<FirebaseUser>>, SharingProgramData> {
    public static final ShareStateMapper instance = new ShareStateMapper();

    @Override
    public SharingProgramData apply(Triple<Optional<UserProgramFull>, List<UserProgram>, Optional<FirebaseUser>> state) {
        // An empty first Optional gives a null programme, which stays null in the result and
        // leaves isAlreadyLiked false.
        UserProgramFull userProgram = state.getFirst().value;
        boolean isAlreadyLiked = false;
        if (userProgram != null) {
            // Matching is by id only: followed ids [a, b] and shared id b give true.
            for (UserProgram followed : state.getSecond()) {
                if (followed.getId().equals(userProgram.getId())) {
                    isAlreadyLiked = true;
                }
            }
        }
        FirebaseUser user = state.getThird().value;
        // Anonymous users count as signed out, so they get the sign-in prompt, not the Add
        // buttons.
        return new SharingProgramData(userProgram, isAlreadyLiked, user != null && !user.isAnonymous());
    }
}
