package cz.alrenex.a4e.model.repository

import app.ui.Optional
import com.google.firebase.auth.FirebaseUser
import cz.alrenex.a4e.model.UserData
import cz.alrenex.a4e.model.UserProgram
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The program document of the signed-in user, `userPrograms/{uid}`; an empty program while nobody
 * is signed in.
 */
internal class ObserveMyProgramSwitch(private val repository: ProgramRepositoryImpl) : Function<Optional<FirebaseUser>, Observable<UserProgram>> {

    override fun apply(user: Optional<FirebaseUser>): Observable<UserProgram> =
        if (user.isPresent) {
            // user.value is non-null here because isPresent was checked. Each sign-in change
            // builds a new listener for that uid's document.
            Observable.create(UserProgramSource(repository.firestore.collection("userPrograms").document(user.value!!.uid), user))
        } else {
            // Emits an empty program rather than nothing, so streams combined with this one keep
            // emitting while signed out.
            Observable.just(UserProgram())
        }
}

/**
 * The data document of the signed-in user, `userData/{uid}`, which lists the followed programs;
 * empty while nobody is signed in.
 */
internal class ObserveFollowedProgramsSwitch(private val repository: ProgramRepositoryImpl) : Function<Optional<FirebaseUser>, Observable<Optional<UserData>>> {

    override fun apply(user: Optional<FirebaseUser>): Observable<Optional<UserData>> =
        if (user.isPresent) {
            // Wrapped in Optional so that the signed-out branch can share the same stream type.
            Observable.create(FollowedUserDataSource(repository.firestore.collection("userData").document(user.value!!.uid), user))
                .map { Optional(it) }
        } else {
            // Emits an absent value rather than nothing, so combined streams still get a value
            // while signed out.
            Observable.just(Optional<UserData>(null))
        }
}
