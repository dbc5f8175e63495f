/*
 * Collects free-standing helpers and composables used around the lightbox and community screens.
 * showImages pushes a LightBoxNavRoute that registerClassContent maps to LightBoxScreen, so both
 * must act on the same navigation graph. itemAtPosition and totalItemCount treat a collection of
 * Groupie groups as one flat list, rangeBetween walks a VersionGraph's edge maps between two
 * versions, and canSkipRange reads Room's migration settings. The remaining composables build
 * dialogs, a bottom sheet and cards from theme values provided through SolroroTheme and
 * CompositionLocals.
 */
package app.lightbox.navigation

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.DatabaseConfiguration
import app.community.ui.PostThumbnail
import app.community.ui.PostTitle
import app.content.TrackingRowContent
import app.data.VersionGraph
import app.date.DatePattern
import app.date.formatDate
import app.dialog.DialogType
import app.dialog.showAlertDialog
import app.lightbox.LightBoxScreen
import app.model.ArtistTheme
import app.model.GenderFilterType
import app.model.PostType
import app.navigation.BackStackResolver
import app.navigation.solroro.NavControllerActionReference
import app.navigation.rememberBackStackEntry
import app.order.OrderDateTimeText
import app.order.orderStatusText
import app.orderhistory.OrderedProductItem
import app.punch2.OrderStatus
import app.theme.Palette
import app.theme.SolroroTheme
import app.ui.component.ImageShape
import app.ui.component.SolroroButton
import app.ui.component.RemoteImage
import app.ui.compose.ItemsContent
import app.ui.divider.DividerType
import app.ui.divider.SolroroDivider
import app.ui.divider.SectionDivider
import app.ui.navigation.ErrorStartRoute
import app.ui.navigation.SolroroNavHost
import app.ui.navigation.errorScreenGraph
import app.ui.sheet.showCommunityScreen
import app.ui.theme.genderFilterLabelRes
import app.ui.theme.solroroColors
import app.ui.theme.solroroTypography
import app.ui.util3.DateTime
import app.util.formatCount
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import kr.landebex.solroro.R

/**
 * Opens the lightbox for the given URLs, starting at initialPosition, which is passed through
 * unchanged. Zoom must be chosen by the caller, while download defaults to off.
 */
fun NavController.showImages(
    urls: List<String>,
    initialPosition: Int = 0,
    enabledZoom: Boolean,
    enabledDownload: Boolean = false
) {
    // An empty list returns before navigate, so the lightbox destination is never opened with
    // nothing to show.
    if (urls.isEmpty()) return
    navigate(
        LightBoxNavRoute(
            imageUrls = urls,
            enabledZoom = enabledZoom,
            selectedIndex = initialPosition,
            enabledDownload = enabledDownload
        )
    )
}

/**
 * Binds the typed LightBoxNavRoute destination to LightBoxScreen, handing it the given reference
 * as its navigator; showImages can only resolve its route in a graph built with this call.
 */
fun NavGraphBuilder.registerClassContent(route: NavControllerActionReference) {
    composable<LightBoxNavRoute> {
        LightBoxScreen(navigator = route)
    }
}

/**
 * Converts a flat position into a group and an offset within it by keeping a running start index.
 * Example: groups holding 3, 0 and 2 items, position 4: the ends are 3, 3 and 5, so the third
 * group is chosen and its item 1 is returned. Empty groups are passed over because their end
 * equals their start.
 */
fun itemAtPosition(position: Int, groups: Collection<Group>): Item<*> {
    var previousPosition = 0
    for (group in groups) {
        val size = previousPosition + group.itemCount
        if (size > position) {
            return group.getItem(position - previousPosition)
        }
        previousPosition = size
    }
    // Reached when position is at or beyond the total, and previousPosition then holds that total.
    throw IndexOutOfBoundsException("Wanted item at $position but there are only $previousPosition items")
}

// Walks from start to end, always taking the farthest step that does not overshoot the target.
fun VersionGraph.rangeBetween(start: Int, end: Int): List<Any>? {
    // Equal versions give an empty path, which differs from null, the result for an unreachable
    // target.
    if (start == end) return emptyList()
    // The direction decides both which keys count as progress and the order in which they are
    // tried.
    val upward = end > start
    val result = ArrayList<Any>()
    var from = start
    while (if (upward) from < end else from > end) {
        // A version with no outgoing map is a dead end, and the whole walk returns null instead of
        // a partial path.
        val steps = edges[from] ?: return null
        // Descending keys going up and ascending keys going down put the farthest in-range key
        // first. Example going up from 1 to 4 with edges 1 -> {2: a, 3: b, 5: c} and 3 -> {4: d}:
        // key 5 overshoots, 3 is taken, then 4, giving [b, d].
        val candidates = if (upward) {
            steps.descendingKeySet()
        } else {
            steps.keys
        }
        var foundNode = false
        for (key in candidates) {
            // Both ranges exclude the current version and include the target, so every step moves
            // strictly toward end without passing it, which makes the loop finish.
            if (if (upward) key in from + 1..end else key in end until from) {
                // The non-null assertion holds because key comes from this same map's key set.
                result.add(steps[key]!!)
                from = key
                foundNode = true
                break
            }
        }
        // No key lay between the current version and the target, so the path cannot be completed.
        if (!foundNode) {
            return null
        }
    }
    return result
}

/**
 * Sums itemCount over the groups; this is the same total that itemAtPosition reports when the
 * position is out of range.
 */
fun Collection<Group>.totalItemCount(): Int {
    var count = 0
    for (part in this) {
        count += part.itemCount
    }
    return count
}

/**
 * A downgrade (fromIndex above toInclusive) with destructive downgrade allowed gives false at
 * once. Otherwise the result is true only when requireMigration is set and fromIndex is not listed
 * in migrationNotRequiredFrom, with a null set treated as not listed. Example: 2 to 3,
 * requireMigration true, set {1} gives true; 5 to 3 with destructive downgrade allowed gives
 * false. toInclusive is used only to detect the direction.
 */
fun DatabaseConfiguration.canSkipRange(fromIndex: Int, toInclusive: Int): Boolean {
    if (fromIndex > toInclusive && allowDestructiveMigrationOnDowngrade) return false
    return requireMigration && migrationNotRequiredFrom?.contains(fromIndex) != true
}

/**
 * Reads one attribute from the platform Animation.Activity style and returns -1 when it does not
 * resolve to a resource.
 */
fun activityAnimationResource(context: Context, attr: Int): Int {
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = array.getResourceId(0, -1)
    // The id is read before recycle, since the TypedArray must not be used after it is returned to
    // the pool.
    array.recycle()
    return resourceId
}

/**
 * Hosts its own navigation graph starting at ErrorStartRoute. The default resolver is built from
 * the navController parameter, so passing only a controller keeps the two paired. Errors are
 * forwarded to handleError by the graph.
 */
@Composable
fun errorScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    resolver: BackStackResolver = rememberBackStackEntry(navController),
    handleError: (Throwable) -> Unit,
) {
    SolroroNavHost(
        navController = navController,
        startDestination = ErrorStartRoute,
        modifier = modifier,
    ) {
        errorScreenGraph(handleError, navController, resolver)
    }
}

/**
 * Only the text is clickable, not the divider below it; the label style is provided as
 * LocalTextStyle so Text picks it up without an explicit style.
 */
@Composable
fun labelWithClick(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        CompositionLocalProvider(LocalTextStyle provides SolroroTheme.typography.label) {
            Text(
                text = label,
                modifier = Modifier.clickable(onClick = onClick),
            )
        }
        SectionDivider()
    }
}

/**
 * Shows a title-only alert for a deleted comment; closing it is left to onDismissRequest.
 */
@Composable
fun deletedCommentPopup(
    onDismissRequest: () -> Unit
) {
    showAlertDialog(
        title = stringResource(R.string.popup_deleted_comment),
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Normal-type alert with a title, a message and an image; dismissal is handled by the caller.
 */
@Composable
fun reportReceivedPopup(
    onDismissRequest: () -> Unit
) {
    showAlertDialog(
        title = stringResource(R.string.popup_report_received),
        message = stringResource(R.string.popup_report_check_operator),
        type = DialogType.Normal,
        imageRes = R.drawable.popup_img_siren,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Placeholder for a hall of fame without results yet, offering a button for last year's results.
 */
@Composable
fun hallOfFameComingSoon(
    modifier: Modifier = Modifier,
    isGlobal: Boolean,
    date: DateTime,
    artistTheme: ArtistTheme?,
    selectedGenderFilterType: GenderFilterType,
    onLastYearClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = stringResource(R.string.hof_solroro_hof),
                color = solroroColors().textPrimary,
                style = solroroTypography().headline,
            )
            Image(
                painter = painterResource(R.drawable.img_title_trophy),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 1.dp)
                    .offset(y = (-4).dp)
                    .size(32.dp),
            )
        }
        // weight(1f) gives this column the height left between the title row and the button, and
        // vertical scrolling keeps the message reachable when that space is short.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.img_empty_rank),
                contentDescription = null,
                modifier = Modifier.size(width = 210.dp, height = 162.dp),
            )
            Spacer(modifier = Modifier.height(20.dp))
            val dateText = formatDate(date, DatePattern.Year2)
            // The global message also includes the artist theme name, or an empty string when
            // there is no theme. Both variants use the year-pattern date and the label for the
            // selected gender filter.
            val message = if (isGlobal) {
                stringResource(
                    R.string.hof_comingsoon_global,
                    dateText,
                    artistTheme?.name ?: "",
                    stringResource(genderFilterLabelRes(selectedGenderFilterType)),
                )
            } else {
                stringResource(
                    R.string.hof_comingsoon_kr,
                    dateText,
                    stringResource(genderFilterLabelRes(selectedGenderFilterType)),
                )
            }
            Text(
                text = message,
                color = solroroColors().textPrimary,
                textAlign = TextAlign.Center,
                style = solroroTypography().body,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.hof_comingsoon_wait),
                color = solroroColors().textSecondary,
                style = solroroTypography().caption,
            )
        }
        SolroroButton(
            text = stringResource(R.string.hof_comingsoon_btn),
            isFullWidth = true,
            onClick = onLastYearClick,
        )
    }
}

/**
 * Shows the invoice numbers in a bottom sheet whose state is remembered across recompositions;
 * tracking clicks pass the chosen invoice string to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun invoiceDetailsSheet(
    modifier: Modifier = Modifier,
    invoices: List<String>,
    onTrackingClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    showCommunityScreen(
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(),
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.order_details_invoice_number),
        alertNoBorder = true,
    ) {
        ItemsContent(
            invoices = invoices,
            onTrackingClick = onTrackingClick,
        )
    }
}

/**
 * Whole card is clickable: a header with the order number and time, then image, project name,
 * status and optional tracking.
 */
@Composable
fun orderItemCard(
    modifier: Modifier = Modifier,
    orderNumber: String,
    orderDateTime: DateTime,
    imageUrl: String,
    projectName: String,
    rewardCount: Long,
    orderStatus: OrderStatus,
    orderedProductItems: List<OrderedProductItem>,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.clickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompositionLocalProvider(LocalTextStyle provides solroroTypography().label) {
                Text(text = orderNumber)
            }
            // Secondary color is provided through LocalContentColor, so it applies to whatever
            // OrderDateTimeText draws.
            CompositionLocalProvider(LocalContentColor provides solroroColors().textSecondary) {
                OrderDateTimeText(orderDateTime)
            }
        }
        SectionDivider()
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RemoteImage(
                modifier = Modifier.size(56.dp),
                imageUrl = imageUrl,
                shape = ImageShape.RoundedCorner8,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = projectName,
                    style = solroroTypography().caption,
                )
                // The reward count is appended only when it is above one. Example: 3 gives the
                // payment_reward_text format with the status and the formatted 3, while 1 or 0
                // shows the status alone.
                val statusText = if (rewardCount > 1L) {
                    stringResource(
                        R.string.payment_reward_text,
                        orderStatusText(orderStatus),
                        formatCount(rewardCount),
                    )
                } else {
                    orderStatusText(orderStatus)
                }
                Text(
                    text = statusText,
                    style = solroroTypography().subtext,
                )
                // Tracking appears only for Shipping, Delivered and ReShipping, and only when
                // there are ordered items to pass to TrackingRowContent.
                val isInTransit = orderStatus == OrderStatus.Shipping ||
                    orderStatus == OrderStatus.Delivered ||
                    orderStatus == OrderStatus.ReShipping
                if (isInTransit && orderedProductItems.isNotEmpty()) {
                    CompositionLocalProvider(LocalContentColor provides Palette.Highlight) {
                        TrackingRowContent(orderedProductItems)
                    }
                }
            }
        }
        SolroroDivider(type = DividerType.InnerBorder)
    }
}

/**
 * Post row whose text column takes weight 1, so the thumbnail keeps its own size and the title
 * area shrinks instead.
 */
@Composable
fun categoryCard(
    modifier: Modifier = Modifier,
    title: String,
    category: PostType,
    communityName: String,
    isVideo: Boolean,
    videoDuration: Long,
    thumbnailImageUrl: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            PostTitle(
                title = title,
                highlight = "",
                category = category,
            )
            // The community line is left out entirely when the name is empty, not drawn as blank
            // text.
            if (communityName.isNotEmpty()) {
                Text(
                    text = communityName,
                    color = SolroroTheme.colors.textSecondary,
                    style = SolroroTheme.typography.caption,
                )
            }
        }
        // The thumbnail is omitted when there is no URL, letting the text column fill the row.
        if (thumbnailImageUrl.isNotEmpty()) {
            PostThumbnail(
                imageUrl = thumbnailImageUrl,
                isVideo = isVideo,
                videoDuration = videoDuration,
            )
        }
    }
}
