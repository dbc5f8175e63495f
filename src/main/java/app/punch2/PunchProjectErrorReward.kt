/*
 * Pairs an id and a count with a mutable list of option entries.
 */
package app.punch2

data class PunchProjectErrorReward(
    val count: Long,
    val id: String,
    val options: ArrayList<PunchProjectErrorRewardOption>,
)
