/*
 * Maps each withdrawal reason to its string resource id.
 */
package app.common

import app.withdrawal.ui.WithdrawalReason
import kr.landebex.solroro.R

/** The text of a withdrawal reason (ReasonAdapter, ReasonClickListener). */
fun getReasonTextRes(reason: WithdrawalReason): Int = when (reason) {
    // This when has no else, so a new reason needs a branch here.
    WithdrawalReason.TYPE1 -> R.string.withdrawal_reason_1
    WithdrawalReason.TYPE2 -> R.string.withdrawal_reason_2
    WithdrawalReason.TYPE3 -> R.string.withdrawal_reason_3
    WithdrawalReason.TYPE4 -> R.string.withdrawal_reason_4
    WithdrawalReason.TYPE5 -> R.string.withdrawal_reason_5
}
