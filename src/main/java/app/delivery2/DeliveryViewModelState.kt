package app.delivery2

import app.model.AppCountry
import app.model.BasicAddress
import app.model.FullAddress
import app.punch.delivery.DeliveryInfo

/**
 * The state of the payment's delivery info form, in the order DeliveryViewModel builds it (the fields as the order's
 * delivery form, app/address/state CurrencyType): the route's identifier, the form's mode, the fields, the user's default
 * delivery info (deliveryInfo, loaded on start), whether the confirmed info is also saved as the default (saveAsDefault), and
 * the confirmed infos waiting for the screen (outcomes).
 */
data class DeliveryViewModelState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val identifier: String,
    val mode: ArtistDetailInfo,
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
    val isEditing: Boolean,
    val saveAsDefault: Boolean,
    val deliveryInfo: DeliveryInfo,
    val snapshotInfo: DeliveryInfo?,
    val outcomes: List<DeliveryOutcome>,
    val errors: List<Throwable>,
) {
    val isBusy = isLoading or isSaving

    /** The form's fields as a delivery info: a Korean address without city and state, any other with them. */
    fun toDeliveryInfo(): DeliveryInfo = DeliveryInfo(
        lastName = lastName,
        firstName = firstName,
        country = country,
        address = if (country.isKr) BasicAddress(postalCode, address, detailAddress) else FullAddress(address, detailAddress, city, state, postalCode),
        phoneNumber = phoneNumber,
        email = email,
    )
}

/** The form's mode: a delivery info registered for the order. */
enum class ArtistDetailInfo { Register }
