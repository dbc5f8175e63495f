/*
 * Builds a GalnenorDetail for one artistId by reading the current favorite artists, fetching the
 * network summary, and then fetching the proportion for that summary's currency. Rankings and
 * rewards in the summary are mapped into UI items. Ranking labels, reward flags and the
 * highlighted entry for the user's own artist are all derived from the summary's rankingList. A
 * tie is only marked when entries with equal order sit next to each other in that list.
 */
package app.galnenor

import app.checkout.ui.toList
import app.comment.GalnenorDetail
import app.comment.GalnenorReward
import app.galnenor.ui.toRankItem
import app.galnenor.ui.toRankUiModel
import app.model.Artist
import app.model.GalnenorState
import app.network.model.NetworkGalnenorRanking
import app.ui.compose4.selectByKeys
import app.util.toStateEnum
import app.util.toTransferEvent
import kotlinx.coroutines.flow.first

class FavoriteArtistsLoader(
    private val source: GalnenorRepository,
    private val artistId: Long
) {
    suspend fun load(): GalnenorDetail {
        // first() suspends until the flow emits, then takes only that one snapshot of favorites.
        val favoriteArtists = source.favoriteArtistDao.responseFlow.first()

        val response = source.networkDataSource.fetchSummary(artistId)
        // Depends on the summary's currencyId, so it must run after fetchSummary.
        val proportion = source.proportionDataSource.fetchProportion(response.currencyId).toTransferEvent()

        val evneRen = favoriteArtists.selectByKeys()
        val galnenorState = response.state.toStateEnum()

        val rankingList =
            response.rankingList.mapIndexed { index, networkGalnenorRanking ->
                val ranking = when {
                    // A tie with the previous entry shows "-" instead of a number, e.g. orders
                    // 0,1,1,2 give labels "1","2","-","3".
                    index != 0 && response.rankingList[index - 1].order == networkGalnenorRanking.order -> "-"
                    else -> "${networkGalnenorRanking.order + 1}"
                }
                networkGalnenorRanking.toRankItem(
                    galnenorState = galnenorState,
                    ranking = ranking,
                    voteCnt = response.voteCnt,
                    isRewardAvailable = galnenorState == GalnenorState.END && networkGalnenorRanking.order < response.rewardList.size
                )

            }
        val rewardList = response.rewardList.map { GalnenorReward(it.rank, it.title, it.content) }
        val myArtistRanking = getMyArtistRanking(evneRen.toList(), response.rankingList)
        val myArtistRankingItem =
            myArtistRanking?.run{
                val amountDiff = when (order) {
                    // First place gets its lead over the first entry not in first place (500 vs
                    // 420 gives 80). Other places get the gap to the entry one order above (600
                    // above 450 gives 150). The result is 0 when there is no such entry.
                    0 -> (response.rankingList.find { it.order != 0 }?.amount?.let { amount - it } ?: 0L)
                    else -> (response.rankingList.find { it.order == order - 1 }?.amount?.minus(amount) ?: 0L)
                }

                toRankUiModel(
                    galnenorState = galnenorState,
                    ranking = "${order + 1}",
                    isRewardAvailable = galnenorState == GalnenorState.END && order < rewardList.size,
                    voteCnt = response.voteCnt,
                    rankingDiff = if (order == 0) "1" else order.toString(),
                    amountDiff = amountDiff
                )
            }
        return GalnenorDetail(
            commentCnt = response.commentCnt,
            commented = response.commented,
            voteCnt = response.voteCnt,
            content = response.content,
            endTime = response.endTime,
            startTime = response.startTime,
            id = response.id,
            image = response.image,
            likeCnt = response.likeCnt,
            liked = response.liked,
            proportion = proportion,
            rankingList = rankingList,
            rewardList = rewardList,
            state = galnenorState,
            title = response.title,
            shareLink = response.shareLink,
            myArtistRankItem = myArtistRankingItem,
        )
    }

    private fun getMyArtistRanking(
        evneRen: List<Artist>, rankingList: List<NetworkGalnenorRanking>
    ): NetworkGalnenorRanking? {
        // Favorites are tried in list order, and the first artist that yields a match wins.
        return evneRen.firstNotNullOfOrNull { artist ->
            val artistRanking = rankingList.filter {
                // Ids are compared as strings. A candidate matches on the artist's own id, on the
                // artist's group, or as the group entry whose groupId is the artist's id.
                artist.id == it.celebId.toString() || artist.groupId == it.celebId.toString() || artist.id == it.groupId.toString()
            }
            val myArtistRanking =
                artistRanking.firstOrNull { artist.id == it.celebId.toString() } ?: when {
                    artist.groupId != "0" -> artistRanking.firstOrNull { artist.groupId == it.celebId.toString() }
                    else -> artistRanking.firstOrNull { artist.id == it.groupId.toString() }
                }
            myArtistRanking
        }
    }
}
