/*
 * Composes AuthenticationTextSection with the stored currency, amount and action callback when
 * renderSection is called from a composition. The values are fixed at construction.
 */
package app.currencyexchange

import androidx.compose.runtime.Composable
import currency.CurrencyType
import exchangesection.AuthenticationTextSection

public class CurrencyExchangeSectionContent(
    private val currency: CurrencyType,
    private val amount: Long,
    private val onAction: Function0<Unit>,
    private val mode: Int
) {
    @Composable
    public fun renderSection() {
        when (mode) {
            0 -> AuthenticationTextSection(currency, amount, onAction)
            else -> AuthenticationTextSection(currency, amount, onAction)
        }
    }
}
