package app.ui

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the query's mapped snapshots for as long as the subscription lasts; a listen error ends
 * the stream with that error.
 */
class SnapshotFlowable<T>(
    private val query: Query,
    private val mapper: (QuerySnapshot) -> T
) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val registration = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                // tryOnError keeps an error that arrives after disposal away from RxJava's global
                // error handler.
                emitter.tryOnError(error)
            } else if (snapshot != null) {
                emitter.onNext(mapper(snapshot)!!)
            }
        }
        // Disposing the subscription removes the Firestore listener, so updates stop.
        emitter.setCancellable { registration.remove() }
    }
}
