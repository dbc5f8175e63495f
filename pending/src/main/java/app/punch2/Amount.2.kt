/*
 * Pairs a target currency amount with the current one as a progress value.
 */
package app.punch2

import app.model.CurrencyAmount

data class Amount(
    val target: CurrencyAmount = CurrencyAmount(),
    val current: CurrencyAmount = CurrencyAmount(),
) : Progress
