package app.model3

/** The badge information dialog: Hidden, or shown with a title and text (app.badge.ShowInfo). */
interface BadgeInformationDialogState {
    object Hidden : BadgeInformationDialogState
}
