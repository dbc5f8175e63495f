/*
 * Reloads store products through the product repository and stores them in the store UI state. On
 * failure it clears the purchase state instead.
 */
package app.store

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.store.StoreViewModel

class StoreBillingRefresher(
    private val viewModel: StoreViewModel
) {

    suspend fun run() {

        viewModel.productRepository
            .loadProducts()
            .onFailure {
                viewModel.clearPurchaseState()
            }
            .onSuccess { items ->
                viewModel._uiState.update {
                    it.copy(
                        userCurrencies = null,
                        items = items
                    )
                }
            }
    }
}
