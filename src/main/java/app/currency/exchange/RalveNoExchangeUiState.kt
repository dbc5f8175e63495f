/*
 * Holds one immutable snapshot of the exchange screen; the view model replaces it through copy on
 * every change, and targetAmount is derived afresh each time.
 */
package app.currency.exchange

import app.model3.RalveNoLogTab

internal data class RalveNoExchangeUIState(
    val isInit: Boolean,
    val isExchangeInfoRequesting: Boolean,
    val previousSyveBexTab: RalveNoLogTab,
    val isExchangeRequesting: Boolean,
    val inputUnitAmount: Long,
    val inputAmount: Long,
    val inputExchangeableAmount: Long,
    val inputMinExchangeAmount: Long,
    val targetUnitAmount: Long,
    val showExchangeFailDialog: Boolean,
    val exchangeCompleteDialogState: ExchangeCompleteDialogState,
    val errors: List<Throwable>
) {
    // Amount received in the target currency for the current input amount
    val targetAmount = (targetUnitAmount.toFloat()/inputUnitAmount * inputAmount).toLong()
    /**
     * Lists only the constructor properties, so targetAmount never appears here.
     */
    override fun toString(): String =
        "RalveNoExchangeUIState(" +
                "isInit=${isInit}, " +
                "isExchangeInfoRequesting=${isExchangeInfoRequesting}, " +
                "previousSyveBexTab=${previousSyveBexTab}, " +
                "isExchangeRequesting=${isExchangeRequesting}, " +
                "inputUnitAmount=${inputUnitAmount}, " +
                "inputAmount=${inputAmount}, " +
                "inputExchangeableAmount=${inputExchangeableAmount}, " +
                "inputMinExchangeAmount=${inputMinExchangeAmount}, " +
                "targetUnitAmount=${targetUnitAmount}, " +
                "showExchangeFailDialog=${showExchangeFailDialog}, " +
                "exchangeCompleteDialogState=${exchangeCompleteDialogState}, " +
                "errors=${errors}" +
                ")"
}
