/*
 * Holds a participant's entry details with empty defaults and checks whether they are complete.
 */
package app.punch2

import app.model.AppCountry
import kotlinx.datetime.Instant as DateTime
data class PunchProjectEventInfo(
    val isParticipating: Boolean = true,
    val lastName: String = "",
    val firstName: String = "",
    val birthDateTime: DateTime? = null,
    val country: AppCountry = AppCountry(),
    val phoneNumber: String = "",
    val email: String = "",
) {
    /**
     * True whenever not participating; otherwise it needs non-empty last name, first name, phone
     * and email plus a birth date, and country is never checked.
     */
    val isInfoComplete: Boolean
        get() = with(this) {
            !isParticipating or (
                    (lastName.isNotEmpty()) and
                            (firstName.isNotEmpty()) and
                            (birthDateTime != null) and
                            (phoneNumber.isNotEmpty()) and
                            (email.isNotEmpty())
                    )
        }
}
