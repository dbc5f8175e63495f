/*
 * Reports a checkout outcome: a success flag, the order identifier, and the rewards that produced
 * errors.
 */
package app.punch2

data class PunchProjectCheckoutResult(
    val errorRewards: ArrayList<PunchProjectErrorReward>,
    val orderId: String,
    val success: Boolean
)
