/*
 * Holds the immutable state of the orderer info form. isValid is worked out once, in init, from
 * the other fields, so every copy() works it out again from its own values.
 */
package app.register

import app.model.Country
import app.punch2.PunchProjectOrdererInfo
import com.bumptech.glide.d_2

data class FormUiState(
  val isInit: Boolean,
  val formType: ChangeType,
  val serverRegion: Country,
  val lastName: String,
  val firstName: String,
  val phoneNumber: String,
  val isPhoneNumberValid: Boolean,
  val email: String,
  val isEmailValid: Boolean,
  val snapshotInfo: PunchProjectOrdererInfo,
  val events: List<ChangeEvent>,
  val errors: List<InfoChangeError>,
) {
  /**
   * This is assigned only in init and is never stored as a constructor field.
   */
  val isValid: Boolean

  init {
    val namesFilled = lastName.isNotEmpty() && firstName.isNotEmpty()
    // Only one server region requires a valid phone number.
    val localValid = when (serverRegion) {
      Country.KR -> true
      Country.US -> isPhoneNumberValid
      Country.JP -> true
    }
    // The non-short-circuiting `and` evaluates every operand, including the d_2.l call. For
    // example, a US form whose phone number is invalid is invalid even when the names and email
    // are filled. snapshotInfo must also differ from what d_2.l returns for this state.
    isValid = namesFilled and localValid and isEmailValid and
        (snapshotInfo != d_2.l(this))
  }

  override fun toString(): String =
    "PunchProjectPaymentOrdererInfoFormUiState(isInit=$isInit, formType=$formType, " +
      "serverRegion=$serverRegion, lastName=$lastName, firstName=$firstName, " +
      "phoneNumber=$phoneNumber, isPhoneNumberValid=$isPhoneNumberValid, email=$email, " +
      "isEmailValid=$isEmailValid, snapshotInfo=$snapshotInfo, events=$events, errors=$errors)"
}
