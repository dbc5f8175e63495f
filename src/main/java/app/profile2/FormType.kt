package app.profile2

/** The payment event info form's kind (named by FormUiState and ProfileUpdateCoroutine): a first entry or a change. */
enum class FormType { Register, Replace }

/** The form's events: the registration results (RegistrationResultCoroutine reads them as RegistrationState). */
typealias UserEvent = RegistrationState
