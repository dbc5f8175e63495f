package app.model

/**
 * A Payout variant keyed by bonusLevel; equal values need a matching level and amount.
 */
data class Bonus(val bonusLevel: Long, override val amount: RalveNoAmount): Payout
