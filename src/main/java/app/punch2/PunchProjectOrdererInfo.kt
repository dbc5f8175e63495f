/*
 * Collects the orderer's contact details and checks whether they are complete for a server region.
 * Every field defaults to an empty string except countryCode.
 */
package app.punch2

import app.model2.PageType as Country

data class PunchProjectOrdererInfo(
    val lastName: String = "",
    val firstName: String = "",
    val phoneNumber: String = "",
    val countryCode: String = "KR",
    val email: String = "",
) {

    /**
     * Returns true only when last name, first name and email are non-empty, and also the phone
     * number for Korea. It uses the non-short-circuit and(), so every check is evaluated.
     */
    fun isValidFor(serverRegion: Country): Boolean =
        lastName.isNotEmpty().and(firstName.isNotEmpty())
            .and(
                when (serverRegion) {
                    // Only Korea needs a phone; names and email are required everywhere.
                    Country.Korea -> phoneNumber.isNotEmpty()
                    // Global and Unknown regions accept an empty phone number.
                    Country.Global -> true
                    Country.Unknown -> true
                }
            )
            .and(email.isNotEmpty())
}
