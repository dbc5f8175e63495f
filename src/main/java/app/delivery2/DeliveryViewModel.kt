/*
 * Keeps the delivery form in one state flow, seeded from route arguments and filled by a profile
 * load launched at creation. Setters and confirmDelivery change it through update, while errors
 * and outcomes pile up as lists for the UI to drain. confirmDelivery either saves through the
 * repository before calling back or calls back at once.
 */
package app.delivery2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.punch.PunchRepository
import app.login.LoginState
import app.model.AppCountry
import app.punch.delivery.DeliveryInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.compose.util.parseRouteArgs

class DeliveryViewModel(handle: SavedStateHandle, repository: PunchRepository) : ViewModel() {

    internal val repository: PunchRepository = repository
    /**
     * Only the identifier comes from the route arguments; the other positional values are fixed
     * starting values.
     */
    internal val _state: MutableStateFlow<DeliveryViewModelState> = MutableStateFlow(
        DeliveryViewModelState(
            false, false, parseRouteArgs(handle, LoginState::class).identifier, ArtistDetailInfo.Register, "", "", "",
            "", "", "", "", AppCountry(), "", false,
            "", false, false, false, true, DeliveryInfo(), null, emptyList(), emptyList()
        )
    )
    val state: StateFlow<DeliveryViewModelState> = _state.asStateFlow()

    init {
        viewModelScope.launch { loadDeliveryInfo(this@DeliveryViewModel) }
    }

    internal fun reportError(th: Throwable) {
        Timber.e(th)
        // Cancellations are logged but never added to errors.
        if (th !is CancellationException) {
            _state.update { it.copy(errors = it.errors + th) }
        }
    }

    fun dismissFirstMessage() {
        // Outcomes are shown oldest first, so dismissing removes the head; on an empty list drop
        // leaves it empty.
        _state.update { it.copy(outcomes = it.outcomes.drop(1)) }
    }

    fun setAddress(address: String) {
        _state.update { it.copy(address = address) }
    }

    fun setPostalCode(postalCode: String) {
        _state.update { it.copy(postalCode = postalCode) }
    }

    fun confirmDelivery(onResult: (DeliveryInfo, Boolean) -> Unit) {
        val deliveryInfo = state.value.toDeliveryInfo()
        if (state.value.saveAsDefault) {
            viewModelScope.launch {
                // isSaving brackets the request and is cleared whether it succeeds or fails;
                // onResult runs only on success, with isSaved true.
                _state.update { it.copy(isSaving = true) }
                val result = repository.submitRequest(deliveryInfo)
                result.exceptionOrNull()?.let { reportError(it) }
                result.onSuccess { onResult(deliveryInfo, true) }
                _state.update { it.copy(isSaving = false) }
            }
            return
        }
        onResult(deliveryInfo, false)
    }
}
