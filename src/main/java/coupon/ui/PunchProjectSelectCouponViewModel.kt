/*
 * Backs a coupon-selection screen with a StateFlow of dialog state and a cached paged flow of
 * coupons. Clicking a coupon switches the dialog state to ShowCoupon. useCouponDialogShown puts it
 * back to the default. CouponPages fetches pages through AdViewModel.getCouponList and stores in
 * its string key whether it is in the available phase or the used phase.
 */
package coupon.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.api.AdViewModel
import app.model.Available
import app.model.Coupon
import app.model.Discount
import app.model.DiscountType
import app.model.HasExpirationDate
import app.model.Used
import app.network.model.NetworkCouponFilterType
import app.coupon.show.ShowCoupon
import ids.ZeroIds
import kotlinx.coroutines.flow.update
import app.coupon.show.DefaultUseCouponDialogState
import routing.parseRouteArgs
import app.punch.coupon.PunchProjectSelectCouponNavRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PunchProjectSelectCouponViewModel(
    savedStateHandle: SavedStateHandle,
    private val coupons: AdViewModel,
) : ViewModel() {
    private val args = savedStateHandle.parseRouteArgs<PunchProjectSelectCouponNavRoute>()

    private val _uiState = MutableStateFlow(
        PunchProjectSelectCouponUiState(
            useCouponDialogState = DefaultUseCouponDialogState
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * The user's available coupons (v1/coupons), a page of 20 at a time from the last one's cursor.
     */
    val pagedCoupons = Pager(PagingConfig(20)) { CouponPages(coupons) }.flow.cachedIn(viewModelScope)

    /**
     * Builds a new state instead of copying, so any field other than the dialog state would be
     * reset here.
     */
    fun onCouponClick(coupon: Coupon) = _uiState.update { PunchProjectSelectCouponUiState(useCouponDialogState = ShowCoupon(coupon)) }

    /**
     * Puts the dialog state back to its default and keeps the other fields via copy.
     */
    fun useCouponDialogShown() = _uiState.update { it.copy(useCouponDialogState = DefaultUseCouponDialogState) }
}

/** The user's unused coupons (v1/coupons) from the last one's cursor; with [thenUsed], the used ones after them (key "used:" + cursor). */
internal class CouponPages(private val coupons: AdViewModel, private val thenUsed: Boolean = false) : PagingSource<String, Coupon>() {
    /**
     * With no refresh key, a refresh restarts at the first page of available coupons.
     */
    override fun getRefreshKey(state: PagingState<String, Coupon>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Coupon> = try {
        // Keys: null is the first available page, "xyz" is available coupons after cursor xyz,
        // "used:" is the first used page, and "used:xyz" is used coupons after xyz.
        val used = params.key?.startsWith("used:") == true
        val type = if (used) NetworkCouponFilterType.Used else NetworkCouponFilterType.Available
        // drop(5) strips the five-character "used:" prefix, and an empty remainder becomes a null
        // cursor, meaning the start of the used list.
        val page = coupons.getCouponList(type, params.loadSize, if (used) params.key!!.drop(5).ifEmpty { null } else params.key)
        // A next cursor exists only for a full page: with loadSize 20, a page of 12 ends the
        // phase. In the available phase, the end leads on to "used:" when thenUsed is set, or
        // otherwise to no next key.
        val next = page.lastOrNull()?.cursor?.takeIf { page.size == params.loadSize }
        // A missing expirationDateTime is replaced with ZeroIds.zeroId.
        LoadResult.Page(page.map { Coupon(it.id.toString(), it.name, it.code, Discount(it.discountInfo.discountPercentage, DiscountType.QualaNia),
            if (used) Used(it.usedDateTime) else Available(HasExpirationDate(it.expirationDateTime ?: ZeroIds.zeroId))) },
            null, if (used) next?.let { "used:$it" } else next ?: "used:".takeIf { thenUsed })
    } catch (e: Exception) {
        // Any exception from the request or the mapping becomes a load error that Paging reports
        // to the UI.
        LoadResult.Error(e)
    }
}
