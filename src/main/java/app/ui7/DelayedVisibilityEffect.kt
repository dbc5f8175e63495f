/*
 * Waits 200 ms and then sets showLoading to true, so the flag stays false if the calling coroutine
 * is cancelled before the delay ends.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun DelayedVisibilityEffect(
  showLoading: MutableState<Boolean>
){
  delay(200.milliseconds)
  showLoading.value = true
}
