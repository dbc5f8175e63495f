/*
 * Pairs an ad step number with a RalveNoAmount, exposed through Payout.
 */
package app.model

data class Ad(val adStep: Long, private val amount: RalveNoAmount): Payout {
    override fun getAmount() = amount
}
