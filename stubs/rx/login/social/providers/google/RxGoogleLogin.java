// Stands in for the social-login library's RxGoogleLogin (not served): Google sign-in through
// play-services-auth's GoogleSignIn, giving the token as a Single. The web client id is the
// app's string resource default_web_client_id.
package rx.login.social.providers.google;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

public class RxGoogleLogin {
    static final int REQUEST_CODE = 9001;

    private final Context context;
    private final Scope[] scopes;
    private final GoogleTokenType tokenType;
    private GoogleSignInClient client;
    private SingleEmitter<String> emitter;

    public RxGoogleLogin(Context context, Scope[] scopes, GoogleTokenType tokenType) {
        this.context = context.getApplicationContext();
        this.scopes = scopes != null ? scopes : new Scope[0];
        this.tokenType = tokenType;
    }

    /** Opens the account choice from the fragment; the token comes back through onActivityResult. */
    public Single<String> requestIdToken(final Fragment fragment) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> singleEmitter) {
                emitter = singleEmitter;
                singleEmitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (emitter == singleEmitter) {
                            emitter = null;
                        }
                    }
                });
                fragment.startActivityForResult(getClient().getSignInIntent(), REQUEST_CODE);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SingleEmitter<String> current = emitter;
        if (requestCode != REQUEST_CODE || current == null) {
            return;
        }
        emitter = null;
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            current.onSuccess(account.getIdToken());
        } catch (ApiException e) {
            current.onError(e);
        }
    }

    public void logoutFromGoogle() {
        getClient().signOut();
    }

    private synchronized GoogleSignInClient getClient() {
        if (client == null) {
            GoogleSignInOptions.Builder options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            if (tokenType == GoogleTokenType.ID_TOKEN) {
                int clientId = context.getResources().getIdentifier("default_web_client_id", "string", context.getPackageName());
                options.requestIdToken(context.getString(clientId));
            }
            if (scopes.length > 0) {
                options.requestScopes(scopes[0], Arrays.copyOfRange(scopes, 1, scopes.length));
            }
            client = GoogleSignIn.getClient(context, options.build());
        }
        return client;
    }
}
