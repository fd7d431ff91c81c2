/*
 * Implements ProgramRepository over Firestore, the current-user stream of UserRepository and a job
 * scheduler. Reads are Rx streams that switch on the current user and join user documents, public
 * userPrograms documents and session data from SessionDataProvider. Writes are merge writes to the
 * userPrograms document keyed by the user's uid, using only the first current-user value and doing
 * nothing when nobody is signed in. Liking a session also changes its like count and schedules or
 * cancels a reminder job tagged with the session id.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import cz.alrenex.a4e.model.FirestoreEntity
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.UserData
import cz.alrenex.a4e.model.UserProgram
import cz.alrenex.a4e.model.UserProgramFull
import app.ui.Optional
import app.ui.helpers.observeMapped
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.Observables

internal class ProgramRepositoryImpl(
  val auth: FirebaseAuth,
  private val jobManager: JobManager,
  private val userRepository: UserRepository,
  private val sessionsRepository: SessionsRepository,
  private val sessionDataProvider: SessionDataProvider,
  private val settingsRepository: SettingsRepository,
  val firestore: FirebaseFirestore
) : ProgramRepository {

  var previousUser: PreviousUser? = null

  init {
    // Runs on construction, so UserSubscriber gets current-user changes, with this repository
    // passed in, before any method is called; errors go to ErrorLogger.
    userRepository.observeCurrentUser().subscribe(UserSubscriber(this), ErrorLogger)
  }

  // returns the stored entity with the given id, or a newly created one when the document does not exist
  private inline fun <reified T : FirestoreEntity> DocumentSnapshot.getOrCreateFirestoreEntity(entityId: String, createEntity: () -> T): T =
      if (exists()) {
        // exists() is checked first, so toObject has data to map; the id is then overwritten with
        // entityId.
        toObject(T::class.java)!!.apply { id = entityId }
      } else {
        createEntity()
      }

  override fun likeOrUnlikeSession(sessionData: SessionData) {
    userRepository.observeCurrentUser().firstOrError().subscribe(Consumer { user ->
      if (user.isPresent) {
        val session = sessionData.session
        val sessionJobTag = "session_notification_job_${session.id}"
        // Both liking and unliking cancel any pending reminder for this session first, so an
        // unlike leaves none behind and a like never keeps an older one.
        jobManager.cancelAllForTag(sessionJobTag)
        // isLiked is the state before the toggle: a liked session is unliked and its count
        // decremented, otherwise it is liked and counted.
        val likedSessionsPatch = if (sessionData.isLiked) {
          sessionsRepository.decrementLikeCount(session.id)
          mapOf("likedSessionsIds" to FieldValue.arrayRemove(session.id))
        } else {
          sessionsRepository.incrementLikeCount(session.id)
          // schedule a notification the configured number of minutes before the session starts
          val notificationsInterval = settingsRepository.notificationsInterval
          // timeFrom holds seconds, so it is scaled to milliseconds; fractions of a second are
          // dropped.
          val startTimeInMs = session.timeFrom!!.seconds * 1000
          // Delay until the reminder: for a session at 10:00, a 15 minute interval and now 9:00,
          // 60 - 15 = 45 minutes, or 2,700,000 ms; a result of zero or below skips scheduling, but
          // the like is still stored.
          val exactInMs = startTimeInMs - notificationsInterval * 60 * 1000 - System.currentTimeMillis()
          if (exactInMs > 0) {
            JobRequest.Builder("session_notification_job_${session.id}")
                .setExtras(PersistableBundleCompat().apply {
                  putString("session_id", session.id)
                  putString("session_name", session.name)
                  putString("venue_name", session.venueName)
                  putLong("session_time", session.timeFrom!!.seconds * 1000)
                })
                .setUpdateCurrent(false)
                .setExact(exactInMs)
                .build()
                .schedule()
          }
          mapOf("likedSessionsIds" to FieldValue.arrayUnion(session.id))
        }
        // The merge creates the document if it is missing and changes only likedSessionsIds.
        firestore
            .collection("userPrograms")
            .document(user.value!!.uid)
            .set(likedSessionsPatch, SetOptions.merge())
      }
    }, Functions.ERROR_CONSUMER)
  }

  /**
   * Re-emits whenever the user's data or the public programs change; a followed program that is
   * not public is left out, and no signed-in user gives an empty list.
   */
  override fun observeFollowedUserPrograms(): Observable<List<UserProgram>> =
      Observables.combineLatest(
          userRepository
              .observeCurrentUser()
              .switchMap(ObserveFollowedProgramsSwitch(this)),
          firestore.collection("userPrograms").whereEqualTo("isPublic", true).observeMapped(FollowedProgramsListMapper)
      ) { optionalUser: Optional<UserData>, publicPrograms ->
        if (optionalUser.isPresent) {
          val followedPrograms = optionalUser.value!!.followedPrograms ?: listOf()
          publicPrograms.filter { followedPrograms.contains(it.id) }
        } else {
          listOf()
        }
      }

  override fun observeMyProgram(): Observable<UserProgram> =
      userRepository
          .observeCurrentUser()
          .switchMap(ObserveMyProgramSwitch(this))

  override fun observeMyProgramFull(): Observable<UserProgramFull> =
     observeMyProgram().switchMap {
      sessionDataProvider.observeSessionData(this, ProgramSessionsFilter(it)).map(ProgramFullMapper(it))
    }

  override fun observeUserProgram(uid: String): Observable<Optional<UserProgramFull>> {
    // At most one document matches, and only when it is public; firstOrError takes just the first
    // query result, so the program is read once while its session data keeps streaming.
    val observableProgram = (
        firestore.collection("userPrograms")
            .whereEqualTo(FieldPath.documentId(), uid)
            .whereEqualTo(UserProgram::isPublic.name, true)
            .limit(1)).observeMapped {
      if (it.isEmpty) {
        Optional<UserProgram>(null)
      } else {
        Optional(it.first().toObject(UserProgram::class.java).apply {
          id = uid
        })
      }
    }.firstOrError()

    return observableProgram.flatMapObservable { programOptional ->
      if (programOptional.isPresent) {
        val program = programOptional.value!!
        sessionDataProvider.observeSessionData(this, ProgramSessionsFilter(program)).map(OptionalProgramFullMapper(program))
      } else {
        Observable.just(Optional<UserProgramFull>(null))
      }
    }
  }

  override fun setUserProgramSharingEnabled(sharingEnabled: Boolean) {
    // Does nothing when no user is signed in; the merge changes only isPublic.
    userRepository.observeCurrentUser().firstOrError().subscribe(Consumer {userOptional ->
      if (userOptional.isPresent) {
        firestore
            .collection("userPrograms")
            .document(userOptional.value!!.uid)
            .set(mapOf(UserProgram::isPublic.name to sharingEnabled), SetOptions.merge())
      }
    }, Functions.ERROR_CONSUMER)
  }

  /**
   * The link comes from the first emitted program; the sharing write started in doOnSuccess is not
   * awaited before mapping.
   */
  override fun shareProgramAndObtainLink(): Single<String> = observeMyProgram()
      .firstOrError()
      .doOnSuccess { setUserProgramSharingEnabled(true) }
      .map(ShareLinkMapper)

  /**
   * Completable.create runs StartFollowingEmitter on each subscription, so nothing happens until
   * the result is subscribed.
   */
  override fun startFollowing(programId: String): Completable = Completable.create(StartFollowingEmitter(this, programId))

  override fun stopFollowing(userId: String): Completable = Completable.create(StopFollowingEmitter(this, userId))

  class PreviousUser(val uid: String, val isAnonymous: Boolean)
}
