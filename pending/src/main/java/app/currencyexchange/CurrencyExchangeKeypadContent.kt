/*
 * Holds every argument the keypad needs. When invoked inside a composition, it forwards them
 * unchanged and in declaration order to AppKeypad, so the whole keypad can be passed around as one
 * value.
 */
package app.currencyexchange

import androidx.compose.material3.i0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import currency.CurrencyType
import keypad.AppKeypad

public class CurrencyExchangeKeypadContent(
    private val modifier: Modifier,
    private val fromCurrency: CurrencyType,
    private val toCurrency: CurrencyType,
    private val fromAmount: Long,
    private val toAmount: Long,
    private val exchangeRate: Float,
    private val balance: Long,
    private val keypadState: KeypadState,
    private val keypadColors: i0_2
) {
    @Composable
    public operator fun invoke(): Unit = AppKeypad(modifier, fromCurrency, toCurrency, fromAmount, toAmount, exchangeRate, balance, keypadState, keypadColors)
}
