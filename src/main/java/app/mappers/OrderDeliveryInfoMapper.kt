package app.mappers

import app.address.state.CurrencyType
import app.model.BasicAddress
import app.model.FullAddress
import app.punch.delivery.DeliveryInfo

/** The order form's fields as a delivery info: a Korean address without city and state, any other with them. */
fun CurrencyType.toDeliveryInfo(): DeliveryInfo = DeliveryInfo(
    lastName = lastName,
    firstName = firstName,
    country = country,
    address = if (country.isKr) BasicAddress(postalCode, address, detailAddress) else FullAddress(address, detailAddress, city, state, postalCode),
    phoneNumber = phoneNumber,
    email = email,
)
