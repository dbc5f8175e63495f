/*
 * Draws one of ten Compose UI blocks, chosen by an integer selector, from four untyped slots: a
 * withdrawal-reason list, a reward summary, a lucky-spin panel, animated event content, a two-half
 * bottom bar, a dialog button row, an event-banner dialog, an item-list dialog, an image popup
 * with an overlapping header and a title/badge/date card. Each secondary constructor either fixes
 * the selector or takes it from the caller, and moves its arguments into the first to fourth
 * slots. This means a constructor's parameter order usually differs from the slot order its branch
 * reads. When the instance is invoked during composition, the chosen branch casts each slot back
 * to the type it expects. A slot holding the wrong type throws ClassCastException at composition
 * time, not at construction.
 */
package app.ui.game

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.quatelin.model.LuckySpinPrize
import badge.BadgeDefaults
import bannerdialog.BannerDialogLabels
import button.BottomButton
import coil.compose.AsyncImage
import app.model.ProfileBadge as Badge
import common.DisplayConfig
import components.OtherReasonItem
import components.ReasonItem
import components.SpinButton
import app.ui.compose2.DateTimeFormat as DateFormatType
import design.ContentCard
import app.ui7.DividerStyle
import designsystem.DialogCornerRadius
import theme.LocalAppColors as LocalColors
import theme.LocalAppTypography as LocalTypography
import dialog.DialogButtons
import app.divider.HorizontalDivider as SectionDivider
import app.model.EventBanner
import event.EventState
import eventui.EventContent
import dates.formatDate
import placeholder.Placeholders as ImagePainters
import kr.landebex.solroro.R
import listing.ItemListContent
import luckyspin.DayEnded
import luckyspin.FreeSpinning
import luckyspin.GoodsSpinning
import luckyspin.SpinState
import popup.PopupLabels
import app.withdrawal.ui.WithdrawalReason as ReasonType
import reward.RewardDetail
import talsaria.RewardItemList
import talsaria.RewardSummarySection
import sheet.SheetLabels
import spinboard.SpinRewardList
import androidx.compose.material3.Surface as OutlinedSurface
import theme.AppTheme
import kotlinx.datetime.Instant as Timestamp

/**
 * Composable content blocks; [type] selects which block is drawn from the captured values.
 */
@Suppress("UNCHECKED_CAST")
class GameScreenLambda private constructor(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    /**
     * Passes the caller's type through unchanged and keeps slot order as given. It fits branches
     * whose first slot is a no-argument function and whose second takes one argument, such as 2
     * (alpha provider, spin click) and 6 (dismiss click, banner click).
     */
    constructor(
        first: Function0<*>,
        third: Any?,
        fourth: Any?,
        second: Function1<*, *>,
        type: Int,
    ) : this(type, first, second, third, fourth)

    /**
     * Fixes type 7 and stores confirm, items, sub-items and title in the first to fourth slots, in
     * that order. The title is passed last in the parameter list but read from the fourth slot.
     */
    constructor(
        onConfirm: Function0<*>,
        title: String,
        items: List<*>,
        subItems: List<*>,
    ) : this(7, onConfirm, items, subItems, title)

    /**
     * Fixes type 9, which no numbered branch matches, so the else branch draws it. The slots
     * become timestamp, title, badge and content, reordered from the parameter list.
     */
    constructor(
        badge: Badge?,
        content: String,
        title: String,
        timestamp: Timestamp,
    ) : this(9, timestamp, title, badge, content)

    /**
     * Fixes type 1. It stores the summary callback second and the nullable detail third, matching
     * the casts in branch 1.
     */
    constructor(
        config: DisplayConfig,
        detail: RewardDetail?,
        onSummaryClick: Function1<*, *>,
        onItemsClick: Function0<*>,
    ) : this(1, config, onSummaryClick, detail, onItemsClick)

    /**
     * Fixes type 0. The text-change callback goes to the third slot and the current text to the
     * fourth, which reverses their parameter order.
     */
    constructor(
        selectedReason: ReasonType?,
        onReasonSelected: Function1<*, *>,
        otherText: String,
        onOtherTextChange: Function1<*, *>,
    ) : this(0, selectedReason, onReasonSelected, onOtherTextChange, otherText)

    /**
     * Generic form used where the second and third slots are both functions, as in branches 3, 4,
     * 5 and 8. The caller picks the type and must supply slot contents that match that branch's
     * casts.
     */
    constructor(
        first: Any?,
        second: Function<*>,
        third: Function<*>,
        fourth: Any?,
        type: Int,
    ) : this(type, first, second, third, fourth)

    /**
     * Called like a function inside composition. Every call re-reads the slots and re-applies the
     * casts, so the instance has no state beyond its constructor values.
     */
    @Composable
    operator fun invoke() {
        // Types 0 to 8 have their own branches; any other value, including the 9 set by the badge
        // constructor, falls to the else branch.
        when (type) {
            0 -> {
                val selectedReason = first as ReasonType?
                val onReasonSelected = second as (ReasonType) -> Unit
                // dropLast(1) assumes TYPE5 is the last ReasonType entry. If the order changes,
                // one reason disappears and TYPE5 is listed twice.
                Column(Modifier) {
                    // TYPE5 gets its own item with a text field below
                    for (reason in ReasonType.entries.dropLast(1)) {
                        // The click lambda is remembered per reason and callback, so each
                        // ReasonItem receives the same onClick instance across recompositions
                        // until one of those keys changes.
                        ReasonItem(
                            reason = reason,
                            selected = reason == selectedReason,
                            onClick = remember(onReasonSelected, reason) { { onReasonSelected(reason) } },
                        )
                    }
                    // Marked selected only when the current selection is TYPE5; a null selection
                    // leaves every item, including this one, unselected.
                    OtherReasonItem(
                        text = fourth as String,
                        onTextChange = third as (String) -> Unit,
                        selected = ReasonType.TYPE5 == selectedReason,
                        onClick = remember(onReasonSelected) { { onReasonSelected(ReasonType.TYPE5) } },
                    )
                }
            }
            1 -> {
                val config = first as DisplayConfig
                val detail = third as RewardDetail?
                val onSummaryClick = second as (RewardDetail?) -> Unit
                // The two padding calls give 13dp at the bottom and on both sides but none on top.
                Box(
                    modifier = Modifier
                        .padding(bottom = 13.dp)
                        .padding(horizontal = 13.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(Modifier) {
                        // weight(1f) gives the summary whatever column height is left after
                        // RewardItemList is measured. A null detail yields a null summary here and
                        // an empty item list below.
                        RewardSummarySection(
                            modifier = Modifier.weight(1f),
                            config = config,
                            summary = detail?.summary,
                            onClick = remember(detail, onSummaryClick) { { onSummaryClick(detail) } },
                        )
                        RewardItemList(
                            config = config,
                            items = detail?.items ?: emptyList(),
                            onClick = fourth as () -> Unit,
                        )
                    }
                }
            }
            2 -> {
                val alphaProvider = first as () -> Float
                // alpha is read inside the layer block rather than during composition, so a
                // changing provider value updates only the layer and does not recompose this
                // column.
                val layerBlock: GraphicsLayerScope.() -> Unit = remember(alphaProvider) {
                    { alpha = alphaProvider() }
                }
                Column(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .graphicsLayer(layerBlock),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    SpinRewardList(items = third as List<LuckySpinPrize>)
                    val state = fourth as SpinState
                    // The when has no else arm, so it compiles only because these three cases
                    // cover every SpinState. DayEnded is matched by equality, the other two by
                    // type.
                    val resId = when (state) {
                        is FreeSpinning -> R.string.luckyspin_free_spinning
                        is GoodsSpinning -> R.string.luckyspin_goods_spinning
                        DayEnded -> R.string.quatelin_end_day
                    }
                    val message = stringResource(resId)
                    val onSpinClick = second as (SpinState) -> Unit
                    SpinButton(
                        text = message,
                        state = state,
                        onClick = remember(onSpinClick, state) { { onSpinClick(state) } },
                    )
                }
            }
            3 -> {
                val translationProvider = first as () -> Float
                val alphaProvider = second as () -> Float
                val scaleProvider = third as () -> Float
                // All three providers are read inside the layer block, so translation, fade and
                // scale changes update the layer without recomposing EventContent.
                val layerBlock: GraphicsLayerScope.() -> Unit =
                    remember(translationProvider, alphaProvider, scaleProvider) {
                        {
                            translationY = translationProvider()
                            alpha = alphaProvider()
                            // scaleX and scaleY read the same provider, so scaling is always
                            // uniform; the provider is called twice on each layer update.
                            scaleX = scaleProvider()
                            scaleY = scaleProvider()
                        }
                    }
                EventContent(
                    modifier = Modifier.graphicsLayer(layerBlock),
                    state = fourth as EventState,
                )
            }
            4 -> {
                val startContent = third as @Composable RowScope.() -> Unit
                val endContent = fourth as @Composable RowScope.() -> Unit
                // Box stacks its children, so the divider aligned to the top draws over the 49dp
                // row, not above it.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(49.dp),
                ) {
                    SectionDivider(
                        modifier = Modifier.align(Alignment.TopCenter),
                        style = DividerStyle.InnerBorder,
                    )
                    Row(Modifier) {
                        // Both halves carry weight 1f and fill the full height, giving two
                        // equal-width tap targets. The first slot handles taps on the start half
                        // and the second slot on the end half.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clickable(onClick = first as () -> Unit),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Only the start content gets the accent color as its content color;
                            // the end content keeps the inherited one.
                            CompositionLocalProvider(LocalContentColor provides LocalColors.current.accent) {
                                // Inside the Box the implicit receiver is BoxScope, so this@Row
                                // explicitly passes the outer Row's scope to the RowScope-typed
                                // start content.
                                startContent(this@Row)
                            }
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clickable(onClick = second as () -> Unit),
                            contentAlignment = Alignment.Center,
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The end content runs inside the inner Row, so it receives that
                                // Row's scope and its vertically centered alignment.
                                endContent()
                            }
                        }
                    }
                }
            }
            5 -> {
                // The slot order here is start label, end label, start click, end click, and each
                // slot is passed straight through.
                DialogButtons(
                    startLabel = first as @Composable RowScope.() -> Unit,
                    endLabel = second as @Composable RowScope.() -> Unit,
                    onStartClick = third as () -> Unit,
                    onEndClick = fourth as () -> Unit,
                )
            }
            6 -> {
                val colors = LocalColors.current
                // The clip comes before the background, so the surface color and any child content
                // are cut to the 14dp rounded corners.
                Column(
                    Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(colors.surface),
                ) {
                    // weight(1f, fill = false) lets this box shrink so the buttons below stay
                    // visible when the dialog's height is limited, without growing past its
                    // content. The vertical scroll lets a taller image still be reached.
                    Box(
                        Modifier
                            .weight(1f, fill = false)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        val banner = fourth as EventBanner
                        // A banner without an event link is still drawn, but clickable(enabled =
                        // false) ignores taps on it.
                        val clickable = banner.eventLink != null
                        val onBannerClick = second as (EventBanner) -> Unit
                        // The image fills the width and aspectRatio sets its height from that
                        // width. Fixed painters are shown while the image loads and if loading
                        // fails.
                        AsyncImage(
                            model = banner.imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(0.71428573f)
                                .clickable(
                                    enabled = clickable,
                                    onClick = remember(banner, onBannerClick) { { onBannerClick(banner) } },
                                ),
                            placeholder = ImagePainters.Loading,
                            error = ImagePainters.Error,
                        )
                    }
                    // The labels are fixed; only the click handlers come from slots, with the
                    // first slot for the start button and the third for the end button.
                    DialogButtons(
                        startLabel = BannerDialogLabels.start,
                        endLabel = BannerDialogLabels.end,
                        onStartClick = first as () -> Unit,
                        onEndClick = third as () -> Unit,
                    )
                }
            }
            7 -> {
                val colors = LocalColors.current
                Column(Modifier.background(colors.surface, RoundedCornerShape(DialogCornerRadius))) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 26.dp, vertical = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val typography = LocalTypography.current
                        // Overriding LocalTextStyle, rather than passing a style, lets the plain
                        // Text below take on the centered title typography.
                        CompositionLocalProvider(
                            LocalTextStyle provides typography.title.copy(textAlign = TextAlign.Center),
                        ) {
                            Text(text = fourth as String)
                        }
                        Spacer(Modifier.height(24.dp))
                        ContentCard {
                            // Items come from the second slot and sub-items from the third, both
                            // cast to lists of strings.
                            ItemListContent(items = second as List<String>, subItems = third as List<String>)
                        }
                    }
                    // The confirm button sits outside the padded inner column, so the horizontal
                    // padding of 26dp and the vertical padding of 24dp do not apply to it.
                    BottomButton(text = SheetLabels.confirm, onClick = first as () -> Unit)
                }
            }
            8 -> {
                val imageSize = DpSize(220.dp, 160.dp)
                // With a 160dp-tall image, overlap is 160 − 80 = 80dp.
                val overlap = imageSize.height - 80.dp
                // The 80dp of vertical padding reserves room above the card for the part of the
                // image that sticks out. The matching bottom padding keeps the layout symmetric.
                Box(Modifier.padding(vertical = overlap)) {
                    // The image is aligned to the top and moved up by 80dp, so it spans from 80dp
                    // above the card's top edge to 80dp inside the card. zIndex(1f) draws it over
                    // the card even though the card comes later.
                    Image(
                        imageVector = first as ImageVector,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .zIndex(1f)
                            .size(imageSize)
                            .offset(y = -overlap),
                    )
                    val colors = LocalColors.current
                    Column(
                        Modifier
                            .wrapContentHeight()
                            .background(colors.surface, RoundedCornerShape(DialogCornerRadius)),
                    ) {
                        Spacer(Modifier.height(35.dp))
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            val title = third as @Composable () -> Unit
                            val description = fourth as @Composable () -> Unit
                            val typography = LocalTypography.current
                            // Title and description are caller-supplied composables; they take
                            // centered title and body styles from LocalTextStyle instead of
                            // receiving a style.
                            CompositionLocalProvider(
                                LocalTextStyle provides typography.title.copy(textAlign = TextAlign.Center),
                            ) {
                                title()
                            }
                            Spacer(Modifier.height(8.dp))
                            val bodyTypography = LocalTypography.current
                            CompositionLocalProvider(
                                LocalTextStyle provides bodyTypography.body.copy(textAlign = TextAlign.Center),
                            ) {
                                description()
                            }
                        }
                        // The confirm handler comes from the second slot, while the image comes
                        // from the first.
                        BottomButton(text = PopupLabels.confirm, onClick = second as () -> Unit)
                    }
                }
            }
            else -> {
                // This branch reads the slot layout set by the badge constructor: timestamp,
                // title, badge and content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) lets the title take the width the badge does not use, so a
                        // long title ellipsizes after two lines instead of pushing the badge off
                        // the row.
                        Text(
                            text = second as String,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AppTheme.typography.subtitle,
                        )
                        val badge = third as Badge?
                        if (badge != null) {
                            Spacer(Modifier.width(3.dp))
                            val border = BorderStroke(1.dp, AppTheme.colors.outline)
                            OutlinedSurface(
                                modifier = Modifier.size(26.dp),
                                shape = CircleShape,
                                color = AppTheme.colors.surface,
                                border = border,
                                content = BadgeDefaults.content,
                            )
                        }
                    }
                    Text(text = fourth as String, style = AppTheme.typography.body)
                    // The first slot must hold an Instant, which is formatted with the DateTime2
                    // pattern and shown in the secondary text color.
                    val dateText = formatDate(first as Timestamp, DateFormatType.DateTime2)
                    val dateStyle = AppTheme.typography.body
                    Text(
                        text = dateText,
                        color = AppTheme.colors.textSecondary,
                        style = dateStyle,
                    )
                }
            }
        }
    }
}
