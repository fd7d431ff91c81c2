/*
 * Manages Firebase sign-in state and turns Facebook and Google tokens into Firebase credentials,
 * then mirrors the user's name and picture into Firestore. An auth-state listener registered at
 * construction pushes the current user into a replaying subject, and starts an anonymous session
 * when nobody is signed in. A login start subscribes to the provider's token stream, and the
 * activity result must then be forwarded through onLoginResult so that stream can emit. A
 * successful sign-in writes the profile to the user's userPrograms document, keyed by uid.
 * Failures go to a separate error stream and log out of the provider.
 */
package cz.alrenex.a4e.model.repository

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.ui.helpers.disposeQuietly
import login.LoginInfo
import app.ui.Optional
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import cz.alrenex.a4e.model.api.FacebookApiDescription
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import rx.login.social.providers.facebook.RxFacebookLogin
import rx.login.social.providers.google.RxGoogleLogin

internal class UserRepositoryImpl @JvmOverloads constructor(
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val rxFacebookLogin: RxFacebookLogin,
    private val rxGoogleLogin: RxGoogleLogin,
    private val facebookApi: FacebookApiDescription,
    private val provideFacebookAuthCredentail: (String)->AuthCredential = {
        FacebookAuthProvider.getCredential(it)
    },
    private val provideGoogleAuthCredential: (String)->AuthCredential = {
        GoogleAuthProvider.getCredential(it, null)
    }
) : UserRepository {

    // Replays the latest auth state to new subscribers; Optional(null) means no user was signed in
    // at that moment.
    private val userSubject = BehaviorSubject.create<Optional<FirebaseUser>>()
    // Errors are not replayed, so only subscribers present at the time of a failure see it.
    private val loginErrorSubject = PublishSubject.create<Throwable>()

    // Kept so that a repeated start can cancel a pending token request before issuing a new one.
    private var facebookLoginDisposable : Disposable? = null
    private var googleLoginDisposable: Disposable? = null

    // Allows one Facebook profile fetch at a time; a new sign-in cancels the previous fetch.
    private var userDataUpdateDisposable: Disposable? = null

    init {
        val stateHandler = object : FirebaseAuth.AuthStateListener {
            override fun onAuthStateChanged(auth: FirebaseAuth) {
                val user = auth.currentUser
                userSubject.onNext(if (user != null) Optional(user) else Optional(null))

                // Without a signed-in user fall back to an anonymous session
                if (user == null) {
                    // The anonymous sign-in changes the auth state, so this listener runs again
                    // with a non-null user.
                    auth.signInAnonymously()
                }
            }
        }

        // Firebase also calls a newly added listener with the current state, so the subject gets
        // its first value right after construction.
        auth.addAuthStateListener(stateHandler)
    }

    override fun observeCurrentUser() : Observable<Optional<FirebaseUser>> = userSubject

    override fun observeLoginErrors() : Observable<Throwable> = loginErrorSubject

    // The token observables started by the login methods depend on this result being passed to the
    // matching login helper.
    override fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?, provider: LoginInfo) {
        return when (provider) {
            LoginInfo.Facebook -> {
                rxFacebookLogin.onActivityResult(requestCode, resultCode, data)
            }
            LoginInfo.Google -> {
                rxGoogleLogin.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun startFacebookLogin(fragment: Fragment) {
        facebookLoginDisposable?.dispose()

        // Only public_profile is requested; the emitted access token becomes a Firebase
        // credential.
        facebookLoginDisposable = rxFacebookLogin
            .requestAccessToken(fragment, listOf("public_profile"))
            .subscribe({
                signInWithFacebookCredentials(provideFacebookAuthCredentail(it))
            }, {
                loginErrorSubject.onNext(it)
            })
    }

    override fun startGoogleLogin(fragment: Fragment) {
        googleLoginDisposable?.dispose()

        googleLoginDisposable  = rxGoogleLogin.requestIdToken(fragment)
        .subscribe({
            signInWithGoogleCredentials(provideGoogleAuthCredential(it), fragment)
        }, {
            loginErrorSubject.onNext(it)
            // Google is signed out here too, just as after a failed Firebase sign-in.
            rxGoogleLogin.logoutFromGoogle()
        })
    }

    /**
     * Facebook login returned resolved user info, now we need to update firebase user
     */
    private fun updateFirebaseUserFromFacebook(firebaseUser: FirebaseUser) {
        userDataUpdateDisposable?.disposeQuietly()

        // Runs on the io scheduler; picture.data.url becomes the photo Uri and name becomes the
        // display name.
        userDataUpdateDisposable = facebookApi.getUserDetails()
            .subscribeOn(Schedulers.io())
            .subscribe({
                val pictureUrl = Uri.parse(it.picture.data.url)
                createFirebaseUpdateRequest(it.name, pictureUrl, firebaseUser)


            }, {
                loginErrorSubject.onNext(it)
            })

    }

    // The Firebase profile update and the Firestore write are started independently, and neither
    // waits for the other.
    private fun createFirebaseUpdateRequest(name: String?, imageUrl: Uri?, firestoreUser: FirebaseUser) {
        val updateRequest = UserProfileChangeRequest.Builder()
            .setDisplayName(name)
            .apply {
                // A null Uri skips setPhotoUri, which leaves the existing photo unchanged.
                if (imageUrl != null) {
                    setPhotoUri(imageUrl)
                }
            }
            .build()

        firestoreUser.updateProfile(updateRequest).addOnSuccessListener {
            // Re-emits the user because profile changes do not trigger the auth-state listener.
            userSubject.onNext(Optional(auth.currentUser!!))
        }

        // A name with a picture gives {name=<name>, image=<uri string>}; without a picture only
        // name is written.
        val map = mutableMapOf<String, String?>("name" to name)

        if (imageUrl != null) {
            map.put("image", imageUrl.toString())
        }

        // Merge keeps any other fields already stored in this document.
        firestore.collection("userPrograms").document(firestoreUser.uid)
            .set(map.toMap(), SetOptions.merge())


    }


    private fun signInWithFacebookCredentials(credential: AuthCredential) {
        auth.signInWithCredential(credential).addOnCompleteListener {
            if (it.isSuccessful) {
                // Only the Facebook path fetches extra profile data; the Google path writes what
                // Firebase already holds.
                updateFirebaseUserFromFacebook(it.result!!.user!!)
            } else {
                // Logs out of Facebook so a retry asks for a new token; the error is forwarded
                // only when Firebase supplied one.
                rxFacebookLogin.logout()
                it.exception?.let { exception -> loginErrorSubject.onNext(exception) }
            }
        }
    }

    private fun signInWithGoogleCredentials(credential: AuthCredential, currentFragment: Fragment) {
        auth.signInWithCredential(credential).addOnCompleteListener {
            if (it.isSuccessful) {
                val user = it.result?.user
                // Uses displayName and photoUrl from the signed-in Firebase user; the Firebase
                // profile itself is not updated on this path.
                val map = mutableMapOf<String, String?>("name" to user?.displayName)

                if (user?.photoUrl != null) {
                    map.put("image", user?.photoUrl.toString())
                }

                firestore.collection("userPrograms").document(user?.uid!!)
                    .set(map as Map<String, Any>, SetOptions.merge())
            } else {
                rxGoogleLogin.logoutFromGoogle()
                it.exception?.let { exception -> loginErrorSubject.onNext(exception) }
            }
        }
    }

    // After sign-out the auth listener starts a new anonymous session.
    override fun logOut() {
        auth.signOut()
        rxFacebookLogin.logout()
        rxGoogleLogin.logoutFromGoogle()
    }
}
