package app.address.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import punch.navroute.PunchProjectOrderDetailDeliveryInfoFormNavRoute
import app.punch.PunchRepository
import app.error.BadRequest
import timber.log.Timber
import app.model.AppCountry
import app.punch.delivery.DeliveryInfo
import androidx.navigation.toRoute
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Manage Address screen.
 *
 *  - Reads the project and order ids from the navigation route.
 *  - Exposes the editable state as a [StateFlow] via [stateFlow].
 *  - Saves an address to [DataRepository] and records each replaced address as a
 *    [PreviousAddressState] so the UI can react to it.
 *  - Collects errors in the state so the UI can show them.
 */
class AddressViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: PunchRepository,
) : ViewModel() {

    val token: String
    val mutableState: MutableStateFlow<CurrencyType>
    val stateFlow: StateFlow<CurrencyType>

    init {
        val route = savedStateHandle.toRoute<PunchProjectOrderDetailDeliveryInfoFormNavRoute>()
        val projectId = route.projectId
        // The order id is the token every save is submitted under.
        token = route.orderId
        // Positional arguments must match the CurrencyType constructor order; projectId from the
        // route is the third. Delivery info starts empty until the initial fetch fills it.
        mutableState = MutableStateFlow(
            CurrencyType(
                false, false, projectId, "", "", "", "", "", "", "",
                AppCountry(), "", false, "", false, false, false,
                true, DeliveryInfo(), null, emptyList(), emptyList(),
            ),
        )
        stateFlow = mutableState.asStateFlow()
        // The first fetch runs in viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { clearErrorContinuation() }
    }

    /**
     * Saves [info] for this order.
     *
     * A rejected address is recorded as [InvalidAddress]; any other failure goes to
     * [handleError]. On success the address is recorded as [Replaced] and, when
     * [willCompleteAddressValidation] is set, becomes the current delivery info.
     */
    suspend fun saveAddress(
        info: DeliveryInfo,
        willCompleteAddressValidation: Boolean,
    ) {
        repository.submitOrderDeliveryInfo(token, info)
            .onFailure { exception ->
                when (exception) {
                    is BadRequest -> mutableState.update { currentState ->
                        currentState.copy(
                            addressStates = currentState.addressStates + InvalidAddress,
                        )
                    }

                    else -> handleError(exception)
                }
            }
            .onSuccess {
                mutableState.update { currentState ->
                    currentState.copy(
                        deliveryInfo = if (willCompleteAddressValidation) info else currentState.deliveryInfo,
                        addressStates = currentState.addressStates + Replaced(info),
                    )
                }
            }
    }

    /**
     * Only the outcome is used; a success lets saveAddressContinuation go on to save.
     */
    suspend fun verifyAddress(
        address: DeliveryInfo,
    ): Result<Unit> = repository.submitRequest(address)

    // ---------------------------------------------------------------------------
    // Error handling
    // ---------------------------------------------------------------------------

    /**
     * Central error handler for all API failures in this ViewModel.
     *
     * Logs the exception and, unless it is a cancellation, appends it to the errors in the state.
     */
    fun handleError(exception: Throwable) {
        Timber.e(exception)
        // Cancellations are logged but never shown to the user.
        if (exception !is CancellationException) {
            mutableState.update { currentState ->
                currentState.copy(errors = currentState.errors + exception)
            }
        }
    }

    /** Removes the oldest entry from the recorded address states. */
    fun dismissError() {
        // Entries are appended at the end, so the head is the oldest; on an empty list drop(1)
        // leaves it empty.
        mutableState.update { currentState ->
            currentState.copy(addressStates = currentState.addressStates.drop(1))
        }
    }

    // ---------------------------------------------------------------------------
    // Field mutations — address
    // ---------------------------------------------------------------------------

    /** Updates the street address field. */
    fun setAddress(address: String) {
        mutableState.update { currentState -> currentState.copy(address = address) }
    }

    /** Updates the ZIP / postal code field. */
    fun setPostalCode(postalCode: String) {
        mutableState.update { currentState -> currentState.copy(postalCode = postalCode) }
    }
}
