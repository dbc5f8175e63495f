/*
 * Builds the scrolling body of a community screen. A full-size lazy column takes its list content
 * from the caller. An item extension stacks an image pager, the community info section and an
 * activity block, taking their data straight from its parameters.
 */
package app.community3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.k
import communityheader.CommunityInfoSection
import communityinfo.CommunityActivity
import communityinfo.CommunityInfo
import communityinfo.CommunityLeader
import imagepager.ImagePager
import schedule.ActivityPeriod

@Composable
internal fun PullRefreshContent(
    content: LazyListScope.() -> Unit
) {
    // Padding from the navigation bar insets keeps the last items clear of the system navigation
    // bar.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        content = content
    )
}

/**
 * Must be called inside an item of a lazy list, since it extends LazyItemScope; its children are
 * emitted in call order.
 */
@Composable
internal fun LazyItemScope.PullRefreshItemContent(
    images: List<String>,
    info: CommunityInfo,
    leader: CommunityLeader,
    isJoined: Boolean,
    name: String,
    introduction: String,
    category: String,
    activity: CommunityActivity,
    memberCount: Long,
    period: ActivityPeriod
) {
    // Each of the three calls gets null as its first argument.
    ImagePager(null, images)
    CommunityInfoSection(null, info, leader, isJoined, name, introduction, category)
    k(null, activity, memberCount, period)
}
