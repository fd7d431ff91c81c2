/* Stand-in for com.google.firebase.firestore.DocumentReference (Firestore, not served here): one document by path, read, written (set, merge, update) and listened to, with its sub-collections. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Map;

public class DocumentReference {

    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        source.setResult(firestore.read(path));
        return source.getTask();
    }

    public Task<Void> set(Object data) {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.set(path, data, false)));
    }

    /**
     * options is ignored and every call merges all given fields, unlike Firestore, where
     * SetOptions.mergeFields limits the merge to the fields it names.
     */
    public Task<Void> set(Object data, SetOptions options) {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.set(path, data, true)));
    }

    public Task<Void> update(Map<String, Object> data) {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.update(path, data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return firestore.commit(Collections.singletonList(
                FirebaseFirestore.Write.update(path, FirebaseFirestore.Write.fields(field, value, moreFieldsAndValues))));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(() -> firestore.read(path), listener);
    }
}
