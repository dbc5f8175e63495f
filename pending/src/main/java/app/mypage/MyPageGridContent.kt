/*
 * Builds the lazy grid's content as a function object that a grid can call with its LazyGridScope.
 * The constructor captures content lambdas and visibility flags. Invoking it adds grid items in
 * one fixed order. The showXSection flags decide whether an item is added at all, while the
 * per-item showX flags are handed into the item composables.
 */
package app.mypage

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui4.showAdBanner

class MyPageGridContent(
    val topBanner: () -> Unit,
    val giftItemContent: () -> Unit,
    val adItemContent: () -> Unit,
    val jeomsinItemContent: () -> Unit,
    val punchItemContent: () -> Unit,
    val quateLinItemContent: () -> Unit,
    val raffleItemContent: () -> Unit,
    val secondSectionContent: () -> Unit,
    val thirdSectionContent: () -> Unit,
    val fifthItemContent: () -> Unit,
    val fourthSectionAction: (ArtistDetailInfo) -> Unit,
    val showFirstSection: Boolean,
    val showSecondSection: Boolean,
    val showThirdSection: Boolean,
    val showFourthSection: Boolean,
    val showFifthSection: Boolean,
    val showGiftItem: Boolean,
    val showAdItem: Boolean,
    val showJeomsinItem: Boolean,
    val showQuateLinItem: Boolean,
    val showPunchItem: Boolean,
    val showRaffleItem: Boolean,
    val showFifthItem: Boolean
) : (LazyGridScope) -> Unit {
    /**
     * The top banner, gift, ad, punch, ad-banner and raffle items are added on every call; only
     * the Jeomsin item and the second through fifth sections depend on flags.
     */
    override fun invoke(contentScope: LazyGridScope) {
        contentScope.item { TopBannerItem(topBanner) }
        contentScope.item { GiftItem(showGiftItem, giftItemContent) }
        contentScope.item { AdItem(showAdItem, adItemContent) }
        // When showFirstSection is false, the Jeomsin item is never added, so showJeomsinItem has
        // no effect.
        if (showFirstSection) {
            contentScope.item { JeomsinItem(showJeomsinItem, jeomsinItemContent) }
        }
        contentScope.item { PunchItem(punchItemContent) }
        // The first argument is passed as null, and both the QuateLin and punch flags go to
        // showAdBanner with the QuateLin content lambda.
        contentScope.item {
            showAdBanner(null, showQuateLinItem, showPunchItem, quateLinItemContent)
        }
        contentScope.item { RaffleItem(showRaffleItem, raffleItemContent) }
        if (showSecondSection) {
            contentScope.item { SecondSectionItem(secondSectionContent) }
        }
        if (showThirdSection) {
            contentScope.item { ThirdSectionItem(thirdSectionContent) }
        }
        if (showFourthSection) {
            contentScope.item { FourthSectionItem(fourthSectionAction) }
        }
        if (showFifthSection) {
            contentScope.item { FifthItem(showFifthItem, fifthItemContent) }
        }
    }
}
