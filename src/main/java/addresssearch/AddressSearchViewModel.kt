package addresssearch

import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AddressSearchResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import renmenix.flow.PunchNetworkDataSource
import timber.log.Timber

/** The address search's page ([url], the punch server's address/url) and the addresses chosen on it, until a delivery form takes them. */
data class AddressSearchUiState(val url: String = "", val selectedAddresses: List<AddressSearchResult> = emptyList())

/**
 * The address search (PunchProjectSearchAddressNavRoute): loads the server's address search page link; the page's
 * "bridge" hands its choice to [onResult]; the delivery forms read selectedAddresses and clear them (DeliveryAddressScreen).
 */
class AddressSearchViewModel(private val network: PunchNetworkDataSource) : ViewModel() {
    private val state = MutableStateFlow(AddressSearchUiState())
    val uiState: StateFlow<AddressSearchUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            runCatching { network.getAddressUrl().url }.onSuccess { url -> state.update { it.copy(url = url) } }.onFailure(Timber::e)
        }
    }

    @JavascriptInterface
    fun onResult(result: String) {
        val address = Json.decodeFromString(AddressSearchResult.serializer(), result)
        state.update { it.copy(selectedAddresses = it.selectedAddresses + address) }
    }

    fun clearSelectedAddresses() = state.update { it.copy(selectedAddresses = emptyList()) }
}
