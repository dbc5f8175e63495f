package app.address.state

import app.model.AppCountry
import app.punch.delivery.DeliveryInfo

/**
 * The state of an order's delivery info form (PunchProjectOrderDetailDeliveryInfoFormNavRoute),
 * in the order AddressViewModel builds it: the form's fields as the default delivery info form's,
 * the user's default delivery info (deliveryInfo), whether a saved address also becomes the
 * default (willCompleteAddressValidation), and what saving did to it (addressStates).
 */
data class CurrencyType(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val projectId: String,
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
    val isInfoInit: Boolean,
    val hasUnsavedChanges: Boolean,
    val willCompleteAddressValidation: Boolean,
    val deliveryInfo: DeliveryInfo,
    val snapshotInfo: DeliveryInfo?,
    val addressStates: List<PreviousAddressState>,
    val errors: List<Throwable>,
) {
    val isBusy = isLoading or isSaving
}

/** What saving an order's address did: Replaced (saved) or InvalidAddress (refused by the server). */
sealed interface PreviousAddressState

/** The server refused the address (its 400). */
data object InvalidAddress : PreviousAddressState
