package profileedit

import kotlinx.datetime.LocalDate

/** Whether a picked birth date is under the age limit: None, or Exceeded with the date the user picked. */
sealed interface AgeLimitState {
    data object None : AgeLimitState

    data class Exceeded(val birthDate: LocalDate) : AgeLimitState
}
