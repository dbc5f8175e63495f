/*
 * Holds one vote as received from the network, with a ranking list but no comment list, and
 * NetworkVoteItemSerializer handles its conversion. Every property is defaulted, so any key may be
 * missing from the payload.
 */
package app.network.vote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.RalveNo
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime

/**
 * "currency" fills ralveNo, "imageUrl" the waiting image and "ingImageUrl" the in-progress image.
 * id and voteCount start at -1, while commentCount starts at 0.
 */
@Serializable(with = NetworkVoteItemSerializer::class)
data class NetworkVoteItem(

    @SerialName("commentCount")
    val commentCount: Long = 0,

    @SerialName("currency")
    val ralveNo: RalveNo = RalveNo.Solroro,

    @SerialName("cursor")
    val cursor: String = "",

    @SerialName("endDateTime")
    val endDateTime: DateTime = ZeroIds.zeroId,

    @SerialName("id")
    val id: Long = -1,

    @SerialName("imageUrl")
    val waitingImageUrl: String = "",

    @SerialName("ingImageUrl")
    val inProgressImageUrl: String = "",

    @SerialName("endImageUrl")
    val endImageUrl: String = "",

    @SerialName("isAggregationComplete")
    val isAggregationComplete: Boolean = false,

    @SerialName("rankingList")
    val rankingList: List<NetworkVoteRankingArtistItem> = listOf(),

    @SerialName("startDateTime")
    val startDateTime: DateTime = ZeroIds.zeroId,

    @SerialName("status")
    val state: NetworkVoteState = NetworkVoteState.Waiting,

    @SerialName("title")
    val title: String = "",

    @SerialName("type")
    val type: VoteType = VoteType.Official,

    @SerialName("voteCount")
    val voteCount: Long = -1,
)
