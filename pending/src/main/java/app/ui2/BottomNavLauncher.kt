/*
 * Collects bottom navigation visibility while the activity is started, and starts collecting again
 * after each restart.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.MainActivity

private suspend fun MainActivity.BottomNavLauncher() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        BottomNavCollector()
    }
}
