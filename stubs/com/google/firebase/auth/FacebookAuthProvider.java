// Stands in for Firebase Auth's FacebookAuthProvider (not served): a credential from a Facebook
// access token. The profile is not known from the token alone.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken, null, null);
    }
}
