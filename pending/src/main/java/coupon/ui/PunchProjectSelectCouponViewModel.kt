package coupon.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.coupon.show.DefaultUseCouponDialogState
import app.helpers.parseRouteArgs
import app.punch.coupon.PunchProjectSelectCouponNavRoute
import app.shop.catalog.ProductCatalog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PunchProjectSelectCouponViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val args = savedStateHandle.parseRouteArgs<PunchProjectSelectCouponNavRoute>()

    /**
     * The dialog starts in its default state, and uiState exposes a read-only view of it.
     */
    private val _uiState = MutableStateFlow(
        PunchProjectSelectCouponUiState(
            useCouponDialogState = DefaultUseCouponDialogState
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Paging data is built once from the fixed ProductCatalog.shopItems list; nothing here reloads
     * or filters it.
     */
    val pagedCoupons = MutableStateFlow(PagingData.from(ProductCatalog.shopItems))
}
