/*
 * Shows a project's selectable rewards, lets the user set a count for each and checks the choice
 * out. State comes from the view model's uiFlow, and its one-time events wait in a queue inside
 * that state. Only the head event is handled, and dropFirstEvent then removes it. Count changes
 * skip the view model's methods and rewrite viewModel.uiState directly. The private RewardRow
 * draws one reward and only reports the new count upward.
 */
package app.order.summary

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.punch2.PunchProjectSelectableReward
import app.punch2.PunchProjectSelectedReward
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * The reward choice of a project (PunchProjectSelectRewardNavRoute): the project's
 * rewards with their price and stock, a count for each (a reward without options takes one
 * selection of that count), the total, and "Order" checking the choice out (SubmitSelectedRewardsAction).
 * ToPayment opens the payment of the checked-out order; the end of the sale returns.
 * onAddReward opens the add-reward screen for a reward (app.navroute.favorites.SelectRewardScreen).
 */
@Composable
fun PunchProjectSelectRewardScreen(
    viewModel: PunchProjectSelectRewardViewModel,
    onPayment: (projectId: String, orderId: String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onAddReward: ((PunchProjectSelectableReward) -> Unit)? = null,
) {
    val state by viewModel.uiFlow.collectAsState()
    val event = state.events.firstOrNull()
    // The effect is keyed on the head event, so it restarts whenever the head changes, including
    // after dropFirstEvent exposes the next event; queued events are therefore handled one per
    // restart, in order.
    LaunchedEffect(event) {
        when (event) {
            is ToPayment -> onPayment(event.projectId, event.orderId)
            ResetScrollState -> onBack()
            TryAgainLater, null -> Unit
        }
        // The drop comes only after the handler has run, and only for a real event, so a null head
        // never shrinks the queue; without it the same head would stay and later events would
        // never be reached.
        if (event != null) viewModel.dropFirstEvent()
    }
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(state.name, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.punch_progress_percent, state.progressPercent))
        if (event == TryAgainLater) Text(stringResource(R.string.punch_try_again_later), color = MaterialTheme.colorScheme.error)
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by reward id so they keep their identity as selections change;
            // Compose rejects duplicate keys, so ids must be unique here.
            items(state.selectableRewards, key = { it.reward.id }) { selectable ->
                RewardRow(selectable, onAddReward) { count ->
                    viewModel.uiState.update { s ->
                        s.copy(selectableRewards = s.selectableRewards.map {
                            // Only the tapped reward changes: a positive count becomes one
                            // selection with that count and the reward's stock, replacing earlier
                            // ones, and zero clears it; tapping "−" at 1 passes 0 and empties the
                            // list.
                            if (it.reward.id != selectable.reward.id) it
                            else it.copy(_selectedRewards = if (count > 0) listOf(PunchProjectSelectedReward(rewardStockCount = it.reward.stockCount, count = count)) else emptyList())
                        })
                    }
                }
            }
        }
        Text(stringResource(R.string.punch_total, state.firstReward.rawAmount.toLong(), state.firstReward.currencyCode))
        // The submit runs in viewModelScope rather than in this composition's scope, and the
        // button is off while a check or load runs or no total exists.
        Button(
            onClick = { viewModel.viewModelScope.launch { SubmitSelectedRewardsAction(viewModel)() } },
            enabled = state.hasTotalAmount && !state.isChecking && !state.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.punch_order)) }
    }
}

/**
 * Draws one reward with its stock line (only when stock is managed) and a stepper whose buttons
 * pass the count minus or plus one to onCount.
 */
@Composable
private fun RewardRow(selectable: PunchProjectSelectableReward, onAdd: ((PunchProjectSelectableReward) -> Unit)?, onCount: (Long) -> Unit) {
    val reward = selectable.reward
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(reward.name, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.punch_price, reward.price.rawAmount.toLong(), reward.price.currencyCode))
        if (reward.hasStockManagement) Text(stringResource(if (reward.outOfStock) R.string.punch_sold_out else R.string.punch_stock_left, reward.stockCount))
        // The add-reward screen (its options and count), as the other version's reward list opens it.
        if (onAdd != null) TextButton(onClick = { onAdd(selectable) }) { Text(stringResource(R.string.select_reward_select)) }
        Row {
            // Disabled at zero, so the stepper never reports a negative count.
            TextButton(onClick = { onCount(selectable.totalCount - 1) }, enabled = selectable.totalCount > 0) { Text("−") }
            Text(selectable.totalCount.toString(), Modifier.padding(12.dp))
            // One more only while the stock and the buy limit leave one.
            TextButton(onClick = { onCount(selectable.totalCount + 1) }, enabled = selectable.isOverLimit) { Text("+") }
        }
    }
}
