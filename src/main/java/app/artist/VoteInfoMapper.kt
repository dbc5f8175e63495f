package app.artist

import app.brasator.NetworkGalnenorVoteInfo
import app.comment.GalnenorVoteInfo
import app.model.GalnenorRanking
import app.model.NoRankingChange
import app.model.ProportionInfo

/**
 * The voting sheet of one candidate: its ranking entry (its share of the whole vote) and the user's
 * limits; a limit the server leaves out is absent.
 */
fun NetworkGalnenorVoteInfo.toArtistDetail(ralveNo: ProportionInfo): GalnenorVoteInfo {
    val rate = if (galnenorCurrencyAmount == 0L) 0f else celebCurrencyAmount * 100f / galnenorCurrencyAmount
    val ranking = GalnenorRanking(
        celebId, 0L, celebGroupName, celebName, order, prevRank.toString(), celebCurrencyAmount, "", 0L, rate,
        celebThumbnail, myCurrencyAmount > 0, false, NoRankingChange.INSTANCE,
    )
    val myRate = if (celebCurrencyAmount == 0L) 0f else myCurrencyAmount * 100f / celebCurrencyAmount
    return GalnenorVoteInfo(
        id, ralveNo, title, ranking, myCurrencyAmount, myRate, currencyUnit != null, currencyUnit ?: 0L,
        dailyCurrencyLimit != null, dailyCurrencyLimit ?: 0L, minCurrencyAmount != null, minCurrencyAmount ?: 0L,
        todayCurrencyAmount,
    )
}
