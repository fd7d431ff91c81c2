package cz.alrenex.a4e.model.api;

import com.facebook.AccessToken;

/**
 * This class asks facebook lib directly for a current token.
 */
public final class FacebookTokenProvider {

    public final AccessToken getToken() {
        // Returns whatever the Facebook SDK reports as the current token on each call, with
        // nothing cached here.
        return AccessToken.getCurrentAccessToken();
    }

}
