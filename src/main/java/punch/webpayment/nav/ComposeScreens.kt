/*
 * Holds several unrelated stateless composables under the single JVM class name ComposeScreens.
 * They are the combo's star marks and progress bar, each drawn gray when disabled; an applicant's
 * row with up to three actions; and the photo trip grid. The grid reads a paged list of community
 * photo posts, scrolls to a given index once that item has loaded, and passes taps and the filter
 * click up to its caller. Its only own state is the grid's scroll state.
 */
@file:JvmName("ComposeScreens")

package punch.webpayment.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.filled.KeyboardArrowDown
import community.RegionInfo
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import network.community.model.NetworkCommunityPhotoPost
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The combo's marks (their compiled restart lambdas are app.combo.ui.FlagDispatcher and FloatFlagAction). */
@Composable
fun ComboStarIcon(modifier: Modifier, enabled: Boolean) =
    Icon(Icons.Filled.Star, contentDescription = null, modifier = modifier, tint = if (enabled) Color(0xFFFFC107) else Color.Gray)

/**
 * Follows the same rule as ComboStarIcon, the highlight colour when enabled and gray otherwise,
 * but draws a text glyph instead of an icon.
 */
@Composable
fun TintedLabel(modifier: Modifier, enabled: Boolean) =
    Text("★", modifier, color = if (enabled) Color(0xFFFFC107) else Color.Gray)

/**
 * The bar fills the row's width, and its fraction is passed as a lambda, as the Material 3
 * indicator takes it.
 */
@Composable
fun StepProgressRow(modifier: Modifier, progress: Float, enabled: Boolean) {
    Row(modifier.fillMaxWidth()) {
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = if (enabled) Color(0xFFFFC107) else Color.Gray)
    }
}

/** An applicant's row (its compiled restart lambda is app.community3.TitleContent): picture, name and badge, message, grade and date, and three actions. */
@Composable
fun ApplicantItem(
    modifier: androidx.compose.ui.Modifier, title: String, nickname: String, badge: app.model.ProfileBadge?, message: String, tag: String,
    grade: community.Grade, date: kotlinx.datetime.Instant, selectable: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit, onTertiary: () -> Unit,
) {
    androidx.compose.foundation.layout.Column(modifier.fillMaxWidth().padding(12.dp)) {
        // The badge image is drawn only when a badge is given, from that badge's imageUrl.
        Row { Text(title); Text(nickname); if (badge != null) coil.compose.AsyncImage(model = badge.imageUrl, contentDescription = null) }
        // An Instant's toString is ISO-8601 in UTC, so its first ten characters are the UTC
        // calendar day (year-month-day), not the local day.
        Text(message); Text("$tag ${grade.name} ${date.toString().take(10)}")
        // The three actions appear only when selectable is true; they call onPrimary, onSecondary
        // and onTertiary, in that order.
        if (selectable) Row {
            androidx.compose.material3.TextButton(onClick = onPrimary) { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.confirm)) }
            androidx.compose.material3.TextButton(onClick = onSecondary) { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.close)) }
            androidx.compose.material3.TextButton(onClick = onTertiary) { Text("\u22EF") }
        }
    }
}

/**
 * The photo trip list's body (TalraRelContent): back and the title, then the community's photo posts in
 * a grid of three, newest first, each shown by its first picture; a tap hands the post and that picture on. It scrolls to
 * the post the detail last showed. The filter row (app/ui/compose ComposeContentLambda kind 8: the order's name and a
 * down arrow at the end) opens the filter sheet.
 */
@Composable
fun TalraRelContent(
    modifier: Modifier,
    initialIndex: Int,
    posts: LazyPagingItems<NetworkCommunityPhotoPost>,
    filterType: RegionInfo,
    onNavigationClick: () -> Unit,
    onFilterClick: () -> Unit,
    onPostClick: (String, Int) -> Unit,
) {
    // The grid's scroll position is remembered across recompositions; the effect below moves it.
    val gridState = rememberLazyGridState()
    // True only when the index falls inside the items loaded so far: initialIndex 40 with 30 items
    // loaded gives false, and a negative index is never loaded.
    val indexLoaded = initialIndex in 0 until posts.itemCount
    // Because indexLoaded is a key, the effect reruns when a later page makes the index load, and
    // only then jumps there without animation. It jumps again only if the index changes or
    // indexLoaded turns false and then true again.
    LaunchedEffect(initialIndex, indexLoaded) { if (indexLoaded) gridState.scrollToItem(initialIndex) }
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigationClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.go_back)) }
            Text(stringResource(R.string.community_photo_title))
        }
        Box(Modifier.fillMaxWidth()) {
            // The clickable comes before the padding, so the touch area includes the padding
            // around the order's name and arrow.
            Row(Modifier.align(Alignment.CenterEnd).clickable(onClick = onFilterClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // This when is used as a value, so it must cover every RegionInfo entry; adding an
                // entry needs a label branch here.
                Text(stringResource(when (filterType) {
                    RegionInfo.Latest -> R.string.talrarel_recently
                    RegionInfo.Popularity -> R.string.talrarel_popularity
                }))
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
        // The bar shows only during the first load with no items yet; a refresh that keeps earlier
        // items shows no bar.
        if (posts.itemCount == 0 && posts.loadState.refresh is androidx.paging.LoadState.Loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        // weight(1f) gives the grid the rest of the column below the header and filter row.
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f), gridState) {
            // Items are keyed by postId, so postIds must be unique across the loaded pages, as
            // lazy grids reject duplicate keys. A null placeholder draws nothing, and a tap always
            // passes picture index 0 with the id as text.
            items(posts.itemCount, key = posts.itemKey { it.postId }) { index ->
                posts[index]?.let { post ->
                    AsyncImage(post.imageList.firstOrNull(), post.title,
                        Modifier.aspectRatio(1f).padding(1.dp).clickable { onPostClick(post.postId.toString(), 0) }, contentScale = ContentScale.Crop)
                }
            }
        }
    }
}
