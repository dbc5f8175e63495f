package app.coupon.ui

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.coupon.CouponStateObserver
import app.coupon.CouponViewModel
import app.coupon.show.CouponCodeErrorDialogHidden
import app.coupon.show.CouponErrorDialogHidden
import app.coupon.show.ErrorShownState
import app.ui.rewards.CouponErrorPopup
import app.ui.rewards.CouponPopup
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R

/**
 * The coupon dialogs of the other version's root graph (RootGraphContent; as its call and the farm's coupon dialogs in
 * PodoNavHost use them): a code's error, a use's error, the toast once a code is registered
 * or used, and the newest error handed to [content].
 */
@Composable
fun showCouponDialogs(vm: CouponViewModel, content: (String) -> Unit) {
    val state = vm.state.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(state.value.events) {
        if (state.value.events.isNotEmpty()) {
            val toast = { Toast.makeText(context, R.string.toast_coupon_register, Toast.LENGTH_SHORT).show() }
            CouponStateObserver(toast, vm, toast, state)(this)
        }
    }
    CouponPopup(state.value.couponCodeErrorDialogState) {
        vm._state.update { it.copy(couponCodeErrorDialogState = CouponCodeErrorDialogHidden) }
    }
    (state.value.couponErrorDialogState as? ErrorShownState)?.let { shown ->
        CouponErrorPopup(shown.error) { vm._state.update { it.copy(couponErrorDialogState = CouponErrorDialogHidden) } }
    }
    val error = state.value.errors.lastOrNull()
    LaunchedEffect(error) { error?.let { content(it.message.orEmpty()) } }
}
