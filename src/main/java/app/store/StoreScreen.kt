/*
 * Composes the store from two view models. StoreAdsViewModel drives the ad reward row and its
 * received dialog; StoreViewModel drives the balance, the item list, purchases and the billing
 * error dialog. Both uiState flows are collected with collectAsState, so any change recomposes the
 * screen. Taps go back to the view models (requestAd, purchase, clearReceived) or to the two
 * navigation callbacks. Apart from the scroll position, the screen keeps no state of its own.
 */
package app.store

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
import androidx.compose.runtime.key
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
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
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.CurrencyAmount
import app.model.ProportionConfig
import app.model2.InAppStoreProduct
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import kr.landebex.solroro.feature.store.StoreViewModel

/**
 * The store (StoreFragment): the user's Solroro, the free reward an ad pays (or the time until it
 * can be taken again), the offerwall, and the items from the server, each bought through the app's
 * billing code. What a reward or a purchase brought shows in a dialog.
 */
@Composable
fun StoreScreen(
    viewModel: StoreAdsViewModel,
    activity: Activity,
    navigateToAddressForm: () -> Unit,
    openOfferwall: () -> Unit,
) {
    // The items' view model, from the fragment's Hilt factory.
    val storeViewModel: StoreViewModel = viewModel()
    val ads by viewModel.uiState.collectAsState()
    val store by storeViewModel.uiState.collectAsState()
    // Takes the first currency whose ralveNo is a ProportionConfig. A null list, an empty list or
    // no such entry all give 0.
    val balance = store.userCurrencies.orEmpty().firstOrNull { it.ralveNo is ProportionConfig }?.amount ?: 0L

    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back label calls navigateToAddressForm.
            Text(stringResource(R.string.header_back), Modifier.clickable(onClick = navigateToAddressForm))
            Text(stringResource(R.string.store_title), Modifier.padding(start = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Text(stringResource(R.string.store_my_solroro, balance.formatCount()), Modifier.padding(horizontal = 16.dp))
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (ads.canFreeSolroroReceive) {
                // Disabled while a request is in flight, so repeated taps do not start further
                // requests.
                Button(onClick = viewModel::requestAd, enabled = !ads.isAdRequesting) {
                    Text(stringResource(R.string.store_free_reward, ads.freeSolroroAmount.formatCount()))
                }
            } else {
                // The wait is split into hours, minutes and seconds; 3725 seconds gives 1, 2 and
                // 5.
                val seconds = ads.freeRewardRemainingDuration.inWholeSeconds
                Text(stringResource(R.string.store_free_reward_wait, seconds / 3600, seconds / 60 % 60, seconds % 60))
            }
            TextButton(onClick = openOfferwall) { Text(stringResource(R.string.store_offerwall)) }
        }
        HorizontalDivider()
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            @Suppress("UNCHECKED_CAST")
            for (product in store.items.products as List<InAppStoreProduct>) key(product.id) {
                // The row shows the sum of a product's currencies. The bonus line appears only
                // when the bonus sum is above 0.
                val amount = (product.currencies as List<CurrencyAmount>).sumOf { it.amount }
                val bonus = (product.bonusCurrencies as List<CurrencyAmount>).sumOf { it.amount }
                Row(
                    Modifier.fillMaxWidth()
                        .clickable(enabled = !store.isItemClicked) { storeViewModel.purchase(activity, product.productId, product.id) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.store_item_amount, amount.formatCount()), Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    if (bonus > 0) Text(stringResource(R.string.store_item_bonus, bonus.formatCount()), Modifier.padding(end = 8.dp))
                    // An empty formattedPrice falls back to the buy label.
                    Text(product.price.formattedPrice.ifEmpty { stringResource(R.string.store_item_buy) })
                }
            }
            // The store's info below its items.
            Text(stringResource(R.string.store_info), Modifier.padding(top = 29.dp))
        }
    }

    // The dialog stays open while any reward is listed and shows their total: [100, 50] shows 150.
    // Both dismissing and OK call clearReceived.
    if (ads.receivedCurrencies.isNotEmpty()) {
        @Suppress("UNCHECKED_CAST")
        val received = (ads.receivedCurrencies as List<CurrencyAmount>).sumOf { it.amount }
        AlertDialog(
            onDismissRequest = viewModel::clearReceived,
            confirmButton = { TextButton(onClick = viewModel::clearReceived) { Text(stringResource(R.string.store_ok)) } },
            text = { Text(stringResource(R.string.store_received, received.formatCount())) },
        )
    }
    // Both dismissing and OK go to storeViewModel.clearReceived.
    if (store.hasBillingError) {
        AlertDialog(
            onDismissRequest = storeViewModel::clearReceived,
            confirmButton = { TextButton(onClick = storeViewModel::clearReceived) { Text(stringResource(R.string.store_ok)) } },
            text = { Text(stringResource(R.string.store_billing_error)) },
        )
    }
}
