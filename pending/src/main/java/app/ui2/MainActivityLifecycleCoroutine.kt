/*
 * Runs runMainActivityEventFlow only while the activity is STARTED, and restarts it on each new
 * start.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.MainActivity

internal suspend fun MainActivity.runMainActivityObserver() =
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { runMainActivityEventFlow() }
