/*
 * Invoking it writes -1 into the held long state.
 */
package app.comment.report

import androidx.compose.runtime.MutableLongState

class CancelTaskAction(val target: MutableLongState, val index: Int) : () -> Unit {
    override fun invoke() {
        target.longValue = -1L
    }
}
