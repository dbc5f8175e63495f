/*
 * Composable parts of the reward selection screen. RewardsTopBar, RewardsBody and RewardsBottomBar
 * are a top bar, a body and a bottom bar. They hold no state: every value comes from the caller,
 * and every tap goes back through the lambdas. RewardsBody lays out a header item, then one item
 * per reward with that reward's selections nested under it. RewardsBottomBar shows the totals and
 * gates the order button.
 */
package app.invite.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.punch2.CurrencyAmount
import app.punch2.PunchProjectSelectableReward
import app.punch2.PunchProjectSelectedReward
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import theme.AppTheme

/** The reward choice's top bar: its title and back ([onBack], which asks first while a choice is made). */
@Composable
fun RewardsTopBar(onBack: () -> Unit) =
    SolroroTopAppBar(title = { Text(stringResource(R.string.punch2_select_reward)) }, onNavigationClick = onBack)

/**
 * The project (name, progress, end) and its rewards: each with its price and stock, "Select a reward" ([onSelect], the add
 * reward) and the selections made, each with its options and count, "Edit" ([onEdit]) and "Cancel" ([onRemove]).
 */
@Composable
fun RewardsBody(
    innerPadding: PaddingValues,
    isLoading: Boolean,
    projectId: String,
    name: String,
    progressPercent: Long,
    endDateTime: Instant?,
    selectableRewards: List<PunchProjectSelectableReward>,
    onSelect: (String) -> Unit,
    onRemove: (String, PunchProjectSelectedReward) -> Unit,
    onEdit: (String, PunchProjectSelectedReward) -> Unit,
) {
    // The full-screen spinner replaces the list only on a first load. If rewards are already
    // present, a reload keeps showing them.
    if (isLoading && selectableRewards.isEmpty()) return LoadingIndicator(Modifier.fillMaxSize().padding(innerPadding))
    // The caller's innerPadding is applied before the 16 dp side padding, so the list sits inside
    // the scaffold bars.
    LazyColumn(Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp)) {
        // The header is keyed by projectId and each reward by its id. LazyColumn rejects duplicate
        // keys, so a reward id must not repeat or equal the project id.
        item(key = projectId) {
            Text(name, style = AppTheme.typography.title1)
            Text(stringResource(R.string.punch_progress_percent, progressPercent))
            // With no end date the line is skipped. Otherwise Instant.toString gives the ISO-8601
            // UTC form, such as 2024-05-01T09:00:00Z.
            endDateTime?.let { Text(stringResource(R.string.punch_ends_at, it.toString())) }
        }
        items(selectableRewards, key = { it.reward.id }) { selectable ->
            val reward = selectable.reward
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(reward.name, style = AppTheme.typography.title2)
                // The amount is passed as a Long, together with the reward's own currency code, to
                // the price format string.
                Text(stringResource(R.string.punch_price, reward.price.rawAmount.toLong(), reward.price.currencyCode))
                // The stock line appears only for stock-managed rewards. Both the sold-out and
                // stock-left strings receive stockCount.
                if (reward.hasStockManagement) Text(stringResource(if (reward.outOfStock) R.string.punch_sold_out else R.string.punch_stock_left, reward.stockCount))
                if (selectable.isOverLimit) TextButton(onClick = { onSelect(reward.id) }) { Text(stringResource(R.string.select_reward_select)) }
                // Each earlier selection of this reward gets its own row. Edit and Cancel hand
                // back both the reward id and that selection.
                selectable._selectedRewards.forEach { selected ->
                    Row {
                        // The row label joins the chosen item names and skips options with nothing
                        // chosen, so two options with Red and L read "Red / L". With no names, the
                        // reward's name is used instead.
                        val options = selected.selectedOptions.mapNotNull { it.selectedItem?.name }.joinToString(" / ")
                        Text(stringResource(R.string.punch_order_reward, options.ifEmpty { reward.name }, selected.count), Modifier.weight(1f).padding(top = 12.dp))
                        TextButton(onClick = { onEdit(reward.id, selected) }) { Text(stringResource(R.string.edit)) }
                        TextButton(onClick = { onRemove(reward.id, selected) }) { Text(stringResource(R.string.cancel)) }
                    }
                }
            }
        }
    }
}

/** The total of the choice and "Order" ([onConfirm], the checkout), enabled while a choice can be checked out. */
@Composable
fun RewardsBottomBar(
    isPaymentAvailable: Boolean,
    currency: String,
    amount: Long,
    paymentInfo: CurrencyAmount,
    isButtonEnabled: Boolean,
    onConfirm: () -> Unit,
) {
    // The totals come from the caller: amount is the count, and paymentInfo with currency forms
    // the price.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.select_reward_quantity) + " $amount")
        // The currency shown is the currency parameter, not a code read from paymentInfo.
        Text(stringResource(R.string.punch_total, paymentInfo.rawAmount.toLong(), currency))
        // The sold-out note appears whenever payment is unavailable, whatever isButtonEnabled is.
        if (!isPaymentAvailable) Text(stringResource(R.string.punch_sold_out))
        // Order is enabled only when both flags are true.
        Button(onClick = onConfirm, enabled = isPaymentAvailable && isButtonEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.punch_order))
        }
    }
}
