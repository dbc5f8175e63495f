/*
 * Counts down to target about once a second and shows content with the time left, and calls
 * onFinish once that reaches zero. A null target never counts or finishes.
 */
package countdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** Counts down to [target] each second, showing [content] with the time left; at zero, [onFinish] runs once. */
@Composable
fun CountdownTimer(target: Instant?, onFinish: () -> Unit, content: @Composable (Duration) -> Unit) {
    // Content sees zero until the effect's first pass, and keeps seeing it when target is null.
    var remaining by remember { mutableStateOf(Duration.ZERO) }
    LaunchedEffect(target) {
        if (target == null) return@LaunchedEffect
        while (true) {
            // With 2.5s left, the waits are 1s, 1s and 0.5s, then the time reads zero and the loop
            // ends.
            remaining = (target - Clock.System.now()).coerceAtLeast(Duration.ZERO)
            if (remaining == Duration.ZERO) break
            delay(remaining.coerceAtMost(1.seconds))
        }
        // A new target cancels the effect, so onFinish runs once for each target actually reached.
        onFinish()
    }
    content(remaining)
}
