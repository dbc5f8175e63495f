package kr.landebex.solroro.feature.store

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.BillingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.store.StoreListDelayUpdater
import app.billing.ProductCatalog
import app.model.ActionCallback
import app.repository.FavoriteArtistRepository
import app.store.InAppPurchaseFlow
import app.store.StoreBillingRefresher
import app.store.StoreEventCoroutine
import app.store.StoreUiState

class StoreViewModel(
    artistRepository: FavoriteArtistRepository,
    val productRepository: ProductCatalog,
    val billingRepository: BillingRepository
) : ViewModel() {

    /**
     * Declared before uiState, which reads it during construction.
     */
    val _uiState = MutableStateFlow(
        StoreUiState()
    )
    val mutableState get() = _uiState

    /**
     * combine emits only after both sources have a value. mutableState has one at once, so the
     * first emission waits on sortedArtists, and StoreUiState() is shown until then. The user's
     * currencies come from sortedArtists.
     */
    val uiState = combine(
        artistRepository.sortedArtists,
        mutableState
    ) { currencies, state -> state.copy(userCurrencies = currencies) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            StoreUiState()
        )

    init {
        val vmScope = viewModelScope
        // Purchase events are collected from creation until the ViewModel is cleared; the billing
        // connection's other events are not purchase results.
        billingRepository.purchases.filterIsInstance<ActionCallback>().onEach(
            StoreEventCoroutine(this)::invoke
        ).launchIn(vmScope)

        loadProducts()
        // The user's currencies, as the store shows them.
        vmScope.launch { artistRepository.storeArtists() }
    }

    fun clearPurchaseState() = clearPurchaseState(this)

    companion object {
        @JvmStatic
        fun clearPurchaseState(model: StoreViewModel) {
            // update replaces only isLoading atomically and leaves other fields as they are.
            model.mutableState.update { currentState ->
                currentState.copy(isLoading = false)
            }
        }
    }

    /**
     * Each call launches a new StoreBillingRefresher, and earlier launches are not cancelled.
     */
    fun loadProducts() {
        val vmScope = viewModelScope
        vmScope.launch { StoreBillingRefresher(this@StoreViewModel).run() }
    }

    /** Buys an item through the app's billing code (the store screen's item tap). */
    fun purchase(activity: Activity, productId: String, orderId: String?) {
        viewModelScope.launch { InAppPurchaseFlow(this@StoreViewModel, activity, productId, orderId).run() }
    }

    /** The first received currencies have been shown: the next show after a moment (StoreListDelayUpdater). */
    fun clearReceived() {
        _uiState.update { it.copy(hasBillingError = false) }
        viewModelScope.launch { StoreListDelayUpdater(this@StoreViewModel).run() }
    }
}
