package app.network.vote

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

//투표인증서
@Serializable(with = NetworkVoteCertificateSerializer::class)
data class NetworkVoteCertificate(
    val candidateSubTitle: String = "",
    val candidateId: Long = -1,
    val candidateTitle: String = "",
    val candidateImageUrl: String = "",
    val createDateTime: DateTime = ZeroIds.zeroId,
    val voteId: Long = -1,
    val title:String,
    val type: VoteType = VoteType.Official
)
