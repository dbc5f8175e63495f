/*
 * Immutable state of the participant info form. Raw entries are private and are read through
 * participant properties, which blank out whenever isParticipating is false; equals and hashCode
 * still use the raw entries. copy rebuilds the state, and isFormValid is computed once at
 * construction from the participant values and snapshotInfo, the info the form was last filled
 * from.
 */
package app.profile2

import app.model.AppCountry
import app.punch2.PunchProjectEventInfo
import app.ui.vote.toCardModel
import kotlinx.datetime.Instant as DateTime

/**
 * Not a data class: equals, hashCode, toString and copy are written by hand, so a new constructor
 * parameter must be added to all four or they will ignore it.
 */
class FormUiState(
    val projectId: String,
    val isInfoInit: Boolean,
    val formType: FormType,
    val isParticipating: Boolean,
    private val lastName: String,
    private val firstName: String,
    private val birthDateTime: DateTime?,
    val showDatePickerDialog: Boolean,
    val country: AppCountry,
    private val phoneNumber: String,
    val isPhoneNumberValid: Boolean,
    private val email: String,
    val isEmailValid: Boolean,
    val snapshotInfo: PunchProjectEventInfo?,
    val events: List<UserEvent>,
) {

    /**
     * Example: isParticipating false with lastName "abc" gives participantLastName "", but "abc"
     * is kept and returns once isParticipating is true again. These lines must stay above
     * isFormValid, because property initialisers run in declaration order.
     */
    val participantLastName = if (isParticipating) lastName else ""
    val participantFirstName = if (isParticipating) firstName else ""
    val participantBirthDateTime = if (isParticipating) birthDateTime else null
    val participantPhoneNumber = if (isParticipating) phoneNumber else ""
    val participantEmail = if (isParticipating) email else ""

    override fun toString(): String {
        // Prints under a different class name with a fixed isLoading=false; private raw entries
        // appear with an underscore prefix.
        return "PunchProjectPaymentEventInfoFormUiState(projectId=${projectId}, isInfoInit=${isInfoInit}, isLoading=false, formType=${formType}, isParticipating=${isParticipating}, _lastName=${lastName}, _firstName=${firstName}, _birthDateTime=${birthDateTime}, showDatePickerDialog=${showDatePickerDialog}, country=${country}, _phoneNumber=${phoneNumber}, isPhoneNumberValid=${isPhoneNumberValid}, _email=${email}, isEmailValid=${isEmailValid}, snapshotInfo=${snapshotInfo}, events=${events})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormUiState) return false
        // Raw entries are compared, so two states that differ only in hidden names while not
        // participating are still unequal.
        return projectId == other.projectId &&
                isInfoInit == other.isInfoInit &&
                formType == other.formType &&
                isParticipating == other.isParticipating &&
                lastName == other.lastName &&
                firstName == other.firstName &&
                birthDateTime == other.birthDateTime &&
                showDatePickerDialog == other.showDatePickerDialog &&
                country == other.country &&
                phoneNumber == other.phoneNumber &&
                isPhoneNumberValid == other.isPhoneNumberValid &&
                email == other.email &&
                isEmailValid == other.isEmailValid &&
                snapshotInfo == other.snapshotInfo &&
                events == other.events
    }

    override fun hashCode(): Int {
        var result = projectId.hashCode()
        result = 31 * result + isInfoInit.hashCode()
        // isLoading is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + formType.hashCode()
        result = 31 * result + isParticipating.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + (birthDateTime?.hashCode() ?: 0)
        result = 31 * result + showDatePickerDialog.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + isPhoneNumberValid.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + isEmailValid.hashCode()
        result = 31 * result + (snapshotInfo?.hashCode() ?: 0)
        result = 31 * result + events.hashCode()
        return result
    }

    /**
     * When participating, every check must hold; the non-short-circuit and means toCardModel()
     * always runs, and the form stays invalid while that card equals snapshotInfo. When not
     * participating: a snapshot with isParticipating true gives true, one with false gives false,
     * and no snapshot gives true.
     */
    val isFormValid = if (isParticipating) (participantLastName.isNotEmpty() and
            participantFirstName.isNotEmpty() and
            (participantBirthDateTime != null) and
            isPhoneNumberValid and
            isEmailValid and
            !toCardModel().equals(snapshotInfo)) else {
        snapshotInfo?.isParticipating ?: true
    }

    /**
     * isLoading is accepted but dropped, so passing it has no effect.
     */
    fun copy(
        projectId: String = this.projectId,
        isInfoInit: Boolean = this.isInfoInit,
        isLoading: Boolean = false,
        formType: FormType = this.formType,
        isParticipating: Boolean = this.isParticipating,
        lastName: String = this.lastName,
        firstName: String = this.firstName,
        birthDateTime: DateTime? = this.birthDateTime,
        showDatePickerDialog: Boolean = this.showDatePickerDialog,
        country: AppCountry = this.country,
        phoneNumber: String = this.phoneNumber,
        isPhoneNumberValid: Boolean = this.isPhoneNumberValid,
        email: String = this.email,
        isEmailValid: Boolean = this.isEmailValid,
        snapshotInfo: PunchProjectEventInfo? = this.snapshotInfo,
        events: List<UserEvent> = this.events,
    ): FormUiState {
        return FormUiState(
            projectId = projectId,
            isInfoInit = isInfoInit,
            formType = formType,
            isParticipating = isParticipating,
            lastName = lastName,
            firstName = firstName,
            birthDateTime = birthDateTime,
            showDatePickerDialog = showDatePickerDialog,
            country = country,
            phoneNumber = phoneNumber,
            isPhoneNumberValid = isPhoneNumberValid,
            email = email,
            isEmailValid = isEmailValid,
            snapshotInfo = snapshotInfo,
            events = events,
        )
    }
}
