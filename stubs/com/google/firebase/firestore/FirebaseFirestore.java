/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firestore, not served here): one
 * in-memory document store shared through getInstance(). Writes apply at once; snapshot listeners
 * get the current result at once and again whenever it changes, delivered on the main looper as
 * the real client does; runTransaction runs its function on the calling thread and commits its
 * writes together.
 *
 * Data: getInstance() loads the JSON file named by the system property "firestore.data", else
 * starts empty. Tests fill it through the public API (collection(..).document(..).set(map)) and
 * call FirebaseFirestore.resetInstance() to drop the shared store, so the next getInstance()
 * starts again (from the file, when the property is set). The file is a tree of collections,
 * documents by id, then fields; a document's "__collections__" object holds its sub-collections:
 *   {"languages": {"en": {"name": "English", "default": true,
 *                         "__collections__": {"sessions": {"s1": {"likes": 3}}}}}}
 * Whole JSON numbers are stored as Long, others as Double. A timestamp is written
 * {"_seconds": 1600000000, "_nanoseconds": 0} (nanoseconds optional) and a geopoint
 * {"_latitude": 38.7, "_longitude": -9.1}.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;

public class FirebaseFirestore {

    private static final String SUB_COLLECTIONS = "__collections__";

    private static FirebaseFirestore instance;

    private final Object lock = new Object();
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new ArrayList<>();

    private FirebaseFirestore() {
    }

    /**
     * No FirebaseApp is needed here, unlike Firebase, where getInstance() throws
     * IllegalStateException while the default app is not initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            String dataFile = System.getProperty("firestore.data");
            if (dataFile != null) {
                instance.load(new File(dataFile));
            }
        }
        return instance;
    }

    /** Drops the shared store; the next getInstance() starts a new one. */
    public static synchronized void resetInstance() {
        // Firebase's FirebaseFirestore has no resetInstance(), so only code built against this
        // stub can call it.
        instance = null;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        synchronized (lock) {
            Transaction transaction = new Transaction(this);
            TResult result;
            try {
                // The function runs once; Firestore runs it again, up to a limited number of
                // attempts, when documents it read change before the commit.
                result = updateFunction.apply(transaction);
            } catch (Exception e) {
                source.setException(e);
                return source.getTask();
            }
            FirebaseFirestoreException failure = apply(transaction.writes);
            if (failure != null) {
                source.setException(failure);
            } else {
                source.setResult(result);
            }
        }
        return source.getTask();
    }

    DocumentSnapshot read(String path) {
        synchronized (lock) {
            return new DocumentSnapshot(this, path, documents.get(path));
        }
    }

    QuerySnapshot read(Query query) {
        synchronized (lock) {
            return query.run(documents);
        }
    }

    Task<Void> commit(List<Write> writes) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        FirebaseFirestoreException failure = apply(writes);
        if (failure != null) {
            source.setException(failure);
        } else {
            source.setResult(null);
        }
        return source.getTask();
    }

    /** Applies all writes or, when an update finds no document, none. */
    private FirebaseFirestoreException apply(List<Write> writes) {
        synchronized (lock) {
            Map<String, Map<String, Object>> changed = new HashMap<>();
            for (Write write : writes) {
                Map<String, Object> stored = changed.containsKey(write.path) ? changed.get(write.path) : documents.get(write.path);
                if (write.update) {
                    if (stored == null) {
                        return new FirebaseFirestoreException("No document to update: " + write.path,
                                FirebaseFirestoreException.Code.NOT_FOUND);
                    }
                    changed.put(write.path, Values.update(stored, write.data));
                } else {
                    changed.put(write.path, Values.set(stored, write.data, write.merge));
                }
            }
            documents.putAll(changed);
            for (Watch<?> watch : watches) {
                watch.check();
            }
            return null;
        }
    }

    <T> ListenerRegistration listen(Supplier<T> snapshot, EventListener<T> listener) {
        synchronized (lock) {
            Watch<T> watch = new Watch<>(snapshot, listener);
            watches.add(watch);
            watch.check();
            return watch;
        }
    }

    /** One snapshot listener: sends a snapshot whenever it differs from the last one sent. */
    private final class Watch<T> implements ListenerRegistration {
        private final Supplier<T> snapshot;
        private final EventListener<T> listener;
        private T last;
        private volatile boolean active = true;

        Watch(Supplier<T> snapshot, EventListener<T> listener) {
            this.snapshot = snapshot;
            this.listener = listener;
        }

        void check() {
            T current = snapshot.get();
            if (!current.equals(last)) {
                last = current;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (active) {
                        listener.onEvent(current, null);
                    }
                });
            }
        }

        @Override
        public void remove() {
            active = false;
            synchronized (lock) {
                watches.remove(this);
            }
        }
    }

    /** One set, merge or update of a document, its data already in stored form. */
    static final class Write {
        final String path;
        final Map<String, Object> data;
        final boolean merge;
        final boolean update;

        private Write(String path, Map<String, Object> data, boolean merge, boolean update) {
            this.path = path;
            this.data = data;
            this.merge = merge;
            this.update = update;
        }

        @SuppressWarnings("unchecked")
        static Write set(String path, Object data, boolean merge) {
            Object fields = Values.normalize(data);
            if (!(fields instanceof Map)) {
                throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data);
            }
            return new Write(path, (Map<String, Object>) fields, merge, false);
        }

        static Write update(String path, Map<String, Object> data) {
            return new Write(path, Values.normalizeMap(data), false, true);
        }

        static Map<String, Object> fields(String field, Object value, Object[] moreFieldsAndValues) {
            if (moreFieldsAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("The arguments to update should alternate between field names and values");
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put(field, value);
            for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
                // Field names must be Strings and anything else fails with ClassCastException;
                // Firestore also accepts FieldPath names and throws IllegalArgumentException for
                // other types.
                fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
            }
            return fields;
        }
    }

    private void load(File file) {
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            loadCollections(root, null);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot load Firestore data from " + file, e);
        }
    }

    private void loadCollections(JSONObject collections, String parentPath) throws JSONException {
        for (Iterator<String> ids = collections.keys(); ids.hasNext(); ) {
            String collectionId = ids.next();
            String collectionPath = parentPath == null ? collectionId : parentPath + "/" + collectionId;
            JSONObject collection = collections.getJSONObject(collectionId);
            for (Iterator<String> documentIds = collection.keys(); documentIds.hasNext(); ) {
                String documentId = documentIds.next();
                String documentPath = collectionPath + "/" + documentId;
                JSONObject document = collection.getJSONObject(documentId);
                Map<String, Object> fields = new LinkedHashMap<>();
                for (Iterator<String> names = document.keys(); names.hasNext(); ) {
                    String name = names.next();
                    if (SUB_COLLECTIONS.equals(name)) {
                        loadCollections(document.getJSONObject(name), documentPath);
                    } else {
                        fields.put(name, fromJson(document.get(name)));
                    }
                }
                documents.put(documentPath, fields);
            }
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        }
        if (json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Set<String> names = new HashSet<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                names.add(keys.next());
            }
            if (names.contains("_seconds") && names.size() == (names.contains("_nanoseconds") ? 2 : 1)) {
                return new Timestamp(object.getLong("_seconds"), object.optInt("_nanoseconds"));
            }
            if (names.size() == 2 && names.contains("_latitude") && names.contains("_longitude")) {
                return new GeoPoint(object.getDouble("_latitude"), object.getDouble("_longitude"));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (String name : names) {
                map.put(name, fromJson(object.get(name)));
            }
            return map;
        }
        return json;
    }
}
