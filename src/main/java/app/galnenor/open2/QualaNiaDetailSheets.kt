package app.galnenor.open2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galnenor.reward.GalnenorReward
import app.ui5.formatDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

/*
 * The detail graph's sheets (detail/fandingguide, detail/prepayment, detail/rewardbuy,
 * detail/prepaymentguide). The prepayment sheet shows the payment dialog
 * (the payment date, the cancellation due date and the text of the state's policy, close and continue).
 */

/** A sheet at the bottom of its dialog window, over the detail. */
@Composable
fun DetailSheet(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().background(Color.White).verticalScroll(rememberScrollState()).padding(20.dp)) { content() }
    }
}

/** detail/fandingguide: how an open funding works. */
@Composable
fun FandingGuideSheet(onClose: () -> Unit) = DetailSheet {
    Text(stringResource(R.string.qualania_funding_guide_title), fontSize = 17.sp, fontWeight = FontWeight.Bold)
    Text(stringResource(R.string.qualania_funding_guide), Modifier.padding(vertical = 12.dp), fontSize = 14.sp)
    Button(onClick = onClose, Modifier.fillMaxWidth()) { Text(stringResource(R.string.qualania_sheet_close)) }
}

/** detail/prepaymentguide: what paying ahead means. */
@Composable
fun PrepaymentGuideSheet(onClose: () -> Unit) = DetailSheet {
    Text(stringResource(R.string.qualania_prepayment_guide_title), fontSize = 17.sp, fontWeight = FontWeight.Bold)
    Text(stringResource(R.string.qualania_prepayment_guide), Modifier.padding(vertical = 12.dp), fontSize = 14.sp)
    Button(onClick = onClose, Modifier.fillMaxWidth()) { Text(stringResource(R.string.qualania_sheet_close)) }
}

private fun Instant.shown(): String = formatDateTime(this, "yyyy.MM.dd HH:mm", TimeZone.currentSystemDefault())

/**
 * detail/prepayment: the funding's payment date and the
 * last date to cancel, the exchange and refund policy; "Continue" goes on to the order form.
 */
@Composable
fun PrepaymentSheet(viewModel: QualaNiaDetailViewModel, onClose: () -> Unit, onGuide: () -> Unit, onContinue: () -> Unit) = DetailSheet {
    val state by viewModel.state.collectAsState()
    val content = state.content ?: return@DetailSheet
    Text(stringResource(R.string.qualania_prepayment_title), fontSize = 17.sp, fontWeight = FontWeight.Bold)
    Text(stringResource(R.string.qualania_payment_date, content.payTime.shown()), Modifier.padding(top = 12.dp), fontSize = 14.sp)
    Text(stringResource(R.string.qualania_cancel_due_date, content.cancelTime.shown()), fontSize = 14.sp)
    if (state.exchangePolicy.isNotEmpty()) Text(state.exchangePolicy, Modifier.padding(vertical = 8.dp), fontSize = 12.sp, color = Color.Gray)
    TextButton(onClick = onGuide) { Text(stringResource(R.string.qualania_prepayment_guide_title)) }
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = onClose, Modifier.weight(1f)) { Text(stringResource(R.string.qualania_sheet_close)) }
        Button(onClick = onContinue, Modifier.weight(1f)) { Text(stringResource(R.string.qualania_continue)) }
    }
}

/**
 * detail/rewardbuy: the rewards selected on the detail (RewardClickHandler), each option apart,
 * with their counts; "+" is the view model's checked step (sold out, stock, buy limit), "Buy" hands the counted rewards on.
 */
@Composable
fun RewardBuySheet(viewModel: QualaNiaDetailViewModel, onClose: () -> Unit, onBuy: () -> Unit) = DetailSheet {
    val state by viewModel.state.collectAsState()
    val counts by viewModel.buyCounts.collectAsState()
    Text(stringResource(R.string.qualania_reward_buy_title), fontSize = 17.sp, fontWeight = FontWeight.Bold)
    state.rewards.filterIsInstance<GalnenorReward>().filter { it.selected }.forEach { reward ->
        val rows = if (reward.hasOptions) reward.options.map { it.id to "${reward.name} (${it.label})" } else listOf(0L to reward.name)
        rows.forEach { (optionId, name) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(name, fontSize = 14.sp)
                    Text(stringResource(R.string.qualania_reward_price, reward.price.formatCount()), fontSize = 12.sp, color = Color.Gray)
                }
                TextButton(onClick = { viewModel.changeRewardCount(reward.id, optionId, -1) }) { Text("−") }
                Text((counts[reward.id to optionId] ?: 0L).toString())
                TextButton(onClick = { viewModel.increaseRewardCount(reward.id, optionId) }) { Text("+") }
            }
        }
    }
    val message = when (val event = state.event) {
        is ShowSoldOutError -> stringResource(R.string.qualania_sold_out)
        is ShowStockExceededError -> stringResource(R.string.qualania_stock_exceeded)
        is ShowExceededLimitError -> stringResource(R.string.qualania_limit_exceeded, event.limit)
        else -> null
    }
    if (message != null) Text(message, Modifier.padding(vertical = 4.dp), fontSize = 13.sp, color = Color(0xFFC62828))
    Text(stringResource(R.string.qualania_reward_total, viewModel.buyTotal().formatCount()), Modifier.padding(vertical = 8.dp), fontWeight = FontWeight.Bold)
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = onClose, Modifier.weight(1f)) { Text(stringResource(R.string.qualania_sheet_close)) }
        Button(onClick = onBuy, Modifier.weight(1f), enabled = viewModel.buyTotal() > 0) { Text(stringResource(R.string.qualania_buy)) }
    }
}
