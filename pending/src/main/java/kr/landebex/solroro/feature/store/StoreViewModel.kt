package kr.landebex.solroro.feature.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.BillingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.ClearedErrorMessage
import app.billing.ProductCatalog
import app.repository.FavoriteArtistRepository
import app.store.StoreBillingRefresher
import app.store.StoreEventCoroutine
import app.store.StoreUiState
import transform.CombineTransform

class StoreViewModel(
    artistRepository: FavoriteArtistRepository,
    private val productRepository: ProductCatalog,
    private val billingRepository: BillingRepository
) : ViewModel() {

    /**
     * Declared before uiState, which reads it during construction.
     */
    private val mutableState = MutableStateFlow(
        StoreUiState()
    )

    /**
     * combine emits only after both sources have a value. mutableState has one at once, so the
     * first emission waits on sortedArtists, and StoreUiState() is shown until then.
     */
    val uiState = combine(
        artistRepository.sortedArtists,
        mutableState,
        CombineTransform(18, null)
    )
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            StoreUiState()
        )

    init {
        val vmScope = viewModelScope
        // Purchase events are collected from creation until the ViewModel is cleared.
        billingRepository.purchases.onEach(
            StoreEventCoroutine(this, null)
        ).launchIn(vmScope)

        loadProducts()
    }

    companion object {
        fun clearPurchaseState(model: StoreViewModel) {
            // update replaces only purchaseStatus atomically and leaves other fields as they are.
            model.mutableState.update { currentState ->
                currentState.copy(purchaseStatus = ClearedErrorMessage.DEFAULT)
            }
        }
    }

    /**
     * Each call launches a new StoreBillingRefresher, and earlier launches are not cancelled.
     */
    fun loadProducts() {
        val vmScope = viewModelScope
        vmScope.launch(block = StoreBillingRefresher(this, null))
    }
}
