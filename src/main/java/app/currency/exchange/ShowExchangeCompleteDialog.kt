/*
 * The visible state of the exchange-complete dialog, carrying the returned amount.
 */
package app.currency.exchange

import app.model.RalveNoAmount

internal data class ShowExchangeCompleteDialog(val ralveNoAmount: RalveNoAmount) : ExchangeCompleteDialogState {
    override fun toString(): String = "Show(ralveNoAmount=$ralveNoAmount)"
}
