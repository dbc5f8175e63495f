/*
 * Keyboard action callback that either clears focus from the target or moves focus through it,
 * depending on the action type fixed at construction.
 */
package checkout.payment

import androidx.compose.foundation.text.KeyboardActionScope
import app.focus.FocusMover
import app.focus.MiscState
import util.StringUtils

class KeyboardActionHandler(
    private val target: MiscState,
    private val actionType: Int
) : Function1<Any, Unit> {

    override fun invoke(input: Any) {
        when (actionType) {
            0, 2, 8, 12, 16 -> {
                // In these branches the input must be a KeyboardActionScope, because the cast
                // throws ClassCastException otherwise.
                val actionContext = input as KeyboardActionScope
                StringUtils.clearFocus(target)
            }

            4, 17 -> {
                StringUtils.clearFocus(target)
            }

            else -> {
                val actionContext = input as KeyboardActionScope
                // Every other action type requires the target to also be a FocusMover.
                val navigationHandler = target as FocusMover
                navigationHandler.moveFocus(6)
            }
        }
    }
}
