/*
 * VoteMarker with a fixed voting amount unit and an optional count limit.
 */
package app.vote.model

data class Fixed(
    val limit: VotingDailyLimitCount?,
    val votingAmountUnit: Long
) : VoteMarker
