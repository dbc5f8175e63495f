/*
 * Runs runCommunityActivation each time the activity reaches STARTED, and cancels it when the
 * activity drops below that state.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.MainActivity

internal suspend fun MainActivity.runMainActivityStarted() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        runCommunityActivation()
    }
}
