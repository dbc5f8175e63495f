/*
 * Shows the view model's paged coupons as tappable titles under a heading, with a back button at
 * the bottom. A tap goes to viewModel.onCouponClick, and the screen draws a confirmation dialog
 * whenever useCouponDialogState is a ShowCoupon. Confirming clears that state through
 * useCouponDialogShown and then passes the shown coupon to onUseClick. Dismissing the dialog or
 * tapping its back button only clears the state.
 */
package app.ui.util3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.coupon.show.ShowCoupon
import app.model.Coupon
import coupon.ui.PunchProjectSelectCouponViewModel
import kr.landebex.solroro.R

/**
 * The coupon choice of a payment (PunchProjectSelectCouponNavRoute; ComposeForwarder kind 25 calls it
 * with its view model and two callbacks): the user's available coupons; a tap asks (the use
 * dialog, PunchComposables' CouponUseDialog) and "Use" hands the coupon back.
 */
@Composable
fun CouponListScreen(
    modifier: Modifier = Modifier,
    viewModel: PunchProjectSelectCouponViewModel,
    onNavigationClick: () -> Unit,
    onUseClick: (Coupon) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val coupons = viewModel.pagedCoupons.collectAsLazyPagingItems()
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.coupon), style = MaterialTheme.typography.titleLarge)
        // weight(1f) gives the list the height left after the heading and the back button, so the
        // button stays pinned at the bottom.
        LazyColumn(Modifier.weight(1f)) {
            // Paged items can be null placeholders while a page loads, and those rows draw
            // nothing. Indexing coupons here is also what lets paging fetch further pages.
            items(coupons.itemCount) { index ->
                coupons[index]?.let { coupon ->
                    Text(coupon.title, Modifier.fillMaxWidth().clickable { viewModel.onCouponClick(coupon) }.padding(vertical = 12.dp))
                }
            }
        }
        // Leaves the screen without choosing a coupon.
        TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.go_back)) }
    }
    (state.useCouponDialogState as? ShowCoupon)?.let { shown ->
        AlertDialog(
            onDismissRequest = viewModel::useCouponDialogShown,
            title = { Text(shown.coupon.title) },
            text = { Text(stringResource(R.string.punch_couponlist_coupon_use_title)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.useCouponDialogShown()
                    onUseClick(shown.coupon)
                }) { Text(stringResource(R.string.punch_couponlist_use)) }
            },
            dismissButton = { TextButton(onClick = viewModel::useCouponDialogShown) { Text(stringResource(R.string.go_back)) } },
        )
    }
}
