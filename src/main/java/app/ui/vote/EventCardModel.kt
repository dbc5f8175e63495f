package app.ui.vote

import app.profile2.FormUiState
import app.punch2.PunchProjectEventInfo

/** The payment event form's entry as event info (what is shown: a non-participant's fields are empty). */
fun FormUiState.toCardModel() = PunchProjectEventInfo(isParticipating, participantLastName, participantFirstName, participantBirthDateTime, country,
    participantPhoneNumber, participantEmail)
