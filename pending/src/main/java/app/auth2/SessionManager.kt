/*
 * Merges an internal event flow with the auth listener's flag into an eagerly started StateFlow.
 * Sign-in, sign-out and request submission call the remote runner, then push status values into
 * events, which reach state through the combiner. Every refresh goes through refreshWithRetry.
 */
package app.auth2

import android.app.Activity
import app.community.post.getFirebaseAuth
import app.coroutines.ContinuationDispatcher
import app.coroutines.CoroutineScope
import app.coroutines.delay
import app.coroutines.launch
import app.coroutines.withContext
import app.error2.Conflict
import app.error2.EventStateX
import app.error2.Unauthorized
import app.flow6.FlowOps
import app.flow6.MutableStateFlow
import app.flow6.SharingStarted
import app.flow6.StateFlow
import app.model3.MediaType
import app.model3.RegisterInfo
import app.model3.SignInResult
import app.sync5.SyncRunner
import app.time.TimeUnit2
import app.units.durationFromInt

class SessionManager(
    coroutineScope: CoroutineScope,
    val scope: ContinuationDispatcher,
    val tokenStore: GoogleSignIn,
    val navigator: TwitterSignIn,
    val authHandler: AppleSignIn,
    val remote: SyncRunner
) : AuthRepository {
    val events: MutableStateFlow<ComboSettingCompanion>
    val state: StateFlow<ComboSettingCompanion>

    init {
        // Equal consecutive auth flags are dropped, so the combiner reruns for that input only
        // when the flag flips.
        val authStateFlow = FlowOps.distinctUntilChanged(FlowOps.callbackFlow<Boolean> { authStateListenerFlow() })
        events = FlowOps.mutableStateFlow(NetworkAdSettingData)
        val combined = FlowOps.combineTransform(events, authStateFlow) { value, isCached ->
            sessionCombiner(this, value, isCached)
        }
        val sessionStates = FlowOps.shareIn(combined, coroutineScope, SharingStarted.Eagerly, 0)
        // Every subscription to the shared flow first runs sessionStateCollector, so a refresh
        // starts as soon as state begins collecting.
        state = FlowOps.stateIn(
            FlowOps.onSubscription(sessionStates) { sessionStateCollector() },
            coroutineScope,
            SharingStarted.Eagerly,
            NetworkAdSettingData
        )
    }

    /**
     * Emits NetworkAdSettingData before the remote run and ChatState on success; the retried flag
     * limits the recursion to two attempts.
     */
    suspend fun refreshWithRetry(retried: Boolean = false): Result<Unit> {
        events.emit(NetworkAdSettingData)
        val result = remote.run()
        val err = result.exceptionOrNull()
        return when {
            err == null -> {
                events.emit(ChatState)
                Result.success(Unit)
            }
            // On a first conflict, force a token refresh and try once more after a short pause; a
            // second conflict is returned as a failure.
            err is Conflict && !retried -> {
                refreshToken()
                delay(durationFromInt(500, TimeUnit2.MILLISECONDS))
                refreshWithRetry(retried = true)
            }
            else -> Result.failure(err)
        }
    }

    suspend fun refreshToken() = withContext(scope) { forceTokenRefresh() }

    suspend fun signIn(activity: Activity, provider: RalveNoLayout): Result<SignInResult> {
        val signIn = when (provider) {
            RalveNoLayout.GOOGLE -> tokenStore.signInWithGoogle(activity)
            RalveNoLayout.TWITTER -> navigator.signInWithTwitter(activity)
            RalveNoLayout.APPLE -> authHandler.signInWithApple(activity)
        }
        // Results other than MediaType return without a refresh; MediaType is returned only if the
        // refresh succeeds.
        if (signIn !is MediaType) return Result.success(signIn)
        val refreshed = refreshWithRetry()
        val err = refreshed.exceptionOrNull()
        // EventStateX and Unauthorized failures are returned without marking the session
        // AdViewModel.
        if (err != null && err !is EventStateX && err !is Unauthorized) events.emit(AdViewModel)
        return refreshed.map { MediaType }
    }

    suspend fun handleAuthState(signedOut: Boolean): Result<Unit> {
        // When signedOut is true, remote completion is skipped and local sign-out runs directly.
        val result = if (signedOut) Result.success(Unit) else remote.complete()
        if (result.isSuccess) {
            getFirebaseAuth().d()
            // Launched and not awaited, so this method returns before the credentials are cleared.
            tokenStore.scope.launch { clearCredentials(tokenStore) }
        }
        return result
    }

    suspend fun submitRequest(request: RegisterInfo): Result<Unit> {
        val result = remote.enqueue(request)
        if (result.isSuccess) refreshToken()
        // A refresh runs only after a successful enqueue, and any refresh failure becomes this
        // call's result.
        return if (result.isFailure) result else runCatching { refreshWithRetry().getOrThrow() }
    }
}
