/*
 * Provides Compose building blocks, model mappers and text helpers. The composables either draw
 * directly or, for the mute toggle and progress bar, return BoxScope lambdas that a parent Box
 * invokes later with live values. VastAdScreen collects adViewModel.j() once and hands that state
 * to crossfaded content, to b10.e_2.m and to the button and badge slots; children later in its Box
 * are drawn over earlier ones. The mappers are stateless and convert among network, entity and
 * domain models, storing enums as their names so they can be restored with valueOf. The text
 * helpers slice a TextFieldValue around its selection or change the case of ASCII letters only.
 */
package app.screen.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import community.CommunityPopularPostItem
import community.CommunityPostDetail
import app.community.FileFormat
import app.community.mapper.toPostType
import app.community2.PartialPopularPostEntity
import app.community2.PopularPostEntity
import app.currency.mapper.toPodoType
import app.event.mapper.toRankBadge
import app.model.RalveNo
import app.model.RalveNoAmount
import app.model.PostType
import app.model.Unknown
import app.model3.CanGet
import app.model3.EventRewardNone
import app.model3.EventRewardState
import app.model3.RaffleTicketBoxEvent
import network.community.model.NetworkCommunityPostItem
import app.network.mapper.toFileFormat
import app.network.model.NetworkQuateLinLuckySpinPrize
import app.network.model.NetworkRaffleTicketBoxEvent
import app.quatelin.model.LuckySpinPrize
import app.theme.AppTheme
import app.theme3.ColorPalette
import app.ui.dialog.AppDialog
import app.ui.support.toListItem
import app.ui.topbar.TopBarUiState
import coil.compose.AsyncImage
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.flow.StateFlow
import kr.landebex.solroro.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/**
 * Fixes the title and content of AppDialog, so the caller only decides what happens on dismissal.
 */
@Composable
public fun NoticeDialog(onDismissRequest: () -> Unit): Unit {
    AppDialog(
        title = { NoticeDialogTitle() },
        content = { NoticeDialogContent() },
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Builds a 100dp-tall row: a rounded pill whose width animates between 63dp and full width, an
 * optional overlay shown above it while expanded, a circular background image at its right end and
 * a 63dp foreground image on top. The inner box has 19dp top padding and the foreground image does
 * not, so the foreground can rise above the pill.
 */
@Composable
public fun ExpandableImageButton(
    title: String,
    buttonBackgroundImageUrl: String,
    buttonForegroundImageUrl: String,
    showOverlay: Boolean,
    expanded: Boolean,
    onClick: () -> Unit,
): Unit {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(horizontal = 16.dp),
    ) {
        // Shared by the inner box and the foreground image so both bottom edges line up at the
        // same 18dp inset.
        val bottomPadding = 18.dp
        Box(
            modifier = Modifier
                .padding(top = 19.dp, bottom = bottomPadding)
                .fillMaxHeight()
                .align(Alignment.CenterEnd),
        ) {
            // The button grows from its collapsed width to the full width when expanded.
            Row(
                modifier = Modifier
                    .shadow(elevation = 5.dp, shape = CircleShape)
                    .background(AppTheme.colors.buttonBackground)
                    .animateContentSize(tween(durationMillis = 700))
                    .fillMaxHeight()
                    .then(if (expanded) Modifier.fillMaxWidth() else Modifier.width(63.dp))
                    .clickable(onClick = onClick)
                    .padding(horizontal = 28.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = buildAnnotatedString {
                        append(title)
                        // The "arrow" key must match the key in the inlineContent map below; that
                        // is how ArrowIcon is placed right after the title at the vertical centre
                        // of the text.
                        appendInlineContent("arrow", ">")
                    },
                    color = AppTheme.colors.textPrimary,
                    inlineContent = mapOf(
                        "arrow" to InlineTextContent(
                            Placeholder(
                                width = com.bumptech.glide.f_2.l(18),
                                height = com.bumptech.glide.f_2.l(18),
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                            ),
                        ) { ArrowIcon() },
                    ),
                    style = AppTheme.typography.buttonTitle,
                )
            }
            // The overlay is composed only when showOverlay is true. It then fades in 100ms after
            // expansion starts and fades out on collapse. The translationY of minus its own height
            // lifts it above the pill without changing layout, so the button's size is unaffected.
            if (showOverlay) {
                AnimatedVisibility(
                    visible = expanded,
                    modifier = Modifier
                        .padding(start = 23.dp)
                        .graphicsLayer { translationY = -size.height },
                    enter = fadeIn(tween(delayMillis = 100)),
                    exit = fadeOut(),
                ) {
                    ButtonOverlay()
                }
            }
            // Drawn after the Row, so it sits over the pill's right end; aspectRatio 1 on the full
            // height makes it a circle as tall as the pill. The same gray painter covers both
            // loading and a failed load.
            AsyncImage(
                model = buttonBackgroundImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .border(1.dp, ColorPalette.BorderGray, CircleShape)
                    .align(Alignment.CenterEnd),
                placeholder = ColorPainter(ColorPalette.PlaceholderGray),
                error = ColorPainter(ColorPalette.PlaceholderGray),
                contentScale = ContentScale.Crop,
            )
        }
        // Drawn last in the outer box, so it lies over everything else; its 63dp width matches the
        // collapsed pill.
        AsyncImage(
            model = buttonForegroundImageUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = bottomPadding)
                .width(63.dp)
                .align(Alignment.TopEnd),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Passes the refresh flag and top bar state to RefreshButton in the actions slot; a null title
 * leaves the title slot empty rather than showing blank text.
 */
@Composable
public fun RefreshableTopBar(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    state: TopBarUiState,
    title: String?,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
): Unit {
    SolroroTopAppBar(
        modifier = modifier,
        actions = { RefreshButton(isRefreshing = isRefreshing, state = state, onClick = onRefresh) },
        onNavigationClick = onNavigationClick,
        title = { if (title != null) Text(text = title) },
    )
}

/**
 * Within each artwork family, isVoted matters only when isActivated is true; a deactivated icon
 * has a single image whatever the vote. The result is always drawn at 42dp.
 */
@Composable
public fun GalnenorIcon(
    modifier: Modifier = Modifier,
    ralveNo: RalveNo,
    isVoted: Boolean,
    isActivated: Boolean,
): Unit {
    // The second currency uses the podojelly artwork, every other one the solroro artwork.
    val iconRes = when (ralveNo.ordinal) {
        0 -> if (isActivated) {
            if (isVoted) R.drawable.img_activated_solroro_galnenor_voted else R.drawable.img_activated_solroro_galnenor
        } else {
            R.drawable.img_deactivated_solroro_galnenor
        }
        1 -> if (isActivated) {
            if (isVoted) R.drawable.img_activated_podojelly_galnenor_voted else R.drawable.img_activated_podojelly_galnenor
        } else {
            R.drawable.img_deactivated_podojelly_galnenor
        }
        else -> if (isActivated) {
            if (isVoted) R.drawable.img_activated_solroro_galnenor_voted else R.drawable.img_activated_solroro_galnenor
        } else {
            R.drawable.img_deactivated_solroro_galnenor
        }
    }
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.size(42.dp),
    )
}

/**
 * Draws nothing itself: it returns a lambda that the caller invokes inside a Box with the current
 * mute flag. A click reports the negated flag through onMuteChange, so the mute state lives with
 * the caller. Because pressedBackgroundColor defaults to backgroundColor and the indication is
 * null, a press shows no visual change unless a different pressed colour is given.
 */
@Composable
public fun muteButton(
    backgroundColor: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.c,
    pressedBackgroundColor: Color = backgroundColor,
    size: DpSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.d,
    alignment: Alignment = Alignment.TopStart,
    padding: PaddingValues = PaddingValues(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.a),
    iconTint: Color = x0.f_2.a.current.c(),
    mutedIcon: Painter = painterResource(R.drawable.ic_round_volume_off_24),
    unmutedIcon: Painter = painterResource(R.drawable.ic_round_volume_up_24),
): @Composable BoxScope.(isMuted: Boolean, onMuteChange: (Boolean) -> Unit) -> Unit {
    // Read once when the factory runs, so every invocation of the returned lambda shares this
    // shape.
    val shape = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.e
    return { isMuted, onMuteChange ->
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        Box(
            modifier = Modifier
                .align(alignment)
                .padding(padding)
                .size(size)
                .clip(shape)
                .background(if (isPressed) pressedBackgroundColor else backgroundColor)
                .clickable(interactionSource = interactionSource, indication = null) { onMuteChange(!isMuted) },
            contentAlignment = Alignment.Center,
        ) {
            // The icon switches with isMuted, and both painters share the one tint.
            Icon(
                painter = if (isMuted) mutedIcon else unmutedIcon,
                contentDescription = null,
                tint = iconTint,
            )
        }
    }
}

/**
 * Returns a lambda that draws a full-width determinate bar at the given alignment. Each call of
 * the lambda passes the progress value to show, expected in the 0 to 1 range.
 */
@Composable
public fun progressBar(
    alignment: Alignment = Alignment.BottomCenter,
    padding: PaddingValues = PaddingValues(0.dp),
    color: Color = x0.f_2.a.current.c(),
): @Composable BoxScope.(progress: Float) -> Unit = { progress ->
    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier
            .align(alignment)
            .padding(padding)
            .fillMaxWidth(),
        color = color,
    )
}

/**
 * Fills the area with backgroundColor and layers its children in order: crossfaded state content,
 * the b10.e_2.m output, the optional CTA button, then a badge at bottom start, each one drawn over
 * the ones before it.
 */
@Composable
public fun VastAdScreen(
    adViewModel: x_2,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    closeButton: @Composable BoxScope.(Boolean, StateFlow<w_2>, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit, () -> Unit) -> Unit,
    companionContent: @Composable BoxScope.(Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    endCardContent: @Composable BoxScope.(Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    ctaButton: (@Composable BoxScope.(Boolean, StateFlow<w_2>, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit, () -> Unit) -> Unit)?,
    adRenderer: s_2,
    progressContent: @Composable BoxScope.(Any?, Any?) -> Unit,
    countdownContent: @Composable BoxScope.(Any?, Any?, Any?) -> Unit = defaultCountdownContent(),
    skipButton: @Composable BoxScope.(Boolean, StateFlow<w_2>, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit, () -> Unit) -> Unit,
    options: mj.e_2,
): Unit {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
    ) {
        // Collected as Compose state, so each new value recomposes the screen. Crossfade and
        // b10.e_2.m read the same value and therefore render the same snapshot.
        val adState = adViewModel.j().collectAsState()
        // Animates only when the state value changes. AdStateContent receives the state being
        // shown, which during a transition may be the outgoing one.
        Crossfade(targetState = adState.value) { currentState ->
            AdStateContent(currentState, adRenderer, closeButton, progressContent, countdownContent, skipButton, options, adViewModel)
        }
        b10.e_2.m(adViewModel, adState.value, endCardContent, companionContent)
        // When no CTA slot is given, n() is never collected.
        if (ctaButton != null) {
            val isVisible by adViewModel.n().collectAsState()
            // Gets the visibility flag as a value but the state flow itself, so the button can
            // collect later states on its own; the two view model references report rendering and
            // the CTA action.
            ctaButton(isVisible, adViewModel.j(), adViewModel::onButtonRendered, adViewModel::onCTA)
        }
        // Pins the badge 12dp in from the bottom-left corner.
        val badgeModifier = Modifier
            .align(Alignment.BottomStart)
            .padding(12.dp)
        val badgeHandler = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.c_2(
            com.moloco.sdk.service_locator.h_2.a(),
            0,
        )
        val badge: @Composable BoxScope.((CustomUserEventBuilderService.UserInteraction.Button) -> Unit, StateFlow<w_2>) -> Unit =
            { onButtonRendered, state ->
                AdBadge(modifier = badgeModifier, handler = badgeHandler, adState = state, onButtonRendered = onButtonRendered)
            }
        // Invoked straight away, so the badge is the last child and is drawn over all the others.
        badge(adViewModel::onButtonRendered, adViewModel.j())
    }
}

/**
 * Keeps only the first image's thumbnail and format, while imageCount counts every image. For
 * example, an id of "abc" with two images gives postId -1 and imageCount 2; with no images the
 * thumbnail is "" and the format name is "Jpeg".
 */
public fun CommunityPostDetail.toCommunityModel(communityId: String): PartialPopularPostEntity {
    val image = images.firstOrNull()
    val postId = id.toLongOrNull() ?: (-1L)
    val imageCount = images.size.toLong()
    val thumbnailUrl = image?.imageThumbnailUrl ?: ""
    val imageFormat = image?.imageFormat?.name ?: "Jpeg"
    val postType = type.name
    return PartialPopularPostEntity(postId, communityId, title, createdAt, hasUnreadReply, likeCount, imageCount, thumbnailUrl, imageFormat, postType)
}

public fun NetworkQuateLinLuckySpinPrize.toUserModel(): LuckySpinPrize {
    // Only the first reward is mapped; an empty reward list yields Unknown().
    val reward = rewards.firstOrNull()
    return LuckySpinPrize(rank, imageUrl, reward?.toListItem() ?: Unknown())
}

/**
 * Stores the file format and post type as enum names, which toPostEntity turns back with valueOf.
 * A cursor that is not numeric becomes -1.
 */
public fun NetworkCommunityPostItem.toPostModel(): PopularPostEntity {
    val posterIdText = posterId.toString()
    val communityIdText = communityId.toString()
    val fileFormat = imageFormat.toFileFormat().name
    val type = postType.toPostType().name
    val cursorValue = cursor.toLongOrNull() ?: (-1L)
    return PopularPostEntity(id, title, createdAt, hasUnreadReply, likeCount, commentCount, thumbnailUrl, communityIdText, posterIdText, posterName, fileFormat, type, cursorValue)
}

/**
 * valueOf throws IllegalArgumentException if the stored name matches no constant, so fileFormat
 * and postType must hold names like those written by toPostModel.
 */
public fun PopularPostEntity.toPostEntity(): CommunityPopularPostItem {
    val postId = id.toString()
    val format = FileFormat.valueOf(fileFormat)
    val type = PostType.valueOf(postType)
    return CommunityPopularPostItem(postId, title, createdAt, hasUnreadReply, likeCount, commentCount, thumbnailUrl, posterId, posterName, format, type)
}

/**
 * Current and target amounts share the event's currency type. A rewardCount of 3 gives CanGet(3);
 * a count of 0 or below gives EventRewardNone.
 */
public fun NetworkRaffleTicketBoxEvent.toDetailModel(): RaffleTicketBoxEvent {
    val eventId = id.toString()
    val eventProgress = progress
    val currentAmount = RalveNoAmount(eventProgress.currencyType.toPodoType(), eventProgress.currentCount)
    val targetAmount = RalveNoAmount(eventProgress.currencyType.toPodoType(), eventProgress.targetCount)
    val rewardCount = eventProgress.rewardCount
    val rewardState: EventRewardState = if (rewardCount > 0L) CanGet(rewardCount) else EventRewardNone
    val badge = badgeType.toRankBadge()
    return RaffleTicketBoxEvent(eventId, title, description, imageUrl, currentAmount, targetAmount, rewardState, startDate, endDate, badge)
}

/**
 * Adds j() times n(), computed as a Long, to d.a() times n() rounded half up. For example, j()=2,
 * n()=10 and d.a()=0.25 give 20 + 3 = 23.
 */
public fun o0.h0_2.computeTextOffset(): Long {
    return (j().toLong() * n()) + (d.a() * n()).roundToLong()
}

/**
 * Using min and max keeps this correct for a backward selection; a collapsed cursor returns an
 * empty string.
 */
public fun TextFieldValue.selectedText(): AnnotatedString {
    return annotatedString.subSequence(selection.min, selection.max)
}

/**
 * The end is clamped to the text length: with 10 characters, selection max 8 and maxChars 5, this
 * returns characters 8 to 10.
 */
public fun TextFieldValue.textAfterSelection(maxChars: Int): AnnotatedString {
    val start = selection.max
    return annotatedString.subSequence(start, min(start + maxChars, annotatedString.text.length))
}

/**
 * The start is clamped at 0: with selection min 3 and maxChars 5, this returns characters 0 to 3.
 */
public fun TextFieldValue.textBeforeSelection(maxChars: Int): AnnotatedString {
    val end = selection.min
    return annotatedString.subSequence(max(0, end - maxChars), end)
}

// Lower-cases ASCII letters only; returns the same instance when there is nothing to change.
public fun String.toLowerCaseAscii(): String {
    val length = this.length
    var i = 0
    while (i < length) {
        val ch = this[i]
        // The first uppercase letter triggers the copy. Characters before it held no uppercase
        // letter, so conversion resumes at i without rescanning.
        if (ch >= 'A' && ch <= 'Z') {
            val chars = toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'A' && c <= 'Z') {
                    // ASCII upper and lower case differ only in bit 0x20, so the XOR turns 'A'
                    // (0x41) into 'a' (0x61). Letters outside A to Z, accented ones included, stay
                    // as they are.
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            // Returns the converted copy at once, so the outer loop never runs past this point.
            return String(chars)
        }
        i++
    }
    return this
}

// Upper-cases ASCII letters only; returns the same instance when there is nothing to change.
public fun String.toUpperCaseAscii(): String {
    val length = this.length
    var i = 0
    while (i < length) {
        val ch = this[i]
        // The first lowercase letter triggers the copy, and conversion continues from the same
        // index.
        if (ch >= 'a' && ch <= 'z') {
            val chars = toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'a' && c <= 'z') {
                    // Flipping bit 0x20 turns 'a' (0x61) into 'A' (0x41); other characters are
                    // left unchanged.
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return this
}
