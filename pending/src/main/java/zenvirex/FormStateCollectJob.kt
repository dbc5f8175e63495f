/*
 * Wraps one suspending call on the store it is given, run by invoking the instance.
 */
package zenvirex

import app.ui.compose5.q2

internal class FormStateCollectJob(private val store: q2) {
    suspend operator fun invoke() {
        store.b()
    }
}
