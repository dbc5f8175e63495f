/*
 * Wraps a RalveNoAmount as an ExchangeDialogState; toString prints the prefix Show.
 */
package popup

import app.model.RalveNoAmount

data class ShowAmount(
    val ralveNoAmount: RalveNoAmount,
) : ExchangeDialogState {
    override fun toString(): String = "Show(ralveNoAmount=$ralveNoAmount)"
}
