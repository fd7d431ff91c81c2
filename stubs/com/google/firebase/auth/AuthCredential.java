// Stands in for Firebase Auth's AuthCredential (not served): a provider's token and the profile
// it carries, built by FacebookAuthProvider and GoogleAuthProvider.
package com.google.firebase.auth;

import android.net.Uri;

public class AuthCredential {
    final String provider;
    final String token;
    final String displayName;
    final Uri photoUrl;

    AuthCredential(String provider, String token, String displayName, Uri photoUrl) {
        this.provider = provider;
        this.token = token;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }
}
