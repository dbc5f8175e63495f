/*
 * Suspending helper that passes duration unchanged to b on the target's a field.
 */
package app.viewinterop

import app.viewinterop.i_2

internal suspend fun delayAnimation(target: i_2, duration: Long) {
    target.a.b(duration)
}
