package app.network3

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The connectivity flow's producer: sends whether the active network reaches the internet, once at
 * the start and again on each callback, and unregisters the callback when the flow is closed.
 */
class NetworkStateUpdater(
    private val state: ConnectivityState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val manager = state.context.getSystemService(ConnectivityManager::class.java)
        val callback = NetworkStateCallback(scope, state, manager)
        update(scope, state, manager)
        manager.registerDefaultNetworkCallback(callback)
        scope.awaitClose { manager.unregisterNetworkCallback(callback) }
    }

    companion object {
        @JvmStatic
        fun update(scope: ProducerScope<Boolean>, state: ConnectivityState, manager: ConnectivityManager) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            scope.trySend(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        }
    }
}
