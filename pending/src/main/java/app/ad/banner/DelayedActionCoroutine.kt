/*
 * Waits 1.5 seconds, then calls ad() on the view model.
 */
package app.ad.banner

import app.duration.TimeUnit2
import app.webview.toDuration
import kotlinx.coroutines.delay

suspend fun AdViewModel.delayedAction() {
  delay(1.5.toDuration(TimeUnit2.SECONDS))
  ad()
}
