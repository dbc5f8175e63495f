/*
 * Requests focus on the given requester after waiting 100 ms.
 */
package app.comments2

import androidx.compose.ui.focus.FocusRequester
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

suspend fun refreshDelayJob(refreshController: FocusRequester) {
    delay(100.milliseconds)
    refreshController.requestFocus()
}
