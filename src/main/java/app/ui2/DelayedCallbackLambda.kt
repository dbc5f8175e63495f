package app.ui2

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Returns a suspending block that waits one second and then runs [callback].
 */
internal fun delayedCallback(callback: () -> Unit): suspend () -> Unit = {
  delay(1.seconds)
  callback()
}
