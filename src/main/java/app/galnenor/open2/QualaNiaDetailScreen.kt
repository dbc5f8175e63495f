package app.galnenor.open2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galnenor.model.Fund
import app.galnenor.model.Notice
import app.galnenor.model.Period
import app.galnenor.model.RewardOrder
import app.galnenor.reward.GalnenorReward
import app.campaign.RewardClickHandler
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.remember
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

/**
 * An open funding's detail (QualaNiaDetailFragment): its title, organiser, state and goal, its story,
 * its rewards (a reward's tap selects it, again deselects it: RewardClickHandler) and its notices, as the
 * server gave them; a failed load offers a retry.
 */
@Composable
fun QualaNiaDetailScreen(
    viewModel: QualaNiaDetailViewModel, onBack: () -> Unit, onComments: () -> Unit = {}, onNotice: (Long) -> Unit = {},
    onWriteNotice: () -> Unit = {}, onOrder: (RewardOrder) -> Unit = {}, onAd: (Long) -> Unit = {}, onNotices: () -> Unit = {},
    onPolicy: (String) -> Unit = {}, onAbout: (String) -> Unit = {}, onBuy: () -> Unit = {}, onGuide: () -> Unit = {},
) {
    val state by viewModel.state.collectAsState()
    val content = state.content
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (state.networkErrorState == NetworkErrorState.Network) {
            Text(stringResource(R.string.qualania_load_error), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
            TextButton(onClick = { viewModel.reload() }) { Text(stringResource(R.string.qualania_retry)) }
        }
        if (content != null) Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(content.title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (content.userName.isNotEmpty()) Text(content.userName, fontSize = 13.sp, color = Color.Gray)
            Text(stateText(content.state), fontSize = 14.sp, color = Color(0xFF6A3DE8))
            when (val type = content.type) {
                is Fund -> Text(stringResource(R.string.qualania_goal, type.goalAmount.formatCount()), fontSize = 13.sp)
                is Period -> Text(stringResource(R.string.qualania_minimum, type.minimumAmount.formatCount()), fontSize = 13.sp)
            }
            // The advertisement of a funding that has one opens its detail (AdDetailNavLambda kind 2).
            if (content.hasAdvertisingPeriod) TextButton(onClick = { onAd(content.advertisementId) }) {
                Text(stringResource(R.string.qualania_detail_ad, content.advertisementName))
            }
            Text(content.description, Modifier.padding(vertical = 12.dp), fontSize = 14.sp)
            Text(stringResource(R.string.qualania_comment_count, content.commentCount), fontSize = 13.sp, color = Color.Gray)
            TextButton(onClick = onComments) { Text(stringResource(R.string.qualania_see_comments)) }
            Text(stringResource(R.string.qualania_rewards), Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold)
            val onRewardClick = remember(viewModel) { RewardClickHandler(viewModel) }
            state.rewards.filterIsInstance<GalnenorReward>().forEach { reward ->
                Column(Modifier.fillMaxWidth().selectable(reward.selected) { onRewardClick(reward.id) }.padding(vertical = 8.dp)) {
                    Text(reward.name, fontSize = 14.sp)
                    Text(stringResource(R.string.qualania_reward_price, reward.price.formatCount()), fontSize = 13.sp)
                    if (reward.isSoldOut) Text(stringResource(R.string.qualania_sold_out), fontSize = 12.sp, color = Color.Gray)
                    else if (reward.hasOptions) reward.options.forEach { option ->
                        TextButton(onClick = { onOrder(RewardOrder(reward.id, option.id, 1)) }) { Text(stringResource(R.string.qualania_order_option, option.label)) }
                    } else TextButton(onClick = { onOrder(RewardOrder(reward.id, 0, 1)) }) { Text(stringResource(R.string.qualania_order)) }
                }
            }
            // The selected rewards' buy sheet (detail/rewardbuy) and the funding guide (detail/fandingguide).
            if (state.rewards.any { (it as? GalnenorReward)?.selected == true }) TextButton(onClick = onBuy) { Text(stringResource(R.string.qualania_buy_reward)) }
            TextButton(onClick = onGuide) { Text(stringResource(R.string.qualania_funding_guide_title)) }
            val notices = state.notices.filterIsInstance<Notice>()
            if (notices.isNotEmpty()) {
                Text(stringResource(R.string.qualania_notices), Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold)
                notices.forEach { notice -> TextButton(onClick = { onNotice(notice.id) }) { Text(notice.title, fontSize = 14.sp) } }
            }
            // The public notices list (detail/{id}/notices).
            TextButton(onClick = onNotices) { Text(stringResource(R.string.qualania_all_notices)) }
            if (content.isManagerUser) TextButton(onClick = onWriteNotice) { Text(stringResource(R.string.qualania_write_notice)) }
            // The policies, handed the loaded text (AboutLinkHandler kinds 0, 1 open their page when it is non-empty).
            TextButton(onClick = { onPolicy(state.exchangePolicy) }) { Text(stringResource(R.string.qualania_exchange_policy_title)) }
            TextButton(onClick = { onAbout(state.qualaNiaPolicy) }) { Text(stringResource(R.string.qualania_policy_title)) }
        }
    }
}
