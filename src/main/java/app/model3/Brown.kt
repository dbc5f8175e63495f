/*
 * Pairs an amount with a broadcast flag, and isAvailable reports that flag.
 */
package app.model3

import app.model.RalveNoAmount

data class Brown(private val amount: RalveNoAmount, val isBroadCast: Boolean) : BroadCastable, HasAmount {
    override fun isAvailable() = isBroadCast
    override fun getAmount() = amount
}
