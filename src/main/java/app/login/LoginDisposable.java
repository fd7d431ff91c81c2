package app.login;

import f.e.e_2;
import f.e.h0.o;
import f.e.i;

import java.util.Objects;

import s.d.e0.f_2;

/**
 * On cancel, the login callback is removed from the callback map. It uses the same type check and
 * request code as registration, and another manager type throws.
 */
public final class LoginDisposable implements f_2 {
    public final LoginController controller;

    public LoginDisposable(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void cancel() {
        o loginManager = controller.getLoginManager();
        e_2 callbackManager = controller.callbackManager;
        Objects.requireNonNull(loginManager);
        if (!(callbackManager instanceof f.e.g0.d)) {
            throw new i("Unexpected CallbackManager, please use the provided Factory.");
        }
        // Drop the callback registered under the login request code.
        f.e.g0.d callbackManagerImpl = (f.e.g0.d) callbackManager;
        int requestCode = f.e.g0.d.c.Login.d();
        callbackManagerImpl.a.remove(Integer.valueOf(requestCode));
    }
}
