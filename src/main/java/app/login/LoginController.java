/*
 * Holds the CallbackManager that login subscriptions register their callback on and that
 * cancellation unregisters from. It also gives access to the SDK's shared LoginManager, including
 * a log-out routed through it.
 */
package app.login;

import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.login.LoginManager;

import java.util.Date;
import java.util.Objects;

public final class LoginController {
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    // Lazily creates the shared login manager instance.
    public final LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    public final void logOut() {
        LoginManager loginManager = getLoginManager();
        Objects.requireNonNull(loginManager);
        loginManager.logOut();
    }
}
