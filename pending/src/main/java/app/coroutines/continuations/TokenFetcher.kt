package app.coroutines.continuations

import com.google.firebase.messaging.FirebaseMessaging
import core.AppEnvironment
import java.io.Serializable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class TokenFetcher(
    environment: AppEnvironment,
    val dispatcher: CoroutineDispatcher
) {
    // Returns the Firebase Messaging token, or an empty string when it could not be fetched.
    suspend fun fetchToken(): Serializable = runCatching {
        withContext(dispatcher) {
            // Suspends until the Firebase task completes; a failed task throws here and ends up as
            // the empty-string default.
            FirebaseMessaging.getInstance().token.await()
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault("")
}
