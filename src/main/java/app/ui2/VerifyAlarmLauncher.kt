/*
 * While the activity is STARTED, forwards each alarm URI from the verify-alarm view model to
 * openVerifiedLink.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.MainActivity

suspend fun VerifyAlarmLauncher(activity: MainActivity): Unit =
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.verifyAlarmViewModel.readOnlyAlarmUri.collect(activity::openVerifiedLink)
    }
