/*
 * Suspending wrapper that only calls b on the given q2.
 */
package app.melvodex

import app.ui.compose5.q2

private suspend fun SuspendInitCoroutine(
    state: q2,
) {
    state.b();
}
