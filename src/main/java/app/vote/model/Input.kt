/*
 * VoteMarker pairing an optional amount limit with a list of untyped amount units.
 */
package app.vote.model

data class Input(
    val limit: VotingDailyLimitAmount?,
    val amountUnits: List<Any>
) : VoteMarker
