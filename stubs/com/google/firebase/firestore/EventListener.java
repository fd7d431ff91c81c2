/* Stand-in for com.google.firebase.firestore.EventListener (Firestore, not served here): receives each snapshot, or the error that ended the listen. */
package com.google.firebase.firestore;

public interface EventListener<T> {

    void onEvent(T value, FirebaseFirestoreException error);
}
