/*
 * Certificate data for one vote and candidate: ids, VoteType, creation instant, titles and image
 * URL.
 */
package app.vote.model


import app.network.vote.VoteType
import kotlinx.datetime.Instant as DateTime
/**
 * createDateTime is a kotlinx.datetime.Instant, imported under the alias DateTime.
 */
data class VoteCertificate(
    val voteId: String,
    val type: VoteType,
    val createDateTime: DateTime,
    val title: String,
    val candidateId: String,
    val candidateImageUrl: String,
    val candidateTitle: String,
    val candidateSubTitle: String
)
