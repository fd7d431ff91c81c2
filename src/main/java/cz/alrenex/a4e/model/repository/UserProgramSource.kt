/*
 * Exposes one userPrograms document as a live Observable of UserProgram: each subscription adds a
 * Firestore snapshot listener, and disposal removes it. Every snapshot becomes a UserProgram whose
 * id is the signed-in user's uid, and a document not yet created yields an empty UserProgram for
 * that uid.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import cz.alrenex.a4e.model.UserProgram
import app.ui.Optional
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins

internal class UserProgramSource(private val document: DocumentReference, private val user: Optional<FirebaseUser>): ObservableOnSubscribe<UserProgram> {

  override fun subscribe(emitter: ObservableEmitter<UserProgram>) {
    val listenerRegistration = document.addSnapshotListener(object: EventListener<DocumentSnapshot> {
      override fun onEvent(snapshot: DocumentSnapshot?, exception: FirebaseFirestoreException?) {
        // After an error, the snapshot check below still runs; when tryOnError fails because the
        // emitter is finished, the error goes to RxJava's global handler.
        if (exception != null && !emitter.tryOnError(exception)) {
          RxJavaPlugins.onError(exception)
        }
        if (snapshot != null) {
          // Throws if the optional user is empty.
          val userId = user.value!!.uid
          emitter.onNext(
              if (snapshot.exists()) {
                snapshot.toObject(UserProgram::class.java)!!.apply { id = userId }
              } else {
                UserProgram(userId)
              })
        }
      }
    })
    emitter.setDisposable(Disposables.fromAction { listenerRegistration.remove() })
  }
}
