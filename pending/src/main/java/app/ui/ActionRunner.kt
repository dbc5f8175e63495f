/*
 * A no-argument callback whose type picks the action on control: set a ScreenCallback's enabled
 * flag, call a Boolean lambda with the negated flag, or resume a TextFieldState's pending
 * continuation.
 */
package app.ui

import app.flow6.NameListContinuation
import app.ui.textfield.TextFieldState

class ActionRunner(
    private val type: Int,
    private val control: Any,
    private val enabled: Boolean
) : Function0<Unit> {

    constructor(enabled: Boolean, state: TextFieldState) : this(
        2,
        state,
        enabled
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (type) {
            0 -> {
                (control as ScreenCallback).setEnabled(enabled)
            }
            1 -> {
                (control as (Boolean) -> Any?).invoke(!enabled)
            }
            else -> {
                // It resumes only when enabled is true and a continuation is pending; otherwise
                // nothing happens.
                if (enabled) {
                    val pending = (control as TextFieldState).pendingContinuation()
                    if (pending != null) {
                        (pending as NameListContinuation).resume(Unit)
                    }
                }
            }
        }
    }
}
