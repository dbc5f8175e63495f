/*
 * The immutable state of the orderer details form: region, name, phone and email fields with
 * validity flags, the last saved orderer info, and queued events and errors. isSubmittable is
 * derived from the other fields each time an instance is built.
 */
package app.orderform

import app.model2.PageType as Country
import app.orderform.Replaced as PunchProjectOrderFormEvent
import app.punch2.PunchProjectOrdererInfo

data class OrderDetailFormState(
    val isInit: Boolean,
    val isLoading: Boolean,
    val serverRegion: Country,
    val lastName: String,
    val firstName: String,
    val phoneNumber: String,
    val isPhoneNumberValid: Boolean,
    val email: String,
    val isEmailValid: Boolean,
    val snapshotInfo: PunchProjectOrdererInfo,
    val events: List<PunchProjectOrderFormEvent>,
    val errors: List<Throwable>
) {

    /**
     * This is evaluated at construction, so every copy recomputes it. Phone validity counts only
     * for Global (the second region).
     */
    val isSubmittable: Boolean =
        lastName.isNotEmpty() and firstName.isNotEmpty() and when (serverRegion) {
            // Korea and Unknown skip the phone check. The infix `and` evaluates every operand.
            // Submitting also needs non-empty names, a valid email and fields that differ from
            // snapshotInfo, so unchanged saved details give false.
            Country.Korea -> true
            Country.Global -> isPhoneNumberValid
            Country.Unknown -> true
        } and isEmailValid and (snapshotInfo != PunchProjectOrdererInfo(
            lastName = lastName,
            firstName = firstName,
            phoneNumber = phoneNumber,
            email = email
        ))
}
