/*
 * Carries one live-vote certificate record: the vote and candidate with their titles and image,
 * the voter's nickname, amount, creation time, vote type and raffle ticket count, all decoded
 * through its own dedicated serializer.
 */
package app.network.vote

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.RalveNo

/**
 * Unset ids default to -1 and unset counts to 0.
 */
@Serializable(with = NetworkLiveVoteCertificateInfoSerializer::class)
data class NetworkLiveVoteCertificateInfo(
    val voteId: Long = -1,
    val candidateId: Long = -1,
    val candidateSubTitle: String = "",
    val candidateTitle: String = "",
    val title: String = "",
    val candidateImageUrl: String = "",
    val nickname: String = "",
    val ralveNo: RalveNo = RalveNo.Solroro,
    val amount: Long = 0L,
    val createDateTime: DateTime = ZeroIds.zeroId,
    val type: VoteType = VoteType.Official,
    val raffleTicketCount: Long = 0L,
)
