/*
 * Runs action under a rule chosen by mode.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState

class ToggleAction(
    private val mode: Int,
    private val action: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 runs action only while state is false and leaves state unchanged.
            0 -> if (!state.value) action()
            else -> {
                // Every other mode always runs action, then resets state to false.
                action()
                state.value = false
            }
        }
    }
}
