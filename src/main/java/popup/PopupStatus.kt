package popup

/** Where the vote tab's popups stand (galnenor.PopupState.status). */
sealed interface PopupStatus

/** No popup shown yet. */
data object PopupInitial : PopupStatus

/** The popups were cleared. */
data object PopupClosed : PopupStatus
