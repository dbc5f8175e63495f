package app.community.comment

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.milliseconds

class DelayedActionCoroutine(private val focusRequester: FocusRequester) {

    /**
     * The 100 ms pause lets layout settle; cancelling the caller skips focus.
     */
    suspend fun run() {
        // Give the layout a moment before requesting focus
        delay(100.milliseconds)
        focusRequester.requestFocus()
    }
}
