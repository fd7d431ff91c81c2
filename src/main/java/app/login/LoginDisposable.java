/*
 * Cancellation hook for a login Single: when the subscriber disposes, it unregisters the login
 * callback from the controller's CallbackManager, the same manager the subscription registered it
 * on.
 */
package app.login;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import io.reactivex.functions.Cancellable;

import java.util.Objects;

public final class LoginDisposable implements Cancellable {
    public final LoginController controller;

    public LoginDisposable(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void cancel() {
        LoginManager loginManager = controller.getLoginManager();
        CallbackManager callbackManager = controller.callbackManager;
        Objects.requireNonNull(loginManager);
        // Drop the callback registered under the login request code.
        loginManager.unregisterCallback(callbackManager);
    }
}
