/*
 * Certificate details for one vote and candidate, adding the nickname and a RalveNoAmount.
 */
package app.vote.model


import app.network.vote.VoteType
import app.model.RalveNoAmount
import kotlinx.datetime.Instant as DateTime
/**
 * Has the same fields as VoteCertificate plus nickname and ralveNoAmount, but in a different
 * order, so convert with named arguments.
 */
data class VoteCertificateInfo(
    val voteId: String,
    val candidateId: String,
    val type: VoteType,
    val candidateImageUrl: String,
    val nickname: String, // 닉네임
    val title: String,
    val candidateTitle: String,
    val candidateSubTitle: String,
    val createDateTime: DateTime,
    val ralveNoAmount: RalveNoAmount
)
