package money

import app.punch2.CurrencyAmount

/** The sum of the amounts in the first one's currency; null for none. */
fun List<CurrencyAmount>.sumAmounts(): CurrencyAmount? =
    if (isEmpty()) null else CurrencyAmount(first().currencyCode, sumOf { it.rawAmount })
