/*
 * Holds a recipient's name, country, address, phone and email, and derives a display address and
 * postal code once at construction from the address subtype. Both when expressions list only
 * BasicAddress and FullAddress with no else, so a new Activatable subtype needs a branch in each.
 */
package app.punch.delivery

import app.model.Activatable
import app.model.AppCountry
import app.model.BasicAddress
import app.model.FullAddress

data class DeliveryInfo(
    val lastName: String,
    val firstName: String,
    val country: AppCountry,
    val address: Activatable,
    val phoneNumber: String,
    val email: String
) {

    // BasicAddress : 주소 + 상세 주소 (우편번호 제외)
    // FullAddress : 전체 주소 + 국가 이름
    val formattedAddress = when (address) {
        is BasicAddress -> address.toString()
        is FullAddress -> listOf(address, country.engName).joinToString(" ")
    }

    val postalCode = when (address) {
        is FullAddress -> address.postalCode
        is BasicAddress -> address.postalCode
    }

    /**
     * Relies on address.isActive, so every part of the address must also be non-empty; `and`
     * evaluates every check.
     */
    fun isValid() =
        lastName.isNotEmpty() and firstName.isNotEmpty() and
                address.isActive and
                phoneNumber.isNotEmpty() and email.isNotEmpty()

    /**
     * Builds an empty record with an inactive BasicAddress, so isValid() returns false until the
     * fields are filled.
     */
    constructor() : this(
        "",
        "",
        AppCountry(),
        BasicAddress("", "", ""),
        "",
        ""
    )
}
