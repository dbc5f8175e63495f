/*
 * Collects two flows from EventPassViewModel. uiState holds the request flags, the network error
 * and the dialog states; checkoutState holds the progress count, passes and missions. The body
 * draws the page, and up to three dialogs layer on top, each opened by a uiState field. Each
 * dialog closes either by writing mutableUiState directly or through a view-model call. Purchases
 * need an Activity, which comes from casting lifecycleOwner.
 */
package app.eventpass.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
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
import androidx.lifecycle.LifecycleOwner
import app.galnenor.eventpass.HideCompleteDialog
import app.galnenor.eventpass.ShowEventPassName
import app.galnenor.eventpass.ShowItem
import app.galnenor.eventpass.copy
import app.model.CurrencyAmount
import app.model2.EventPassItem
import app.model2.EventPassMissionItem
import app.model2.EventPassMissionRewardItem
import app.model2.UnlockState
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.eventpass.EventPassViewModel

/**
 * The event pass (EventPassFragment): the user's mission progress, the passes with their store
 * prices (a tap offers the purchase, which goes through the app's billing code), and the missions
 * by level, each reward with its button; what a reward brought, or why a purchase stopped, shows
 * in a dialog. [navigationActionRef] leaves the screen.
 */
@Composable
fun EventPassDialog(lifecycleOwner: LifecycleOwner, viewModel: EventPassViewModel, navigationActionRef: () -> Unit) {
    // The two flows are collected separately, and a change to either recomposes the whole screen.
    val state by viewModel.uiState.collectAsState()
    val info by viewModel.checkoutState.collectAsState()

    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.header_back), Modifier.clickable(onClick = navigationActionRef))
            Text(stringResource(R.string.event_pass_title), Modifier.padding(start = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // Only the Network error state shows this line; any other state shows nothing here.
        if (state.networkErrorState == NetworkErrorState.Network) {
            Text(stringResource(R.string.error_internet_failed), Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.event_pass_progress, info.missionAchievementCount.formatCount()))
            // Passes that are not EventPassItem are skipped, and owned passes show a label instead
            // of a button.
            for (item in info.eventPassItems.filterIsInstance<EventPassItem>()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(item.name, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    if (item.isUserOwned) {
                        Text(stringResource(R.string.event_pass_owned))
                    } else {
                        // All pass buttons are disabled while a billing request runs. A tap only
                        // calls selectEventPass; the confirm dialog below opens once uiState holds
                        // a ShowItem billing state.
                        Button(onClick = { viewModel.selectEventPass(item) }, enabled = !state.isBillingRequesting) {
                            // An empty store price falls back to the generic buy label.
                            Text(item.price.formattedPrice.ifEmpty { stringResource(R.string.event_pass_buy) })
                        }
                    }
                }
            }
            for (mission in info.missions.filterIsInstance<EventPassMissionItem>()) {
                Text(stringResource(R.string.event_pass_level, mission.level), fontWeight = FontWeight.Bold)
                for (reward in mission.rewards.filterIsInstance<EventPassMissionRewardItem>()) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.event_pass_reward, reward.amount.formatCount(), reward.eventPassItem.name), Modifier.weight(1f))
                        val rewardState = reward.state
                        // The order of the branches matters. A received UnlockState is caught
                        // first and shows as received, any other UnlockState offers the claim
                        // button, and every other state shows as locked.
                        when {
                            rewardState is UnlockState && rewardState.received -> Text(stringResource(R.string.event_pass_received))
                            // Claiming calls requestPurchase with the reward id, the pass name and
                            // false. It needs the reward enabled and no reward request in flight.
                            rewardState is UnlockState -> Button(
                                onClick = { viewModel.requestPurchase(reward.id, reward.eventPassItem.name, false) },
                                enabled = reward.enabled && !state.isRewardRequesting,
                            ) { Text(stringResource(R.string.event_pass_get)) }
                            else -> Text(stringResource(R.string.event_pass_locked), color = Color(0xFF757575))
                        }
                    }
                }
            }
        }
    }

    // Copying the state into a local val keeps the smart cast to ShowItem valid inside the
    // lambdas.
    val billingDialog = state.eventPassBillingDialogState
    if (billingDialog is ShowItem) {
        // Closing writes HideBillingDialog straight into mutableUiState; both an outside tap and
        // the second button use it.
        val close = { viewModel.mutableUiState.update { it.copy(eventPassBillingDialogState = app.galnenor.eventpass.HideBillingDialog.INSTANCE) } }
        // The confirm button casts lifecycleOwner to Activity for purchase, so the owner passed in
        // must be an Activity. That button does not hide this dialog itself.
        AlertDialog(
            onDismissRequest = close,
            text = { Text(stringResource(R.string.event_pass_buy_confirm, billingDialog.item.name)) },
            confirmButton = { TextButton(onClick = { viewModel.purchase(lifecycleOwner as Activity, billingDialog.item) }) { Text(stringResource(R.string.event_pass_buy)) } },
            dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.store_ok)) } },
        )
    }
    // Either error flag opens one dialog, and the ended message wins when both are set.
    // onDismissRequest does nothing, so only OK, which clears both flags at once, closes it.
    if (state.hasBillingError || state.hasEndError) {
        AlertDialog(
            onDismissRequest = {},
            text = { Text(stringResource(if (state.hasEndError) R.string.event_pass_ended else R.string.store_billing_error)) },
            confirmButton = { TextButton(onClick = { viewModel.mutableUiState.update { it.copy(hasBillingError = false, hasEndError = false) } }) { Text(stringResource(R.string.store_ok)) } },
        )
    }
    // Any state other than the HideCompleteDialog singleton opens the result dialog.
    val complete = state.eventPassCompleteDialogState
    if (complete != HideCompleteDialog.INSTANCE) {
        // The unchecked cast needs receivedCurrencies to hold CurrencyAmount. Only the first
        // entry's amount is used, and an empty list gives 0.
        @Suppress("UNCHECKED_CAST")
        val amount = (state.receivedCurrencies as List<CurrencyAmount>).firstOrNull()?.amount ?: 0L
        // A ShowEventPassName state shows the pass name; any other visible state shows the
        // received amount. Only OK, through onCompleteDialogConfirm, can close this dialog.
        AlertDialog(
            onDismissRequest = {},
            text = { Text(if (complete is ShowEventPassName) complete.eventPassName else stringResource(R.string.store_received, amount.formatCount())) },
            confirmButton = { TextButton(onClick = viewModel::onCompleteDialogConfirm) { Text(stringResource(R.string.store_ok)) } },
        )
    }
}
