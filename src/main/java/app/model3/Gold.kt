/*
 * Broadcastable amount whose availability is just its broadcast flag; the amount stays private and
 * is read only through getAmount.
 */
package app.model3

import app.model.RalveNoAmount

data class Gold(
    private val amount: RalveNoAmount,
    val isBroadCast: Boolean,
) : BroadCastable, HasAmount {
    override fun isAvailable(): Boolean = isBroadCast
    override fun getAmount() = amount
}
