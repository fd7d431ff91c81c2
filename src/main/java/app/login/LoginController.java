package app.login;

import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.Profile;

import f.e.e_2;
import f.e.h0.o;
import f.e.x_2;

import java.util.Date;
import java.util.Objects;

public final class LoginController {
    public final e_2 callbackManager = new f.e.g0.d();

    // Lazily creates the shared login manager instance.
    public final o getLoginManager() {
        // The outer read skips the lock once an instance exists. The inner read keeps two threads
        // that both saw null from creating two instances.
        if (o.c_3 == null) {
            synchronized (o.class) {
                if (o.c_3 == null) {
                    o.c_3 = new o();
                }
            }
        }
        return o.c_3;
    }

    public final void logOut() {
        o loginManager = getLoginManager();
        Objects.requireNonNull(loginManager);
        Date tokenDate = AccessToken.t_3;
        f.e.b.g.a().c(null, true);
        String profileValue = Profile.p;
        x_2.e.a().a(null, true);
        SharedPreferences.Editor editor = loginManager.a_4.edit();
        // This is written as false on every logout. The apply call does not wait for the write.
        editor.putBoolean("express_login_allowed", false);
        editor.apply();
    }
}
