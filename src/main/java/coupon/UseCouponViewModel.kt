package coupon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import app.data.repository.FavoriteRepository
import app.model.Available
import app.model.Coupon
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/** The coupon box's use of a coupon (v1/coupons/use); each answer goes to UseCouponEffect. */
class UseCouponViewModel(private val coupons: FavoriteRepository) : ViewModel() {
    internal val results = Channel<Result<Any>>(Channel.BUFFERED)

    fun useCoupon(coupon: Coupon) {
        viewModelScope.launch { results.send(coupons.fetchItems(coupon.code)) }
    }
}

/** Hands each use's answer on: a used coupon to [onSuccess], a refused one to [handleError]. */
@Composable
fun UseCouponEffect(viewModel: UseCouponViewModel, onSuccess: () -> Unit, handleError: (Throwable) -> Unit) {
    LaunchedEffect(viewModel) {
        for (result in viewModel.results) result.onSuccess { onSuccess() }.onFailure(handleError)
    }
}

/** The box's coupons by title; an unused one (Available) is tapped to use it. */
@Composable
fun CouponList(modifier: Modifier, coupons: LazyPagingItems<Coupon>, onCouponClick: (Coupon) -> Unit) {
    LazyColumn(modifier) {
        items(coupons.itemCount) { index ->
            coupons[index]?.let { coupon ->
                Text(coupon.title, Modifier.fillMaxWidth().clickable(coupon.state is Available) { onCouponClick(coupon) }.padding(16.dp))
            }
        }
    }
}

/** Asks before a coupon's use: "Use" confirms, "Back" or outside dismisses. */
@Composable
fun UseCouponDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(stringResource(R.string.punch_couponlist_coupon_use)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.punch_couponlist_use)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.go_back)) } },
    )
}
