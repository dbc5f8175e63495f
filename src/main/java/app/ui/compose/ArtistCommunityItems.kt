/*
 * Adds the artist page's rows to a lazy list as fixed-key items, followed by one row per loaded
 * community from the paging data. Every value arrives as a parameter, so the rows hold no state,
 * and clicks only call back into the caller. Optional sections are skipped rather than left empty:
 * the chart needs ranks, the members section needs a group with members, and the SNS section needs
 * at least one non-empty link.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.toArgb
import androidx.paging.compose.LazyPagingItems
import app.community.navigation2.RewardAchievements
import app.model3.ArtistRank
import app.theme3.ColorPalette
import coil.compose.AsyncImage
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import community.ArtistMember
import community.ArtistType
import community.CommunityItem
import community.VoteRewardsCount
import components.SectionHeader
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import theme.AppTheme

/**
 * The rows of the artist page (ArtistCommunityContent's list), in the order the page passes them:
 * the artist header, the vote rewards by place, the profile, the members of a group, the SNS
 * links and the artist's communities. The ranks of the last days are a line chart drawn by
 * ArtistRankRenderer, an unranked day 20 below the worst rank.
 */
fun LazyListScope.artistCommunityItems(
    communityItems: LazyPagingItems<CommunityItem>,
    artistName: String,
    imageUrl: String,
    isBirthDay: Boolean,
    isLiked: Boolean,
    likeCount: Long,
    ranks: List<Any?>,
    rewardsCount: VoteRewardsCount,
    onRewardsClick: () -> Unit,
    agencyName: String,
    debutDate: String,
    birthDate: String,
    leaderName: String,
    artistType: ArtistType,
    members: List<ArtistMember>,
    onMemberClick: (String) -> Unit,
    facebookUrl: String,
    instagramUrl: String,
    twitterUrl: String,
    youtubeUrl: String,
    communityCount: Long,
    onCreateCommunityClick: () -> Unit,
    onCommunityClick: (String) -> Unit,
) {
    // Fixed string keys let the lazy list keep each section's position and state when optional
    // sections appear or disappear.
    item(key = "header") {
        Column(Modifier.fillMaxWidth().padding(top = 64.dp, bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(imageUrl, artistName, Modifier.size(120.dp).clip(CircleShape))
            Text(artistName, style = AppTheme.typography.title)
            if (isBirthDay) Text(stringResource(R.string.channel_birthday), color = AppTheme.colors.highlight)
            Text((if (isLiked) "♥ " else "♡ ") + likeCount.formatCount(), style = AppTheme.typography.body)
        }
    }
    if (ranks.isNotEmpty()) item(key = "ranks") {
        // Takes the largest real rank, ignoring the Int.MAX_VALUE entries, or 0 when every day is
        // unranked. For example, ranks 3, 7 and MAX give 7, so the unranked day plots at 27.
        val worst = ranks.filter { (it as ArtistRank).rank != Int.MAX_VALUE }.maxOfOrNull { (it as ArtistRank).rank } ?: 0
        // The factory runs once and builds the chart with the custom renderer. The update block
        // runs on each recomposition and rebuilds the entries, using the day index as x and
        // attaching the ArtistRank itself as each entry's data.
        AndroidView({ LineChart(it).apply { setRenderer(ArtistRankRenderer(this, animator, viewPortHandler)) } }, Modifier.fillMaxWidth().height(160.dp)) { chart ->
            val entries = ranks.mapIndexed { i, it -> Entry(i.toFloat(), (it as ArtistRank).rank.let { r -> if (r != Int.MAX_VALUE) r else worst + 20 }.toFloat(), it) }
            chart.setData(LineData(LineDataSet(entries, "DataSet 1").apply { setColor(ColorPalette.primary.toArgb()); setCircleColor(ColorPalette.primary.toArgb()) }))
            // setData alone does not redraw the view, so the chart is invalidated after each
            // update.
            chart.invalidate()
        }
    }
    item(key = "rewards") { RewardAchievements(Modifier, rewardsCount, onRewardsClick) }
    item(key = "profile") {
        SectionHeader(null, stringResource(R.string.channel_section_info)) {
            Text(stringResource(R.string.channel_agency) + "  " + agencyName)
            Text(stringResource(R.string.channel_debut) + "  " + debutDate)
            // An empty birth date shows the private-birthday string instead of a blank.
            Text(stringResource(R.string.channel_birthday) + "  " + birthDate.ifEmpty { stringResource(R.string.channel_birthday_private) })
            // The leader line appears only for groups that have a leader name, so solo artists
            // never show it.
            if (artistType == ArtistType.Group && leaderName.isNotEmpty()) Text(leaderName)
        }
    }
    if (artistType == ArtistType.Group && members.isNotEmpty()) {
        item(key = "members") {
            SectionHeader(null, stringResource(R.string.channel_section_members)) {
                members.forEach { member ->
                    Text(member.name, Modifier.fillMaxWidth().clickable { onMemberClick(member.id) }.padding(vertical = 6.dp))
                }
            }
        }
    }
    // Pairs each label resource with its URL in a fixed order and drops the pairs with empty URLs,
    // so only filled links become buttons.
    val links = listOf(
        R.string.channel_sns_facebook to facebookUrl,
        R.string.channel_sns_instagram to instagramUrl,
        R.string.channel_sns_twitter to twitterUrl,
        R.string.channel_sns_youtube to youtubeUrl,
    ).filter { it.second.isNotEmpty() }
    if (links.isNotEmpty()) {
        item(key = "sns") {
            // The handler is read inside the item because this extension is not composable and
            // cannot access composition locals itself.
            val uriHandler = LocalUriHandler.current
            SectionHeader(null, stringResource(R.string.channel_section_sns)) {
                links.forEach { (label, url) -> TextButton(onClick = { uriHandler.openUri(url) }) { Text(stringResource(label)) } }
            }
        }
    }
    item(key = "communities") {
        SectionHeader(null, stringResource(R.string.channel_section_communities)) {
            Text(stringResource(R.string.channel_community_total, communityCount.formatCount()))
            TextButton(onClick = onCreateCommunityClick) { Text(stringResource(R.string.community_create_fab)) }
            // The empty note depends on itemCount, which is also 0 before the first page arrives.
            if (communityItems.itemCount == 0) Text(stringResource(R.string.channel_community_none))
        }
    }
    // Rows are indexed and unkeyed. Reading communityItems[index] lets paging load further pages,
    // and a null placeholder draws no row.
    items(communityItems.itemCount) { index ->
        communityItems[index]?.let { community ->
            Row(Modifier.fillMaxWidth().clickable { onCommunityClick(community.id) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(community.name, Modifier.weight(1f))
                Text(community.totalMemberCount.formatCount(), color = AppTheme.colors.textSecondary)
            }
        }
    }
}
