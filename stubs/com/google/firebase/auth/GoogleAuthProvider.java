// Stands in for Firebase Auth's GoogleAuthProvider (not served): a credential from a Google ID
// token (or access token). The name and picture are read from the ID token's claims when it has
// them; the token is not verified.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        String name = null;
        Uri picture = null;
        String[] parts = idToken != null ? idToken.split("\\.") : new String[0];
        if (parts.length == 3) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                JSONObject claims = new JSONObject(new String(payload, "UTF-8"));
                name = claims.optString("name", null);
                String pictureUrl = claims.optString("picture", null);
                picture = pictureUrl != null ? Uri.parse(pictureUrl) : null;
            } catch (IllegalArgumentException | JSONException | java.io.UnsupportedEncodingException e) {
                // Not a readable JWT: the user gets no name or picture.
            }
        }
        return new AuthCredential("google.com", idToken != null ? idToken : accessToken, name, picture);
    }
}
