package app.farm.ui

import app.punch2.PunchProjectEventInfo
import app.syroro.PunchProjectOrderDetailEventInfoFormUiState

/** The form's entry as the order's event info (what is shown: a non-participant's fields are empty). */
fun PunchProjectOrderDetailEventInfoFormUiState.toCardState() =
    PunchProjectEventInfo(isParticipating, displayLastName, displayFirstName, displayBirthDateTime, country, displayPhoneNumber, displayEmail)
