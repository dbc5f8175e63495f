/*
 * Loads coupons for the view model's productId; a failure goes to addError and leaves
 * promotionCoupons unchanged, while success replaces them in state.
 */
package app.flows

import kotlinx.coroutines.flow.update

internal class PromotionCouponCoroutine(private val viewModel: InviteUserViewModel) {
    suspend operator fun invoke() {
        val coupons = viewModel.couponRepository.fetchCoupons(viewModel.productId)
            .onFailure { viewModel.addError(it) }
            .getOrNull()

        coupons?.let { loaded ->
            viewModel.mutableState.update {
                it.copy(promotionCoupons = loaded)
            }
        }
    }
}
