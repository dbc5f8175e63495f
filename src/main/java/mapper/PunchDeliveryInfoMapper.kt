package mapper

import app.model.BasicAddress
import app.model.FullAddress
import app.punch.delivery.DeliveryInfo
import app.punch.delivery.PunchProjectDefaultDeliveryInfoFormUiState

/** The form's fields as a delivery info: a Korean address without city and state, any other with them. */
internal fun PunchProjectDefaultDeliveryInfoFormUiState.toDeliveryInfo(): DeliveryInfo = DeliveryInfo(
    lastName = lastName,
    firstName = firstName,
    country = country,
    address = if (country.isKr) {
        BasicAddress(postalCode = postalCode, address = address, detail = detailAddress)
    } else {
        FullAddress(address = address, detail = detailAddress, city = city, state = state, postalCode = postalCode)
    },
    phoneNumber = phoneNumber,
    email = email,
)
