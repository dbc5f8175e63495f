/*
 * Bundles the exchange screen's shown values and its five callbacks into one object. Its
 * composable invoke passes them, in declaration order, straight to CurrencyExchangeScreen. The
 * fields are private vals, so each instance keeps the values it was built with, and showing
 * different numbers needs a new instance.
 */
package app.currencyexchange

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import currency.CurrencyType
import exchangescreen.CurrencyExchangeScreen

public class CurrencyExchangeScreenContent(
    private val modifier: Modifier,
    private val fromCurrency: CurrencyType,
    private val toCurrency: CurrencyType,
    private val fromAmount: Long,
    private val toAmount: Long,
    private val exchangeRate: Float,
    private val balance: Long,
    private val enabled: Boolean,
    private val onExchangeClick: Function0<Unit>,
    private val onNumberKey: Function1<String, Unit>,
    private val onNumPadBack: Function0<Unit>,
    private val onNumPadCancel: Function0<Unit>,
    private val onExchangeFailDismiss: Function0<Unit>
) {
    @Composable
    public operator fun invoke(): Unit = CurrencyExchangeScreen(modifier, fromCurrency, toCurrency, fromAmount, toAmount, exchangeRate, balance, enabled, onExchangeClick, onNumberKey, onNumPadBack, onNumPadCancel, onExchangeFailDismiss)
}
