package rx.login.social.providers.facebook;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.login.LoginController;
import app.login.LoginOnSubscribe;

import io.reactivex.Single;

import java.util.List;

/**
 * Facebook login as a Single of the access token. The login starts on subscribe, and its result
 * arrives through onActivityResult of the fragment that started it.
 */
public final class RxFacebookLogin {
    public final LoginController controller = new LoginController();

    /**
     * Each subscription starts a new login, and all of them share the same controller.
     */
    public final Single<String> requestAccessToken(Fragment fragment, List<String> permissions) {
        return Single.create(new LoginOnSubscribe(controller, null, null, fragment, permissions));
    }

    /**
     * Must be called from the starting fragment's onActivityResult, or the callback manager never
     * sees the result.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        controller.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public final void logout() {
        controller.logOut();
    }
}
