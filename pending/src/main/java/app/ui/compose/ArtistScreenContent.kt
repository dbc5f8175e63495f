/*
 * Holds three composable lambdas for previewing the artist community layout, each a fixed call
 * with literal values and no-op callbacks. The group and solo variants differ in community type,
 * member list, icon URLs and paging source, so together they show the layout with and without
 * members and list items. The empty variant draws nothing.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import community.ArtistMember
import community.Holder
import community.VoteRewardsCount
import app.community.ui.CommunityLayout
import app.sample.DailyReminderPresets
import app.sample.SampleItemList
import kotlinx.coroutines.flow.MutableStateFlow

object ArtistScreenContent {

    /**
     * Composes no content, giving a blank frame.
     */
    val emptyPreview: @Composable () -> Unit = {
    }

    /**
     * Group case: three members and a paging list built from DailyReminderPresets. PagingData.from
     * wraps a fixed list, so it shows those items once with no further loading.
     */
    val groupPreview: @Composable () -> Unit = {
        CommunityLayout(
            backIcon = "url",
            settingIcon = "url",
            headerImageUrl = "url",
            bannerImageUrl = "url",
            parentCompany = "소속사",
            debutDate = "2020.12.20",
            anniversaryDate = "2020.12.20",
            isJoined = true,
            scrollIsMax = false,
            isOverScroll = false,
            communityIcon = "",
            messages = SampleItemList,
            overScrollRatio = 12L,
            communityName = "아티스트 이름",
            captainName = "리더",
            communityType = Holder.Group,
            rewardsCount = VoteRewardsCount(1000L, 888L, 123L),
            isNotificationsMuted = false,
            lastMessageId = 123123L,
            pagingItems = MutableStateFlow(PagingData.from(DailyReminderPresets)).collectAsLazyPagingItems(),
            members = listOf(
                ArtistMember(id = "0", name = "멤버 1"),
                ArtistMember(id = "1", name = "멤버 2"),
                ArtistMember(id = "2", name = "멤버 3"),
            ),
            onBackClick = {},
            onAwakeClick = {},
            onSettingClick = {},
            onInvite = {},
            onBannerButtonClick = {},
            onOverScrollRatioChange = {},
            onLineClick = {},
        )
    }

    /**
     * Solo case: no members and PagingData.empty, so the list area has no items, and every image
     * URL is an empty string. Ratio, reward counts and last message id match the group variant.
     */
    val soloPreview: @Composable () -> Unit = {
        CommunityLayout(
            debutDate = "2020.12.20",
            anniversaryDate = "2020.12.20",
            parentCompany = "소속사",
            messages = SampleItemList,
            captainName = "리더",
            isJoined = true,
            isNotificationsMuted = false,
            communityName = "아티스트 이름",
            scrollIsMax = false,
            isOverScroll = false,
            backIcon = "",
            settingIcon = "",
            headerImageUrl = "",
            bannerImageUrl = "",
            overScrollRatio = 12L,
            communityIcon = "",
            rewardsCount = VoteRewardsCount(1000L, 888L, 123L),
            lastMessageId = 123123L,
            communityType = Holder.Solo,
            members = emptyList(),
            pagingItems = MutableStateFlow(PagingData.empty<CommunityDetailItem>()).collectAsLazyPagingItems(),
            onBackClick = {},
            onInvite = {},
            onSettingClick = {},
            onAwakeClick = {},
            onBannerButtonClick = {},
            onOverScrollRatioChange = {},
            onLineClick = {},
        )
    }
}
