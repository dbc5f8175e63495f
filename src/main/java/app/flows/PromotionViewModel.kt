/*
 * Keeps the promotion screen's state in one MutableStateFlow, which the screen reads through
 * uiState. Creating the view model starts two separate coroutines for the same saved-state id: one
 * fetches the promotion and the other the account list. Each success writes only its own fields,
 * so either one may finish first. Failures from both are added to an errors list, and the screen
 * removes each one through errorHandled. The dialog callbacks only lower flags or clear the
 * rewards list.
 */
package app.flows

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.App
import app.model3.PromotionInfo
import app.product.ProductRepository
import domain.AccountDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The promotion screen's view model (app.ui.vote.PromotionScreen, PromotionNavRoute's promotionId): the promotion with its products' store prices and the user's
 * coupons of it, each dialog's dismissal, and errors one at a time.
 */
class PromotionViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: ProductRepository,
    val couponRepository: AccountDataSource,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException during construction when the saved state has no
     * promotionId, so no load can run without an id.
     */
    val productId: String = checkNotNull(savedStateHandle["promotionId"])
    /**
     * Starts with an empty promotion and empty lists. The first successful loadPromotion sets
     * isInit to true.
     */
    private val mutableState = MutableStateFlow(
        PromotionUiState(false, PromotionInfo("", "", "", emptyList(), "", App(""), false), false, false, emptyList(), false, false, emptyList(), emptyList())
    )
    val uiState = mutableState.asStateFlow()

    init {
        loadPromotion()
        loadPromotionCoupons()
    }

    fun loadPromotion() {
        viewModelScope.launch {
            navigator.fetchProduct(productId).onSuccess { info -> mutableState.update { it.copy(isInit = true, promotionInfo = info) } }
                .onFailure(::addError)
        }
    }

    fun loadPromotionCoupons() {
        viewModelScope.launch {
            couponRepository.getAccountList(productId).onSuccess { c -> mutableState.update { it.copy(promotionCoupons = c) } }.onFailure(::addError)
        }
    }

    /** The payment's dialog is confirmed: the rewards are cleared briefly, then shown again once the success flag is down. */
    fun billingSuccessDialogShown() {
        viewModelScope.launch {
            val savedRewards = uiState.value.receivedUserRewards
            mutableState.update { it.copy(receivedUserRewards = emptyList()) }
            // For 300 ms the rewards list is empty. Then one update lowers isBillingSuccess and
            // puts the saved list back, so the two changes reach collectors together.
            delay(300.milliseconds)
            mutableState.update { it.copy(isBillingSuccess = false, receivedUserRewards = savedRewards) }
        }
    }

    fun userRewardsDialogShown() = mutableState.update { it.copy(receivedUserRewards = emptyList()) }

    fun billingErrorDialogShown() = mutableState.update { it.copy(hasBillingError = false) }

    fun exceededLimitDialogShown() = mutableState.update { it.copy(showExceededLimitDialog = false) }

    /**
     * Errors accumulate, so if both start-up loads fail, both errors stay in the list until each
     * is handled.
     */
    private fun addError(error: Throwable) = mutableState.update { it.copy(errors = it.errors + error) }

    /**
     * List minus removes only the first equal element, so a Throwable that was added twice needs
     * two calls.
     */
    fun errorHandled(error: Throwable) = mutableState.update { it.copy(errors = it.errors - error) }
}
