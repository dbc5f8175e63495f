/*
 * Lays the pass screen out as one scrolling list: a header, a progress line, a row per product, a
 * row per special reward and a block per mission level. Every action is handed back through the
 * callbacks. The body keeps no state of its own and decides each button only from detail and
 * products.
 */
package passtival

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.PasstivalInfoUiState
import app.model2.EventPassMissionItem
import app.model2.EventPassMissionRewardItem
import app.model2.EventPassSpecialReward
import app.model2.UnlockState
import app.model3.PasstivalProduct
import app.reward.state.CanGet
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/**
 * The pass's body (PasstivalScreen): the user's progress, the passes to buy, the special rewards and the
 * missions by level, each reward with its button, in the rows of the Hilt version's EventPassDialog.
 */
@Composable
fun PasstivalBody(
    listState: LazyListState,
    detail: PasstivalInfoUiState,
    onCloseClick: () -> Unit,
    onRewardClick: (EventPassSpecialReward) -> Unit,
    products: List<PasstivalProduct>,
    onPasstivalProductClick: (PasstivalProduct) -> Unit,
    onMissionClick: (EventPassMissionRewardItem) -> Unit,
) {
    // The 8dp spacing falls between lazy items only; the rows inside one mission's item sit with
    // no gap.
    LazyColumn(
        Modifier.fillMaxSize().background(Color.White),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.header_back), Modifier.clickable(onClick = onCloseClick))
                Text(stringResource(R.string.event_pass_title), Modifier.padding(start = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
        // The achievement count passes through formatCount before it fills the string's
        // placeholder.
        item { Text(stringResource(R.string.event_pass_progress, detail.missionAchievementCount.formatCount()), Modifier.padding(horizontal = 16.dp)) }
        items(products) { product ->
            RewardRow(product.name) {
                if (product.isUserOwned) {
                    Text(stringResource(R.string.event_pass_owned))
                } else {
                    Button(onClick = { onPasstivalProductClick(product) }) {
                        // An empty formattedPrice falls back to the generic buy label, so the
                        // button never shows blank.
                        Text(product.formattedPrice.ifEmpty { stringResource(R.string.event_pass_buy) })
                    }
                }
            }
        }
        items(detail.specialRewards) { reward ->
            RewardRow(stringResource(R.string.passtival_special_reward, reward.goalAchievementCount.formatCount(), reward.amount.formatCount())) {
                // Read into a local so the is CanGet check can smart-cast it and reach rewardId.
                val canGet = detail.specialRewardState
                when {
                    // Received is tested first, so a reward the user already has shows as received
                    // even if the claimable state names its id. Only the one reward that CanGet
                    // names gets a button; the rest show locked.
                    reward.id in detail.userReceivedSpecialRewardIds -> Text(stringResource(R.string.event_pass_received))
                    canGet is CanGet && canGet.rewardId == reward.id ->
                        Button(onClick = { onRewardClick(reward) }) { Text(stringResource(R.string.event_pass_get)) }
                    else -> Text(stringResource(R.string.event_pass_locked), color = Color(0xFF757575))
                }
            }
        }
        // Entries of detail.missions that are not EventPassMissionItem are skipped. Each mission's
        // level title and its reward rows form a single lazy item.
        items(detail.missions.filterIsInstance<EventPassMissionItem>()) { mission ->
            Text(stringResource(R.string.event_pass_level, mission.level), Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold)
            for (reward in mission.rewards.filterIsInstance<EventPassMissionRewardItem>()) {
                RewardRow(stringResource(R.string.event_pass_reward, reward.amount.formatCount(), reward.eventPassItem.name)) {
                    val rewardState = reward.state
                    when {
                        // Order matters: an unlocked, received reward shows received. An unlocked
                        // one not yet received gets a button that reward.enabled can disable. Any
                        // other state shows locked.
                        rewardState is UnlockState && rewardState.received -> Text(stringResource(R.string.event_pass_received))
                        rewardState is UnlockState ->
                            Button(onClick = { onMissionClick(reward) }, enabled = reward.enabled) { Text(stringResource(R.string.event_pass_get)) }
                        else -> Text(stringResource(R.string.event_pass_locked), color = Color(0xFF757575))
                    }
                }
            }
        }
    }
}

@Composable
private fun RewardRow(text: String, action: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the text all the width the action leaves, pushing the action to the
        // row's end.
        Text(text, Modifier.weight(1f))
        action()
    }
}
