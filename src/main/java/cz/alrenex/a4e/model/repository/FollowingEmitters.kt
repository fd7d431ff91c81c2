/*
 * Two Completable sources that each run a Firestore transaction on the signed-in user's userData
 * document. Each passes itself and that document reference to its transaction object. The
 * Completable completes when the transaction succeeds and errors when it fails.
 */
package cz.alrenex.a4e.model.repository

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Adds the program to the programs the signed-in user follows, in `userData/{uid}`.
 */
internal class StartFollowingEmitter(private val repository: ProgramRepositoryImpl, val programId: String) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // The !! throws when no user is signed in, and Completable.create reports that as the
        // Completable's error.
        val userDataRef = repository.firestore.collection("userData").document(repository.auth.currentUser!!.uid)
        // tryOnError drops a failure that arrives after disposal instead of sending it to the
        // global error handler.
        repository.firestore.runTransaction(FollowTransaction(this, userDataRef))
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}

/**
 * Removes the user's program from the programs the signed-in user follows.
 */
internal class StopFollowingEmitter(private val repository: ProgramRepositoryImpl, val userId: String) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // A missing user and a failure after disposal are handled the same way as in
        // StartFollowingEmitter.
        val userDataRef = repository.firestore.collection("userData").document(repository.auth.currentUser!!.uid)
        repository.firestore.runTransaction(UnfollowTransaction(this, userDataRef))
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
