/*
 * Collects the ad loading state into MainUiCollector while STARTED, cancelling on stop and
 * restarting on each start.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.MainActivity

suspend fun AdLauncher(activity: MainActivity): Unit =
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.adViewModel.readOnlyLoadingState.collect(MainUiCollector(activity, 6))
    }
