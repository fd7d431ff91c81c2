/*
 * Bridges a login attempt to a Single's emitter. A cancel becomes a LoginCanceledException error,
 * an SDK error passes through unchanged, and a success emits the access token string.
 */
package app.login;

import app.error.LoginCanceledException;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import io.reactivex.SingleEmitter;

public final class LoginCallback implements FacebookCallback {
    public final SingleEmitter<String> emitter;

    public LoginCallback(SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onCancel() {
        emitter.onError(new LoginCanceledException());
    }

    @Override
    public void onError(FacebookException error) {
        emitter.onError(error);
    }

    @Override
    public void onSuccess(Object value) {
        // The callback type is raw, so the value arrives as Object, and anything other than a
        // LoginResult throws ClassCastException here.
        LoginResult result = (LoginResult) value;
        String token = result.getAccessToken().getToken();
        emitter.onSuccess(token);
    }
}
