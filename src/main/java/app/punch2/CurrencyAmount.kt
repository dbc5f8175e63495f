/*
 * An amount tagged with a currency code, defaulting to "USD" and zero.
 */
package app.punch2

data class CurrencyAmount(
    val currencyCode: String = "USD",
    val rawAmount: Double = .0
) : Comparable<CurrencyAmount> {

    /**
     * Orders by rawAmount alone and ignores currencyCode, so 1.0 "KRW" sorts before 2.0 "USD".
     */
    override fun compareTo(other: CurrencyAmount) = rawAmount.compareTo(other.rawAmount)

    /** The same currency with [rawAmount]. */
    infix fun withRawAmount(rawAmount: Double) = copy(rawAmount = rawAmount)
}
