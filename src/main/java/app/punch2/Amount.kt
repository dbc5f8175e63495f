/*
 * Wraps a minimum CurrencyAmount as a ChatState value with no logic of its own.
 */
package app.punch2

import app.model.CurrencyAmount

data class Amount(
    val minimum: CurrencyAmount,
) : ChatState
