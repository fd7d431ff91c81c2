/*
 * Turns live updates of one Firestore document into an RxJava stream of Partners entities. Each
 * subscription registers a snapshot listener, and every snapshot is converted to Partners, given
 * the document id and emitted. Listener errors and snapshots without data are reported as stream
 * errors. Removing the listener is tied to the emitter's disposal, so unsubscribing stops the
 * updates.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.FirestoreEntity;
import cz.alrenex.a4e.model.Partners;
import cz.alrenex.a4e.model.exception.EntityNotFoundException;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

public final class PartnersSnapshotSource<T> implements ObservableOnSubscribe<T> {
    public final DocumentReference document;

    public PartnersSnapshotSource(DocumentReference documentReference) {
        this.document = documentReference;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<T> observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");

        ListenerRegistration registration = document.addSnapshotListener(new EventListener<DocumentSnapshot>() {

            @Override
            public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
                Class<Partners> cls = Partners.class;

                // tryOnError returns false when the stream is already finished or disposed. The
                // error then goes to the global RxJava handler instead of being silently lost.
                if (error != null && !observableEmitter.tryOnError(error)) {
                    RxJavaPlugins.onError(error);
                }

                if (snapshot != null) {
                    // toObject returns null when the snapshot holds no data, for example when the
                    // document does not exist.
                    FirestoreEntity entity = snapshot.toObject(cls);
                    if (entity != null) {
                        String id = snapshot.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "it.id");
                        // Sets the entity's id from the snapshot's document id.
                        entity.setId(id);
                    }
                    if (entity != null) {
                        // The cast is unchecked, so T must be Partners or one of its supertypes,
                        // or consumers fail at run time.
                        observableEmitter.onNext((T) entity);
                        return;
                    }
                    // A snapshot without data ends the stream with EntityNotFoundException. If the
                    // stream has already ended, tryOnError ignores it.
                    observableEmitter.tryOnError(new EntityNotFoundException());
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registration, "addSnapshotListener { do\u2026)\n            }\n        }");

        // Disposing the subscription removes the Firestore listener. Without this, the listener
        // would keep receiving updates after unsubscribe.
        observableEmitter.setDisposable(Disposables.fromAction(registration::remove));

    }
}
