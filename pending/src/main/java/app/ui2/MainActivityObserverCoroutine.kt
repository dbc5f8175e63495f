/*
 * Runs observerDialogEventFlow only while STARTED. The collection is cancelled on stop and
 * restarted on each start.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.MainActivity

internal suspend fun MainActivity.runMainActivityLifecycle() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observerDialogEventFlow()
    }
}
