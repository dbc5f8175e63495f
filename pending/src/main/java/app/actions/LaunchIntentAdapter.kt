package app.actions

import android.content.Intent
import app.theme.defaults.m_2

/**
 * `(Intent) -> Unit` adapter for the launcher's `launch`. It passes each intent on to
 * [receiver].
 *
 * @param receiver the captured launcher.
 * @param kind the case tag of the call site.
 */
class LaunchIntentAdapter(
    val receiver: m_2,
    val kind: Int,
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Calling dispatchIntent directly has the same effect.
        dispatchIntent(p1)
    }

    /**
     * Passes [intent] to the captured launcher.
     */
    fun dispatchIntent(intent: Intent) {
        // kind is never read; every intent reaches receiver.a unchanged.
        receiver.a(intent)
    }
}
