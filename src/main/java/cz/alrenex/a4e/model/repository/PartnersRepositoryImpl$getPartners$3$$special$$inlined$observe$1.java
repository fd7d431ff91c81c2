package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.FirestoreEntity;
import cz.alrenex.a4e.model.Partners;
import cz.alrenex.a4e.model.exception.EntityNotFoundException;

import f.g.c.w.DocumentReference;
import f.g.c.w.DocumentSnapshot;
import f.g.c.w.EventListener;
import f.g.c.w.FirebaseFirestoreException;
import f.g.c.w.ListenerRegistration;

import s.d.ObservableEmitter;
import s.d.ObservableOnSubscribe;
import s.d.c0.c;
import s.d.f0.a.d;
import s.d.f0.e.e.a0;
import s.d.i0.a;

import t.w.c.Intrinsics;

/**
 * Turns a Firestore document listener into an Observable of Partners that emits on every snapshot.
 */
public final class PartnersRepositoryImpl$getPartners$3$$special$$inlined$observe$1<T> implements ObservableOnSubscribe<T> {
    public final DocumentReference $this_observe;

    public PartnersRepositoryImpl$getPartners$3$$special$$inlined$observe$1(DocumentReference documentReference) {
        this.$this_observe = documentReference;
    }

    @Override // s.d.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<T> observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");

        ListenerRegistration registration = $this_observe.addSnapshotListener(new EventListener<DocumentSnapshot>() {

            @Override
            public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
                Class<Partners> cls = Partners.class;

                // If the emitter no longer accepts the error, it is passed to the global error
                // handler instead of being lost.
                if (error != null && !((a0.a) observableEmitter).b(error)) {
                    a.n0(error);
                }

                // A null snapshot emits nothing; a snapshot that does not map to Partners ends the
                // stream with EntityNotFoundException.
                if (snapshot != null) {
                    FirestoreEntity entity = snapshot.toObject(cls);
                    if (entity != null) {
                        String id = snapshot.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "it.id");
                        // The document id is not part of the stored fields, so it is copied onto
                        // the entity before emission.
                        entity.setId(id);
                    }
                    if (entity != null) {
                        ((a0.a) observableEmitter).a(entity);
                        return;
                    }
                    ((a0.a) observableEmitter).b(new EntityNotFoundException());
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registration, "addSnapshotListener { do\u2026)\n            }\n        }");

        // removes the snapshot listener when the subscription is disposed
        c disposable = new c(new PartnersRepositoryImpl$getPartners$3$$special$$inlined$observe$1$2(registration));
        // Ties the listener registration to the subscription so disposing the Observable removes
        // the listener.
        d.h((a0.a) observableEmitter, disposable);

    }
}
