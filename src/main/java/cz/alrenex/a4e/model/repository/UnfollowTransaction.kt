/*
 * Inside a Firestore transaction, reads a user document and removes the emitter's user id from its
 * followedPrograms array with a merge write.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import cz.alrenex.a4e.model.UserData

internal class UnfollowTransaction(private val emitter: StopFollowingEmitter, private val userDataRef: DocumentReference): Transaction.Function<Transaction> {

  @Throws(FirebaseFirestoreException::class)
  override fun apply(transaction: Transaction): Transaction {
    val userData = transaction.get(userDataRef).toObject(UserData::class.java)
    // find returns the id only when it is listed; arrayRemove then drops every occurrence, so [a,
    // b, a] without a becomes [b].
    transaction
        .set(
            userDataRef,
            mapOf(UserData::followedPrograms.name to FieldValue.arrayRemove(userData?.followedPrograms?.find { it == emitter.userId })),
            SetOptions.merge())
    return transaction
  }
}
