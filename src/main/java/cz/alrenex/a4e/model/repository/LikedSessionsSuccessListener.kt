/*
 * After a UserProgram document is read, copies all of its liked session ids into the signed-in
 * user's userPrograms document.
 */
package cz.alrenex.a4e.model.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import cz.alrenex.a4e.model.UserProgram
import app.ui.Optional

internal class LikedSessionsSuccessListener(private val subscriber: UserSubscriber, private val user: Optional<FirebaseUser>): OnSuccessListener<DocumentSnapshot> {

  override fun onSuccess(snapshot: DocumentSnapshot) {
    val program = snapshot.toObject(UserProgram::class.java)
    // A missing document or a null list gives an empty array; arrayUnion adds only ids not already
    // there, so [s1] united with [s1, s2] becomes [s1, s2].
    val likedSessionIds =
        program?.likedSessionsIds ?: listOf()

    // merge the liked sessions into the current user's program
    subscriber.repository.firestore
        .collection("userPrograms")
        .document(user.value!!.uid)
        .set(mapOf("likedSessionsIds" to FieldValue.arrayUnion(*likedSessionIds.toTypedArray())), SetOptions.merge())
  }
}
