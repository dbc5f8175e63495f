/*
 * Gathers a candidate's voting state in one object: the candidate and vote ids, the candidate's
 * total, the caller's overall and today's amounts and count, limit settings, ad flags and unit
 * data.
 */
package app.network.vote

import kotlinx.serialization.Serializable
import network.model.RalveNo

/**
 * When data is absent, ids default to -1, amounts to zero, flags to false, and the limit type to
 * None.
 */
@Serializable(with = NetworkVotingInfoSerializer::class)
data class NetworkVotingInfo(
    val candidateId: Long = -1,
    val candidateTotalVoteAmount: Long = 0L,
    val ralveNo: RalveNo = RalveNo.Solroro,
    val currencyLimitType: CurrencyLimitType = CurrencyLimitType.None,
    val dailyCurrencyLimit: Long = 0L,
    val voteId: Long = -1,
    val imageUrl: String = "",
    val myVoteAmount: Long = 0L,
    val title: String = "",
    val subTitle: String = "",
    val todayMyVoteAmount: Long = 0L,
    val todayMyVoteCount: Long = 0L,
    val hasAdBonus: Boolean = false,
    val hasAdPass: Boolean = false,
    val voteCurrencyUnitData: NetworkVoteCurrencyUnitData = NetworkVoteCurrencyUnitData(),
)
