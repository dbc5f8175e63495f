/*
 * Calls target.a.a with (0, duration), or with the two arguments swapped when reverse is true.
 */
package app.viewinterop

import app.viewinterop.i_2

internal suspend fun toggleAnimation(target: i_2, reverse: Boolean, duration: Long) {
    if (!reverse) {
        target.a.a(0L, duration)
    } else {
        target.a.a(duration, 0L)
    }
}
