/*
 * Runs MainActivityNotificationCoroutine whenever the activity is started and cancels it once the
 * activity stops.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.MainActivity

private suspend fun MainActivity.ActivityStartedLauncher() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        MainActivityNotificationCoroutine()
    }
}
