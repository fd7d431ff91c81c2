/* Stand-in for com.google.firebase.firestore.SetOptions (Firestore, not served here): set() merging into the stored document instead of replacing it. */
package com.google.firebase.firestore;

public final class SetOptions {

    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
