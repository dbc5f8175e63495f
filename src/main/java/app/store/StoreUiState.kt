package app.store

import app.model.CurrencyAmount
import app.model2.InAppStoreItems
import app.model2.UserCurrency
import app.payment.ui.NetworkErrorState

/**
 * Immutable state of the store screen. Starting state: loading, nothing clicked, empty currency
 * lists and item groups, no billing error, and no network error.
 */
data class StoreUiState(
    val isLoading: Boolean = true,
    val isItemClicked: Boolean = false,
    val userCurrencies: List<UserCurrency>? = emptyList(),
    val items: InAppStoreItems = InAppStoreItems(emptyList<Any>(), emptyList<Any>()),
    val receivedCurrencies: List<CurrencyAmount> = emptyList(),
    val hasBillingError: Boolean = false,
    val networkErrorState: NetworkErrorState = NetworkErrorState.None,
)
