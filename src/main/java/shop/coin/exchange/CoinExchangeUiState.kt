/*
 * Holds the coin exchange screen's state as an immutable value. The loaders replace it through
 * copy, and each instance computes its derived values once, from its stored fields.
 */
package shop.coin.exchange

import app.model.CurrencyType
import app.ui.amount.InputAmountUnitButtonState
import app.ui.util3.amountForCurrency
import app.model.RalveNoAmount
import popup.ExchangeDialogState

internal data class CoinExchangeUiState(
    val isInit: Boolean,
    val isInfoLoading: Boolean,
    val isExchangeRequesting: Boolean,
    val userRalveNoAmounts: List<RalveNoAmount>,
    val targetRalveNo: CurrencyType,
    val targetOwnedAmount: Long,
    val targetUnitAmount: Long,
    val inputRalveNo: CurrencyType,
    val inputAmount: Long,
    val minInputExchangeAmount: Long,
    val inputUnitAmount: Long,
    val unitButtonStates: List<InputAmountUnitButtonState>,
    val exchangeCompleteDialogState: ExchangeDialogState,
    val errors: List<Throwable>,
) {
    val ownedInputAmount = userRalveNoAmounts.amountForCurrency(inputRalveNo)
    /**
     * True when the balance covers the minimum exchange, whatever input amount is chosen.
     */
    val hasEnoughAmount = ownedInputAmount >= minInputExchangeAmount
    /**
     * Scales the input by the unit rate in float math, then truncates: target unit 10, input unit
     * 100, input 250 gives 10/100f*250 = 25. With inputUnitAmount 0, toLong turns the Infinity or
     * NaN into Long.MAX_VALUE or 0.
     */
    val targetAmountFromInput: Long = (targetUnitAmount / inputUnitAmount.toFloat() * inputAmount).toLong()
    /**
     * A button is enabled only if its amount fits in the balance left after the input: owned 500
     * with input 300 enables 100 and 200 but not 500.
     */
    val unitButtonStateList =
        arrayListOf<InputAmountUnitButtonState>().apply {
            unitButtonStates.forEach {
                add(InputAmountUnitButtonState(it.amount, (it.amount <= ownedInputAmount - inputAmount)))
            }
        }
    /**
     * Needs the input at or above the minimum and the balance at or above the minimum; the input
     * itself is not checked against the balance.
     */
    val isExchangeEnabled = (inputAmount >= minInputExchangeAmount && hasEnoughAmount)

    /** The Java callers' masked copies: the errors queued, and the jelly entries with the coin amount. */
    fun withErrors(errors: List<Throwable>) = copy(errors = errors)
    fun withAmounts(amounts: List<RalveNoAmount>, coin: Long) = copy(userRalveNoAmounts = amounts, targetOwnedAmount = coin)

    /**
     * The text lists stored fields only, under the QuateLinCoinExchangeUiState label.
     */
    override fun toString(): String =
        buildString {
            append("QuateLinCoinExchangeUiState(")
            append("isInit=")
            append(isInit)
            append(", isInfoLoading=")
            append(isInfoLoading)
            append(", isExchangeRequesting=")
            append(isExchangeRequesting)
            append(", userRalveNoAmounts=")
            append(userRalveNoAmounts)
            append(", targetRalveNo=")
            append(targetRalveNo)
            append(", targetOwnedAmount=")
            append(targetOwnedAmount)
            append(", targetUnitAmount=")
            append(targetUnitAmount)
            append(", inputRalveNo=")
            append(inputRalveNo)
            append(", inputAmount=")
            append(inputAmount)
            append(", minInputExchangeAmount=")
            append(minInputExchangeAmount)
            append(", inputUnitAmount=")
            append(inputUnitAmount)
            append(", _unitButtonStates=")
            append(unitButtonStates)
            append(", exchangeCompleteDialogState=")
            append(exchangeCompleteDialogState)
            append(", errors=")
            append(errors)
            append(")")
        }
}
