/*
 * Exposes a TopicsHelper's getTopics call as a ListenableFuture, choosing the helper from the
 * Android SDK level and the AdServices extension version. fromContext first tries the API 33+
 * path, then the API 31/32 path. It returns null when neither path yields a helper. On 33+ the
 * helper wraps the system TopicsManager service; on 31/32 it comes from AdServicesManagerFactory.
 */
package topics.client

import adservices.measurement.AdServicesManagerFactory
import adservices.version.AdServicesVersionS
import adservices.version.AdServicesVersionT
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import app.topics.TopicsHelper
import app.topics.TopicsRequest
import app.topics.VersionedTopicsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsClient(private val impl: TopicsHelper) {
    /**
     * Each call starts a new coroutine on a fresh Main-dispatcher scope that is not tied to any
     * lifecycle, and the future completes with getTopics' result or exception.
     */
    fun fetchTopics(request: TopicsRequest) = CoroutineScope(Dispatchers.Main).async {
        impl.getTopics(request)
    }.asListenableFuture()

    companion object {

        private const val TAG = "TopicsManager"

        @JvmStatic
        fun fromContext(context: Context): TopicsClient? {
            // Below API 33, from33 sees version 0 and returns null, so the 31/32 path is tried.
            return from33(context)
                ?: from31Or32(context)
        }

        private fun from33(context: Context): TopicsClient? {
            // For example, extension version 7 fails the first branch, meets ">= 5", and builds a
            // helper with 4.
            val targetVersion =
                if (Build.VERSION.SDK_INT >= 33) AdServicesVersionT.extensionVersion() else 0
            val topicsManager = when {
                targetVersion >= 11 ->
                    VersionedTopicsHelper(
                        context.getSystemService(
                            android.adservices.topics.TopicsManager::class.java), 2)
                targetVersion >= 5 ->
                    VersionedTopicsHelper(
                        context.getSystemService(
                            android.adservices.topics.TopicsManager::class.java), 4)
                // Versions 0 to 3 match no branch and give null.
                targetVersion == 4 ->
                    VersionedTopicsHelper(
                        context.getSystemService(
                            android.adservices.topics.TopicsManager::class.java), 3)
                else -> null
            }
            return topicsManager?.let {
                TopicsClient(it)
            }
        }

        @SuppressLint("ClassVerificationFailure")
        private fun from31Or32(context: Context) : TopicsClient? {
            // On API 33 and above this is 0, so this path gives null there.
            val targetVersion = if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32)
                AdServicesVersionS.extensionVersion() else 0
            val topicsManagerFutures: TopicsHelper? = when {
                targetVersion >= 11 -> {
                    try {
                        // NoClassDefFoundError is raised when the AdServices classes cannot be
                        // loaded; it is logged at debug level and the path returns null.
                        AdServicesManagerFactory(context, 1)(context)
                    } catch (e: NoClassDefFoundError) {
                        Log.d(TAG, "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                            "${if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) AdServicesVersionS.extensionVersion() else 0}")
                        null
                    }
                }
                // Versions 9 and 10 use factory argument 2; below 9 there is no helper.
                targetVersion >= 9 -> {
                    try {
                        AdServicesManagerFactory(context, 2)(context)
                    } catch (e: NoClassDefFoundError) {
                        Log.d(TAG, "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                            "${if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) AdServicesVersionS.extensionVersion() else 0}")
                        null
                    }
                }
                else -> null
            }

            return topicsManagerFutures?.let { TopicsClient(it) }
        }
    }
}
