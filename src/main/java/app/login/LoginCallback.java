package app.login;

import app.error.LoginCanceledException;

import f.e.g;
import f.e.h0.p_2;
import f.e.i;

import s.d.x_2;

/**
 * Cancel becomes LoginCanceledException, an error is passed on unchanged, and success emits the
 * token string taken from the result.
 */
public final class LoginCallback implements g {
    public final x_2<String> emitter;

    public LoginCallback(x_2<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void a() {
        ((s.d.f0.e.f.a.a_2) emitter).a(new LoginCanceledException());
    }

    @Override
    public void b(i error) {
        ((s.d.f0.e.f.a.a_2) emitter).a(error);
    }

    @Override
    public void onSuccess(Object value) {
        p_2 result = (p_2) value;
        String token = result.a.m;
        ((s.d.f0.e.f.a.a_2) emitter).b(token);
    }
}
