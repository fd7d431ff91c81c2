package app.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.login.LoginClient;

import f.e.e_2;
import f.e.h0.i;
import f.e.h0.m_2;
import f.e.h0.o;
import f.e.h0.q_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import q.o.b.l;

import s.d.x_2;
import s.d.z_2;

/**
 * Starts a login on subscribe, and the emitter gets the token or an error. Publish permissions
 * take precedence over read permissions, and the activity over the fragment.
 */
public final class LoginOnSubscribe implements z_2 {
    public final LoginController controller;
    public final Collection publishPermissions;
    public final Activity activity;
    public final l fragment;
    public final Collection readPermissions;

    public LoginOnSubscribe(LoginController controller, Collection publishPermissions, Activity activity, l fragment, Collection readPermissions) {
        this.controller = controller;
        this.publishPermissions = publishPermissions;
        this.activity = activity;
        this.fragment = fragment;
        this.readPermissions = readPermissions;
    }

    @Override
    public final void a(x_2 emitter) {
        q_2 targetApp = q_2.FACEBOOK;
        f.e.h0.b audience = f.e.h0.b.FRIENDS;
        i behavior = i.NATIVE_WITH_FALLBACK;
        o loginManager = controller.getLoginManager();
        e_2 callbackManager = controller.callbackManager;
        LoginCallback loginCallback = new LoginCallback(emitter);
        Objects.requireNonNull(loginManager);
        // Only this callback manager type holds the callback map. Any other type throws before
        // anything is registered.
        if (!(callbackManager instanceof f.e.g0.d)) {
            throw new f.e.i("Unexpected CallbackManager, please use the provided Factory.");
        }
        // Register the result callback under the login request code.
        f.e.g0.d callbackManagerImpl = (f.e.g0.d) callbackManager;
        int requestCode = f.e.g0.d.c.Login.d();
        m_2 resultCallback = new m_2(loginManager, loginCallback);
        Objects.requireNonNull(callbackManagerImpl);
        // This is registered before the login is launched, so the result under this request code
        // finds its callback. A later subscription replaces this entry.
        callbackManagerImpl.a.put(requestCode, resultCallback);
        // Non-null publish permissions select this branch, and any read permissions are then
        // ignored.
        if (publishPermissions != null) {
            if (activity != null) {
                o manager = controller.getLoginManager();
                manager.f(publishPermissions);
                LoginClient.Request request = manager.a(publishPermissions);
                manager.e(new o.b(activity), request);
            } else {
                o manager = controller.getLoginManager();
                Objects.requireNonNull(manager);
                f.e.g0.o fragmentWrapper = new f.e.g0.o(fragment);
                manager.f(publishPermissions);
                LoginClient.Request request = manager.a(publishPermissions);
                manager.e(new o.c(fragmentWrapper), request);
            }
        } else if (activity != null) {
            o manager = controller.getLoginManager();
            manager.g(readPermissions);
            // A fresh UUID string is used as the nonce. If the check below fails,
            // IllegalArgumentException is thrown before any request is built.
            String nonce = UUID.randomUUID().toString();
            boolean nonceValid = nonce.length() != 0 && t.c0.a.l(nonce, ' ', 0, false, 6) < 0;
            if (!nonceValid) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            HashSet permissions = new HashSet<>(readPermissions);
            // "openid" is always requested. The copy leaves the caller's collection unchanged, and
            // a duplicate "openid" collapses in the set.
            permissions.add("openid");
            Set unmodifiablePermissions = Collections.unmodifiableSet(permissions);
            LoginClient.Request request = new LoginClient.Request(behavior, Collections.unmodifiableSet(new HashSet<>(unmodifiablePermissions)),
                    audience, "rerequest", f.e.l.c(), nonce, targetApp, nonce);
            request.n = AccessToken.b();
            request.r = null;
            request.s = false;
            request.u = false;
            request.v = false;
            manager.e(new o.b(activity), request);
        } else {
            o manager = controller.getLoginManager();
            Objects.requireNonNull(manager);
            f.e.g0.o fragmentWrapper = new f.e.g0.o(fragment);
            manager.g(readPermissions);
            String nonce = UUID.randomUUID().toString();
            boolean nonceValid = nonce.length() != 0 && t.c0.a.l(nonce, ' ', 0, false, 6) < 0;
            if (!nonceValid) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            HashSet permissions = new HashSet<>(readPermissions);
            permissions.add("openid");
            Set unmodifiablePermissions = Collections.unmodifiableSet(permissions);
            LoginClient.Request request = new LoginClient.Request(behavior, Collections.unmodifiableSet(new HashSet<>(unmodifiablePermissions)),
                    audience, "rerequest", f.e.l.c(), nonce, targetApp, nonce);
            request.n = AccessToken.b();
            request.r = null;
            request.s = false;
            request.u = false;
            request.v = false;
            manager.e(new o.c(fragmentWrapper), request);
        }
        // The disposable that removes the registered callback is handed over only after the login
        // has been launched.
        LoginDisposable disposable = new LoginDisposable(controller);
        s.d.f0.a.d.h((s.d.f0.e.f.a.a_2) emitter, new s.d.f0.a.b(disposable));
    }
}
