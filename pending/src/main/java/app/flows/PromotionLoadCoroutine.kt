/*
 * Fetches product info for productId; success sets isInit and promotionInfo together, while a
 * failure goes to addError and leaves state untouched.
 */
package app.flows

import kotlinx.coroutines.flow.update

internal class PromotionLoadCoroutine(private val viewModel: InviteUserViewModel) {
    suspend operator fun invoke() {
        val productInfo = viewModel.navigator.fetchProduct(viewModel.productId)
            .onFailure { viewModel.addError(it) }
            .getOrNull()

        productInfo?.let { info ->
            viewModel.mutableState.update {
                it.copy(isInit = true, promotionInfo = info)
            }
        }
    }
}
