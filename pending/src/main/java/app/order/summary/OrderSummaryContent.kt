/*
 * Builds an order summary card: a header block with title, labels, badge and total, then the price
 * and selection tags, then, outside compact mode, one selected-options row per reward and an
 * optional action button. isCompact and selectionEnabled together decide what is clickable and
 * which blocks appear, and onSubtitleClick is shared by the header click and the action button.
 * Per-row callbacks bind each reward to onItemWithArgsClick and onItemClick.
 */
package app.order.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.format.formatCurrency
import app.marker.markerLabel
import app.model.CurrencyAmount
import app.order.badge.OrderBadge
import app.order.labels.RewardLabels
import app.order.options.showSelectedOptions
import app.order.total.OrderTotal
import app.punch2.PunchMarker
import app.punch2.PunchProjectRewardLabels
import app.punch2.PunchProjectSelectedReward
import app.theme.LocalThemeColors
import app.theme.LocalThemeTypography
import app.ui.image.TintedImage
import app.ui.nav.ActionButton
import app.ui.res.stringResource
import app.ui.spacing.showSpacedContent
import app.ui.tag.Tag
import kr.landebex.solroro.R

@Composable
fun OrderSummaryContent(
    isCompact: Boolean,
    selectionEnabled: Boolean,
    onSubtitleClick: () -> Unit,
    rewards: ArrayList<PunchProjectSelectedReward>,
    showBadge: Boolean,
    showTotal: Boolean,
    labels: PunchProjectRewardLabels,
    title: String,
    badgeStyle: Long,
    badgeHighlighted: Boolean,
    totalQuantity: Long,
    totalAmount: Long,
    price: CurrencyAmount,
    selectionTags: List<PunchMarker>,
    onItemWithArgsClick: (PunchProjectSelectedReward) -> Unit,
    onItemClick: (PunchProjectSelectedReward) -> Unit
) {
    val colors = LocalThemeColors.current
    Column(modifier = Modifier.background(colors.background)) {
        // The header block is clickable and shows the arrow only when not compact and selection is
        // enabled; otherwise the click is disabled but the padding stays.
        val isSelectable = !isCompact && selectionEnabled
        Column(
            modifier = Modifier
                .clickable(enabled = isSelectable, onClick = onSubtitleClick)
                .padding(16.dp, 24.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = LocalThemeTypography.current.body
                        )
                        if (isSelectable) {
                            TintedImage(drawableRes = R.drawable.ic_arrow_right_small_normal)
                        }
                    }
                    // Labels are skipped when bothEmpty is true, so the title row then holds only
                    // the title and the optional arrow.
                    if (!labels.bothEmpty) {
                        RewardLabels(labels, !isCompact)
                    }
                }
                // The badge and total row exists only if one of them is requested; inside it,
                // compact mode also forces the badge, so compact with only showTotal still draws
                // both.
                if (showBadge || showTotal) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (showBadge || isCompact) {
                            OrderBadge(null, badgeStyle, badgeHighlighted, isCompact)
                        }
                        // The weighted spacer pushes the total to the row's end even when no badge
                        // is drawn.
                        Spacer(modifier = Modifier.weight(1f))
                        if (showTotal) {
                            OrderTotal(isCompact, totalQuantity, totalAmount)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        text = formatCurrency(price),
                        style = LocalThemeTypography.current.body
                    )
                    // Tags stack in their own column only when there is at least one; an empty
                    // list leaves just the formatted price.
                    if (selectionTags.isNotEmpty()) {
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            selectionTags.forEach { tag ->
                                Tag(markerLabel(tag))
                            }
                        }
                    }
                }
            }
        }
        // The rewards block is hidden in compact mode; otherwise it appears if there is any reward
        // or a selection can still be made, so an empty list with selection enabled shows only the
        // button.
        if (!isCompact && (!rewards.isEmpty() || selectionEnabled)) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // For example, a unit price amount of 1500 with quantity 3 passes an amount of
                // 4500, keeping the other CurrencyAmount fields from price.
                rewards.forEach { entry ->
                    val onOptionsClick = remember(onItemWithArgsClick, entry) { { onItemWithArgsClick(entry) } }
                    // Both click lambdas are remembered keyed on the callback and the entry, so a
                    // row keeps the same lambda instances across recompositions until either
                    // changes.
                    val onEntryClick = remember(onItemClick, entry) { { onItemClick(entry) } }
                    // Each entry shows the unit price multiplied by its quantity.
                    showSelectedOptions(
                        null,
                        entry.options,
                        entry.quantity,
                        price.copy(amount = price.amount * entry.quantity),
                        entry.status,
                        onOptionsClick,
                        onEntryClick
                    )
                }
                if (selectionEnabled) {
                    // The button reuses onSubtitleClick and reads select_order when nothing is
                    // selected yet, select_reward_order_more otherwise.
                    ActionButton(
                        Modifier.fillMaxWidth(),
                        onSubtitleClick,
                        stringResource(if (rewards.isEmpty()) R.string.select_order else R.string.select_reward_order_more),
                        icon = { TintedImage(drawableRes = R.drawable.ic_arrow_right_small_normal) }
                    )
                }
            }
        }
        // Called after the rewards block, inside the outer background column, whatever the compact
        // mode.
        showSpacedContent()
    }
}
