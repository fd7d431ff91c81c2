// Stands in for Firebase Auth's FirebaseUser (not served): a user held in memory by FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;
    private String displayName;
    private Uri photoUrl;

    FirebaseUser(String uid, boolean anonymous, String displayName, Uri photoUrl) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    public synchronized Uri getPhotoUrl() {
        return photoUrl;
    }

    /** Sets the fields the request holds; the auth state listeners are not told. */
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (this) {
            if (request.displayNameSet) {
                displayName = request.displayName;
            }
            if (request.photoUriSet) {
                photoUrl = request.photoUri;
            }
        }
        // Completes at once, unlike Firebase Auth, which finishes the profile update later.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
