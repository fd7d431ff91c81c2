/*
 * Starts a login when the Single is subscribed. It first registers a LoginCallback wrapping the
 * emitter on the controller's CallbackManager, then launches the login through the shared
 * LoginManager, and last installs a LoginDisposable so that disposing unregisters that callback.
 * Publish permissions take priority: if they are non-null, a publish login is launched and the
 * read permissions are ignored; otherwise a read login uses readPermissions. In either case the
 * activity is preferred, and the fragment is used only when activity is null.
 */
package app.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class LoginOnSubscribe implements SingleOnSubscribe<String> {
    public final LoginController controller;
    public final Collection publishPermissions;
    public final Activity activity;
    public final Fragment fragment;
    public final Collection readPermissions;

    /**
     * A null publishPermissions is what selects a read login, and readPermissions is only used in
     * that case.
     */
    public LoginOnSubscribe(LoginController controller, Collection publishPermissions, Activity activity, Fragment fragment, Collection readPermissions) {
        this.controller = controller;
        this.publishPermissions = publishPermissions;
        this.activity = activity;
        this.fragment = fragment;
        this.readPermissions = readPermissions;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        LoginManager loginManager = controller.getLoginManager();
        CallbackManager callbackManager = controller.callbackManager;
        LoginCallback loginCallback = new LoginCallback(emitter);
        Objects.requireNonNull(loginManager);
        // Only this callback manager type holds the callback map. Any other type throws before
        // anything is registered.
        // Register the result callback under the login request code.
        // This is registered before the login is launched, so the result under this request code
        // finds its callback. A later subscription replaces this entry.
        loginManager.registerCallback(callbackManager, loginCallback);
        if (publishPermissions != null) {
            if (activity != null) {
                LoginManager manager = controller.getLoginManager();
                manager.logInWithPublishPermissions(activity, publishPermissions);
            } else {
                LoginManager manager = controller.getLoginManager();
                Objects.requireNonNull(manager);
                manager.logInWithPublishPermissions(fragment, publishPermissions);
            }
        } else if (activity != null) {
            LoginManager manager = controller.getLoginManager();
            manager.logIn(activity, readPermissions);
        } else {
            LoginManager manager = controller.getLoginManager();
            Objects.requireNonNull(manager);
            manager.logIn(fragment, readPermissions);
        }
        // The cancellable is attached only after the login has been launched, and it removes the
        // callback registered above.
        LoginDisposable disposable = new LoginDisposable(controller);
        emitter.setCancellable(disposable);
    }
}
