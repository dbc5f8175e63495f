package app.model

/**
 * A Payout variant keyed by adStep; amount satisfies the Payout interface member.
 */
data class Ad(val adStep: Long, override val amount: RalveNoAmount): Payout
