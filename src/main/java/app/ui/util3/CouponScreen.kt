/*
 * The coupon box screen, where two view models work together: CouponViewModel owns the paged list
 * and the dialog state, and UseCouponViewModel sends a coupon's use. A tap reports the coupon to
 * CouponViewModel. When its state becomes ShowCoupon the dialog appears, and confirming starts the
 * use before clearing the dialog. UseCouponEffect is given onNavigationClick as its success action
 * and handleError for failures.
 */
package app.ui.util3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.coupon.CouponViewModel
import app.coupon.show.DefaultUseCouponDialogState
import app.coupon.show.ShowCoupon
import app.model.Coupon
import coupon.CouponList
import coupon.UseCouponDialog
import coupon.UseCouponEffect
import coupon.UseCouponViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle
import theme.LocalAppColors

/**
 * The coupon box (CouponBoxNavRoute): the user's coupons; a tap on an unused one asks, and "Use" sends its use.
 */
@Composable
fun CouponScreen(
    modifier: Modifier = Modifier,
    viewModel: CouponViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
    useCouponViewModel: UseCouponViewModel = koinViewModel(),
) {
    ApplySystemBarStyle()
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val coupons = viewModel.coupons.collectAsLazyPagingItems()
    UseCouponEffect(
        viewModel = useCouponViewModel,
        onSuccess = { onNavigationClick() },
        handleError = handleError,
    )
    // Drawn before the indicator and the dialog so that both sit above the list.
    CouponContent(modifier, coupons, onNavigationClick, viewModel::onCouponClick)
    // The indicator covers only the first load or a refresh; appending later pages does not show
    // it.
    if (coupons.loadState.refresh is LoadState.Loading) {
        LoadingIndicator()
    }
    when (val dialogState = uiState.dialogState) {
        DefaultUseCouponDialogState -> Unit
        is ShowCoupon -> {
            UseCouponDialog(
                dialogState.coupon.title,
                {
                    // The use starts before the dialog state is cleared. The coupon comes from the
                    // local dialogState, so clearing the state does not change what is sent.
                    useCouponViewModel.useCoupon(dialogState.coupon)
                    viewModel.useCouponDialogShown()
                },
                viewModel::useCouponDialogShown,
            )
        }
    }
}

/**
 * Stateless body: a top bar with the back action, then the coupon list filling the remaining
 * height, with taps passed to onCouponClick.
 */
@Composable
fun CouponContent(
    modifier: Modifier = Modifier,
    coupons: LazyPagingItems<Coupon>,
    onNavigationClick: () -> Unit,
    onCouponClick: (Coupon) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SolroroTopAppBar(Modifier, { Text(text = stringResource(R.string.coupon)) }, onNavigationClick)
        CouponList(Modifier.weight(1f), coupons, onCouponClick)
    }
}
