/*
 * Holds the fixed-vote screen state and derives from it whether one more vote fits, whether the
 * balance covers a single vote, and the selected votes' cost.
 */
package app.pages

import app.vote.model.Fixed as VotingType

data class FixedVotingUiState(
    val type: VotingType = VotingType(null, 0L),
    val voteCount: Long = 0,
    val userRalveNoAmount: Long = 0
) {
    val hasMultipleVotes: Boolean
        get() = voteCount > 1

    val isVotable: Boolean
        get() {
            val costPerVote = type.votingAmountUnit
            val votingLimit = type.limit
            // Prices one vote beyond the current count. For example, with a cost of 10 and
            // voteCount 2 the total is 30, so the amount must be at least 30. With a daily limit
            // of 5 and 2 votes cast today, 2 + 2 = 4 is under 5, so the check passes.
            val totalCost = (1 + voteCount) * costPerVote
            return totalCost <= userRalveNoAmount &&
                    (votingLimit == null ||
                            votingLimit.todayUserVotingCount + voteCount < votingLimit.dailyVotingLimitCount)
        }

    val canVoteNow: Boolean
        get() = isVotable

    val hasEnoughCurrency: Boolean
        get() = when {
            userRalveNoAmount <= 0 -> false
            userRalveNoAmount < type.votingAmountUnit -> false
            else -> true
        }

    /**
     * Unlike isVotable, this counts only the votes already selected.
     */
    val totalCost: Long
        get() = voteCount * type.votingAmountUnit

    val isLimitReached: Boolean
        get() = type.limit?.isLimitReached ?: false
}
