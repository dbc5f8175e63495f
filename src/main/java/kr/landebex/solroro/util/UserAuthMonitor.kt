/*
 * Merges Firebase's auth state, a one-way "check done" flag and the repository's profile flag into
 * one signed-in stream. A Firebase sign-out deletes the messaging token and clears the repository.
 * A false profile value calls signOut, which comes back around through the Firebase listener. Both
 * signIn overloads end in the no-argument one, which sends the messaging token through
 * fetchTimestamp and marks the check as done. Until then, a signed-in Firebase user makes
 * isSignedIn emit nothing.
 */
package kr.landebex.solroro.util

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.signin.SocialSignInAction
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.repository.FavoriteArtistRepository
import kr.landebex.solroro.feature.signin.googleSignInOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UserAuthMonitor(
    private val ioDispatcher: CoroutineDispatcher,
    private val userRepository: FavoriteArtistRepository,
) {

    /**
     * Starts at None and only signIn() sets Checked. Nothing resets it, so after the first check
     * every later profile value passes straight through isSignedIn.
     */
    private val userAuthCheckState: MutableStateFlow<UserAuthCheckState> =
        MutableStateFlow(UserAuthCheckState.None)

    private val isUserAuthChecked: Flow<Boolean> =
        userAuthCheckState.map { it == UserAuthCheckState.Checked }

    private val isFirebaseSignedIn: Flow<Boolean> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { auth ->
            when (auth.currentUser == null) {
                true -> {
                    Timber.d("파이어베이스 SignOut 상태")
                    trySend(false)
                }

                false -> {
                    Timber.d("파이어베이스 SignIn 상태")
                    trySend(true)
                }
            }
        }
        // The flow is cold, so each collector registers its own listener, and awaitClose removes
        // it when that collector is cancelled.
        Firebase.auth.addAuthStateListener(listener)
        awaitClose { Firebase.auth.removeAuthStateListener(listener) }
    }.distinctUntilChanged().onEach { isSignedIn ->
        if (isSignedIn.not()) {
            // Once Firebase reports a sign-out, drop the FCM token and the local user data
            FirebaseMessaging.getInstance().deleteToken()
            // Since distinctUntilChanged comes first, the clearing runs once per change to signed
            // out, not on every repeated false.
            userRepository.clearAll()
        }
    }

    /**
     * This side effect runs only while isSignedIn is being collected. A false value leads, through
     * the Firebase listener, to isSignedIn emitting false and the repository being wiped.
     */
    private val hasUserProfile: Flow<Boolean> = userRepository.themesFlow.onEach { profileExists ->
        if (!profileExists) signOut()
    }

    // Signed out as soon as Firebase says so; otherwise the profile state is only reported
    // after the sign-in check has completed.
    val isSignedIn: Flow<Boolean> = combineTransform(
        isUserAuthChecked,
        isFirebaseSignedIn,
        hasUserProfile,
    ) { authChecked, firebaseSignedIn, profileExists ->
        if (!firebaseSignedIn) {
            // For example, Firebase signed out gives false whatever the check state. Signed in
            // while the state is still None emits nothing, so collectors keep their last value.
            emit(false)
        } else if (authChecked) {
            emit(profileExists)
        }
    }.distinctUntilChanged()

    suspend fun forceRefreshAuthToken(): GetTokenResult? =
        withContext(ioDispatcher) {
            // A null current user and any failure of the forced server refresh both give null.
            Firebase.auth.currentUser?.getIdToken(/* forceRefresh= */ true)?.runCatching {
                Tasks.await(this)
            }?.getOrNull()
        }

    suspend fun signIn(): Result<Unit> {
        // If the messaging token lookup fails, sign-in goes on with an empty token instead of
        // stopping.
        val token: String = withContext(ioDispatcher) {
            runCatching {
                Tasks.await(FirebaseMessaging.getInstance().token)
            }.getOrDefault("")
        }

        // The timestamp becomes the Crashlytics user id on success. A failure Result is passed on
        // unchanged.
        return userRepository.fetchTimestamp(notficationToken = token).map { timestamp ->
            Firebase.crashlytics.setUserId(timestamp.toString())
        }.also {
            // Runs on failure too, so the check counts as done even when the server call failed,
            // and isSignedIn then shows the current profile flag.
            userAuthCheckState.update { UserAuthCheckState.Checked }
        }
    }

    /**
     * The other version's sign-in (app.signin.SignInViewModel): the provider's sign-in on [activity],
     * then the server's, as signIn(). A Google sign-in screen closed without an account ends it unchanged.
     */
    suspend fun signIn(activity: Activity, provider: SocialSignInAction): Result<Unit> = runCatching {
        // The early return for a cancelled Google screen leaves runCatching as success and skips
        // the server sign-in. Any provider or await exception becomes the returned failure.
        val task = when (provider) {
            SocialSignInAction.GOOGLE -> Firebase.auth.signInWithCredential(
                GoogleAuthProvider.getCredential(googleIdToken(activity as ComponentActivity) ?: return Result.success(Unit), null))
            SocialSignInAction.TWITTER -> Firebase.auth.startActivityForSignInWithProvider(activity, OAuthProvider.newBuilder("twitter.com").build())
            SocialSignInAction.APPLE -> Firebase.auth.startActivityForSignInWithProvider(activity,
                OAuthProvider.newBuilder("apple.com").setScopes(listOf("email")).build())
        }
        withContext(ioDispatcher) { Tasks.await(task) }
    }.fold({ signIn() }, { Result.failure(it) })

    /** The Google sign-in screen's account token, as LoginFragment asks for it; null when it gives none. */
    private suspend fun googleIdToken(activity: ComponentActivity): String? = suspendCancellableCoroutine { continuation ->
        lateinit var launcher: ActivityResultLauncher<Intent>
        // A registry registration is not tied to the lifecycle, so the callback unregisters
        // itself. The lateinit launcher is what lets the callback refer to it.
        launcher = activity.activityResultRegistry.register("google_sign_in", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher.unregister()
            // A screen closed without an account is silent; a failed one goes on as the sign-in's failure.
            if (result.resultCode != Activity.RESULT_OK) continuation.resume(null)
            else GoogleSignIn.getSignedInAccountFromIntent(result.data).addOnCompleteListener {
                if (it.isSuccessful) continuation.resume(it.result.idToken) else continuation.resumeWithException(it.exception!!)
            }
        }
        launcher.launch(GoogleSignIn.getClient(activity, googleSignInOptions).signInIntent)
    }

    /**
     * Only Firebase is signed out here. Token deletion and data clearing follow through
     * isFirebaseSignedIn, and only while it is collected.
     */
    fun signOut() {
        Firebase.auth.signOut()
    }
}
