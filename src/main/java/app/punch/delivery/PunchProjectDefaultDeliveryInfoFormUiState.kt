/*
 * Immutable snapshot of the delivery form whose derived flags are computed when each instance is
 * built, so every copy made by an update recomputes them.
 */
package app.punch.delivery

import app.model.AppCountry
import mapper.toDeliveryInfo

internal data class PunchProjectDefaultDeliveryInfoFormUiState(
    val isInfoInit: Boolean,
    val isUserDefaultLoading: Boolean,
    val isSaving: Boolean,
    val lastName: String,
    val firstName: String,
    val address: String,
    val detailAddress: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: AppCountry,
    val phoneNumber: String,
    val isPhoneNumberValid: Boolean,
    val email: String,
    val isEmailValid: Boolean,
    val snapshotInfo: DeliveryInfo?,
    val events: List<ActionEvent>,
    val errors: List<Throwable>,
) {
    /**
     * Busy while either the default load or a save is in progress.
     */
    val isBusy = isUserDefaultLoading or isSaving

    /**
     * Names, phone validity and email validity are always required. City and state may be empty
     * when country.isKr and are required otherwise. For example, a form with every field filled
     * except city passes only for a country with isKr.
     */
    val isFormValid: Boolean = firstName.isNotEmpty() and lastName.isNotEmpty() &&
                        (if (country.isKr) {
                            address.isNotEmpty() and detailAddress.isNotEmpty() and postalCode.isNotEmpty()
                        } else {
                            address.isNotEmpty() and detailAddress.isNotEmpty() and city.isNotEmpty() and
                                    state.isNotEmpty() and postalCode.isNotEmpty()
                        }) &&
                        isPhoneNumberValid and isEmailValid

    /**
     * True whenever the current fields, mapped to DeliveryInfo, are not equal to the info stored
     * at load time.
     */
    val isChanged = !toDeliveryInfo().equals(snapshotInfo)
}
