package app.coupon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.App
import app.model3.PromotionCoupon
import app.model3.PromotionInfo
import domain.AccountDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Before the load: a blank promotion, no coupons, no errors. */
data class PromotionCouponUiState(
    val promotion: PromotionInfo = PromotionInfo("", "", "", emptyList(), "", App(""), false),
    val promotionCoupons: List<PromotionCoupon> = emptyList(),
    val errors: List<Throwable> = emptyList(),
)

/**
 * The promotion coupon box (PromotionCouponBoxNavRoute), written from its screen (CouponScreen: uiState, loadPromotionCoupons,
 * removeError; no file holds it): the promotion of the route's promotionId and the coupons the user bought in it.
 */
class PromotionCouponViewModel(savedStateHandle: SavedStateHandle, private val repository: AccountDataSource) : ViewModel() {
    private val promotionId: String = checkNotNull(savedStateHandle["promotionId"])
    private val state = MutableStateFlow(PromotionCouponUiState())
    val uiState = state.asStateFlow()

    // A failed call adds its error and leaves the earlier value in place.
    fun loadPromotionCoupons() {
        viewModelScope.launch {
            repository.getUserInfo(promotionId).onSuccess { p -> state.update { it.copy(promotion = p) } }.onFailure(::addError)
            repository.getAccountList(promotionId).onSuccess { c -> state.update { it.copy(promotionCoupons = c) } }.onFailure(::addError)
        }
    }

    private fun addError(error: Throwable) = state.update { it.copy(errors = it.errors + error) }

    fun removeError(error: Throwable) = state.update { it.copy(errors = it.errors - error) }
}
