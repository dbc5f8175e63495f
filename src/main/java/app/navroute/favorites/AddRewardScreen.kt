/*
 * Renders one reward's order form from AddRewardViewModel's state flow: option buttons, a count
 * stepper and a submit button labelled with the price. Taps call back into the view model, which
 * publishes new state that this screen collects. Submitting hands the current state to
 * PunchProjectSelectRewardViewModel and then navigates away.
 */
package app.navroute.favorites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.summary.PunchProjectSelectRewardViewModel
import app.ui3.AddRewardViewModel
import app.ui3.RewardItemContent
import kr.landebex.solroro.R

/**
 * The add-reward screen (PunchProjectAddRewardNavRoute). The reward, an item
 * for each option goods, the count (RewardItemContent's stepper) and the price; the button hands
 * the choice to the reward choice (onRewardAdded) before it returns.
 */
@Composable
fun SelectRewardScreen(
    modifier: Modifier = Modifier,
    viewModel: AddRewardViewModel,
    selectRewardViewModel: PunchProjectSelectRewardViewModel,
    onNavigationClick: () -> Unit,
) {
    // collectAsState recomposes the screen on each new state. Every value below, including what
    // submit hands over, is read from this snapshot.
    val state by viewModel.rewardStateHolder.collectAsState()
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.select_order), style = MaterialTheme.typography.titleLarge)
        LazyColumn(Modifier.weight(1f)) {
            item { Text(state.reward.name, style = MaterialTheme.typography.titleMedium) }
            // Rows are keyed by goods id, so each row keeps its identity when the option list
            // changes.
            items(state.selectableOptions, key = { it.id }) { goods ->
                Text(goods.name)
                Row {
                    goods.items.forEach { item ->
                        val chosen = state.selectedOptionItemMap[goods.id]?.id == item.id
                        // Out-of-stock items stay visible but are disabled, so they cannot be
                        // picked.
                        TextButton(onClick = { viewModel.onOptionItemSelect(goods, item) }, enabled = !item.outOfStock) {
                            Text(if (chosen) "✓ ${item.name}" else item.name)
                        }
                    }
                }
            }
            item {
                // RewardItemContent returns a function, which is invoked at once with this item
                // scope as receiver. The count bounds and both click handlers come from the same
                // state and view model.
                RewardItemContent(state.count, true, state.isRepeat, state.isBelowMax, 1, state.maxCount, false,
                    viewModel::onDecreaseClick, viewModel::onIncreaseClick)(this)
            }
        }
        // The state is handed over before onNavigationClick runs, so the reward choice receives
        // the snapshot current at tap time. toLong on rawAmount drops any fraction before the
        // price is formatted with its currency code.
        Button(
            onClick = {
                selectRewardViewModel.onRewardAdded(state)
                onNavigationClick()
            },
            enabled = state.canSubmit,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.select_order_button, stringResource(R.string.punch_price, state.price.rawAmount.toLong(), state.price.currencyCode))) }
    }
}
