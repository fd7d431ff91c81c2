package cz.alrenex.a4e.model.repository

import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.Optional
import com.google.firebase.auth.FirebaseUser
import io.reactivex.Observable
import login.LoginInfo

interface UserRepository {

    /**
     * The signed-in user, anonymous until a login; empty while nobody is signed in.
     */
    fun observeCurrentUser(): Observable<Optional<FirebaseUser>>

    fun observeLoginErrors(): Observable<Throwable>

    /**
     * Takes the activity result of a login started with startFacebookLogin or startGoogleLogin,
     * together with the provider it came from.
     */
    fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?, provider: LoginInfo)

    fun startFacebookLogin(fragment: Fragment)

    fun startGoogleLogin(fragment: Fragment)

    fun logOut()
}
