/*
 * Turns live snapshots of one Firestore document into an Observable of UserData: subscribing
 * registers a snapshot listener, and disposing the emitter removes that registration. Each
 * snapshot is mapped to UserData tagged with the signed-in user's uid, and a document that does
 * not exist yet yields a fresh UserData for that uid.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import cz.alrenex.a4e.model.UserData
import app.ui.Optional
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins

internal class FollowedUserDataSource(private val document: DocumentReference, private val optionalUser: Optional<FirebaseUser>): ObservableOnSubscribe<UserData> {

  override fun subscribe(emitter: ObservableEmitter<UserData>) {
    val listenerRegistration = document.addSnapshotListener(object: EventListener<DocumentSnapshot> {
      override fun onEvent(snapshot: DocumentSnapshot?, exception: FirebaseFirestoreException?) {
        // If the emitter is already terminated or disposed, tryOnError returns false and the error
        // goes to the global RxJava handler.
        if (exception != null && !emitter.tryOnError(exception)) {
          RxJavaPlugins.onError(exception)
        }
        if (snapshot != null) {
          // Requires the optional user to hold a value; an empty one throws here.
          val userId = optionalUser.value!!.uid
          emitter.onNext(
              if (snapshot.exists()) {
                snapshot.toObject(UserData::class.java)!!.apply { id = userId }
              } else {
                UserData(userId)
              })
        }
      }
    })
    emitter.setDisposable(Disposables.fromAction { listenerRegistration.remove() })
  }
}
