/*
 * Pairs a bonus level with a RalveNoAmount, exposed through Payout like Ad.
 */
package app.model

data class Bonus(val bonusLevel: Long, private val amount: RalveNoAmount): Payout {
    override fun getAmount() = amount
}
