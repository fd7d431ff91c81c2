package cz.alrenex.a4e.model.repository

import app.ui.Optional
import com.google.firebase.auth.FirebaseUser
import io.reactivex.functions.Consumer

/**
 * Follows the signed-in user; when an anonymous user logs in as another user, the sessions liked
 * while anonymous are copied into the new user's program.
 */
internal class UserSubscriber(val repository: ProgramRepositoryImpl) : Consumer<Optional<FirebaseUser>> {

    override fun accept(user: Optional<FirebaseUser>) {
        // A signed-out emission returns before previousUser is updated, so an anonymous user still
        // counts as previous across a sign-out.
        val currentUser = user.value ?: return
        val previousUser = repository.previousUser
        if (previousUser != null && previousUser.isAnonymous && previousUser.uid != currentUser.uid) {
            repository.firestore
                .collection("userPrograms")
                .document(previousUser.uid)
                .get()
                .addOnSuccessListener(LikedSessionsSuccessListener(this, user))
        }
        // Runs after the copy check has read the old value. The copy itself finishes later, in the
        // listener.
        repository.previousUser = ProgramRepositoryImpl.PreviousUser(currentUser.uid, currentUser.isAnonymous)
    }
}
