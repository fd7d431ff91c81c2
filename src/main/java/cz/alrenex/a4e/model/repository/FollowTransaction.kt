package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import cz.alrenex.a4e.model.UserData

/**
 * Adds a program id to the followed list inside a transaction, so concurrent follows are not lost.
 */
internal class FollowTransaction(private val outer: StartFollowingEmitter, private val userDataRef: DocumentReference): Transaction.Function<Transaction> {

  @Throws(FirebaseFirestoreException::class)
  override fun apply(transaction: Transaction): Transaction {
    val userData = transaction.get(userDataRef).toObject(UserData::class.java)
    transaction
        .set(
            userDataRef,
            UserData(followedPrograms = userData?.followedPrograms?.toSet()?.plus(outer.programId)?.toList() ?: listOf(outer.programId)),
            SetOptions.merge())
    return transaction
  }
}
