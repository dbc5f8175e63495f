package app.address.state

import app.mappers.toDeliveryInfo
import kotlinx.coroutines.flow.update

/**
 * Saves the address held in the current state while the saving flag is set.
 *
 * When the state asks for address validation, the address is first checked with
 * [AddressViewModel.verifyAddress]. A failed check is routed through
 * [AddressViewModel.handleError] and nothing is saved; otherwise the address is passed on to
 * [AddressViewModel.saveAddress].
 */
internal suspend fun AddressViewModel.saveAddressContinuation() {
    mutableState.update { currentState -> currentState.copy(isSaving = true) }

    // Read once, so validation and saving both use the same address and flag even if the state
    // changes while suspended.
    val inquiryRequest = stateFlow.value.toDeliveryInfo()
    val willCompleteAddressValidation = stateFlow.value.willCompleteAddressValidation
    val result = if (stateFlow.value.willCompleteAddressValidation) {
        verifyAddress(inquiryRequest)
    } else {
        // Skipping validation counts as a passed check, so the address is still saved.
        Result.success(Unit)
    }
    result
        .onFailure { exception -> handleError(exception) }
        .onSuccess { saveAddress(inquiryRequest, willCompleteAddressValidation) }

    // Cleared whether validation or saving failed or succeeded.
    mutableState.update { currentState -> currentState.copy(isSaving = false) }
}
