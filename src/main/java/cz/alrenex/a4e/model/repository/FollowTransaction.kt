/*
 * Inside a Firestore transaction, reads a user document and writes back its followedPrograms list
 * with the emitter's program id added, as a merge write.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import cz.alrenex.a4e.model.UserData

internal class FollowTransaction(private val emitter: StartFollowingEmitter, private val userDataRef: DocumentReference): Transaction.Function<Transaction> {

  @Throws(FirebaseFirestoreException::class)
  override fun apply(transaction: Transaction): Transaction {
    val userData = transaction.get(userDataRef).toObject(UserData::class.java)
    // Going through a set drops duplicates, so adding b to [a, b] still gives [a, b]; a missing
    // document or a null list gives just [programId].
    transaction
        .set(
            userDataRef,
            UserData(followedPrograms = userData?.followedPrograms?.toSet()?.plus(emitter.programId)?.toList() ?: listOf(emitter.programId)),
            SetOptions.merge())
    return transaction
  }
}
