/*
 * Loads the profile into the view model with isLoading raised around the request; a failure is
 * reported as an error, and a success replaces deliveryInfo and leaves editing mode.
 */
package app.delivery2

import app.punch.PunchRepository
import kotlinx.coroutines.flow.update

internal suspend fun loadDeliveryInfo(deliveryViewModel: DeliveryViewModel) {
    deliveryViewModel._state.update { it.copy(isLoading = true) }
    val fetchProfile = (deliveryViewModel.repository as PunchRepository).fetchProfile()
    fetchProfile.exceptionOrNull()?.let { deliveryViewModel.reportError(it) }
    fetchProfile.onSuccess { deliveryInfo ->
        deliveryViewModel._state.update { it.copy(isEditing = false, deliveryInfo = deliveryInfo) }
    }
    deliveryViewModel._state.update { it.copy(isLoading = false) }
}
