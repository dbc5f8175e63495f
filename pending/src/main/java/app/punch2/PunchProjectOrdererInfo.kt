package app.punch2

import app.model.Country

/**
 * All-empty defaults always fail isValidFor.
 */
data class PunchProjectOrdererInfo(
    val lastName: String = "",
    val firstName: String = "",
    val phoneNumber: String = "",
    val countryCode: String = "KR",
    val email: String = "",
) {

    fun isValidFor(serverRegion: Country): Boolean =
        lastName.isNotEmpty().and(firstName.isNotEmpty())
            .and(
                when (serverRegion) {
                    // Only KR needs a phone; names and email are required everywhere.
                    Country.KR -> phoneNumber.isNotEmpty()
                    Country.JP -> true
                    Country.US -> true
                }
            )
            .and(email.isNotEmpty())
}
