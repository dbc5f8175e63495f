package app.connect

import android.content.Context
import com.tapjoy.Tapjoy
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Initializes Tapjoy with the app context and resumes once the SDK reports connection state.
 */
internal class TapjoyConnector(
    private val appContext: Context,
) {

    /**
     * Suspends until ConnectListener resumes the continuation. No cancellation handler is
     * registered.
     */
    suspend fun connect() = suspendCancellableCoroutine { continuation ->
        Tapjoy.connect(
            appContext,
            "YOUR_TAPJOY_SDK_KEY",
            Registry.entries,
            ConnectListener(continuation),
        )
    }
}
