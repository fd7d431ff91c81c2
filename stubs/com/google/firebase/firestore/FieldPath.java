/* Stand-in for com.google.firebase.firestore.FieldPath (Firestore, not served here): a path to a field, or the document id in queries. */
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {

    private static final FieldPath DOCUMENT_ID = new FieldPath(Arrays.asList("__name__"));

    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath documentId() {
        return DOCUMENT_ID;
    }

    static FieldPath fromDotSeparatedPath(String path) {
        // Empty segments kept; Firestore rejects them.
        return new FieldPath(Arrays.asList(path.split("\\.", -1)));
    }

    boolean isDocumentId() {
        return this == DOCUMENT_ID;
    }
}
