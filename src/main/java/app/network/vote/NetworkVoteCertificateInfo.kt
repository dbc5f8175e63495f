/*
 * Holds one vote certificate record that NetworkVoteCertificateInfoSerializer reads and writes.
 * Every field has a default, so any value the payload omits becomes -1, 0, an empty string,
 * ZeroIds.zeroId or a fixed enum entry.
 */
package app.network.vote

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.RalveNo

/**
 * Encoding and decoding go through the named serializer object.
 */
@Serializable(with = NetworkVoteCertificateInfoSerializer::class)
data class NetworkVoteCertificateInfo (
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
    val raffleTicketCount: Long = 0,
)
