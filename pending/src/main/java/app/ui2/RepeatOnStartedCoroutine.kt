package app.ui2

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.MainActivity

// Runs the collector while the activity is at least STARTED.
suspend fun RepeatOnStartedCoroutine(activity: MainActivity) {
    // Builds a new ModelFlowCollector from the activity on every call.
    k_2.Q0(activity.lifecycle, Lifecycle.State.STARTED, ModelFlowCollector(activity))
}
