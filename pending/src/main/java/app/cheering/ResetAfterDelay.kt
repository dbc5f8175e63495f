package app.cheering

import app.coroutines.CoroutineBuilders
import app.duration.TimeUnit2
import app.webview.SubscriptionUiUtils
import compose.runtime.internal.MutableState

/**
 * If the coroutine is cancelled during the three-second delay, the flag stays true.
 */
suspend fun resetAfterDelay(flag: MutableState<Boolean>) {
    val duration = SubscriptionUiUtils.durationFromInt(3, TimeUnit2.SECONDS)
    CoroutineBuilders.delay(duration)
    flag.value = false
}
