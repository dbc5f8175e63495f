package app.ui.profile

/** An event of the community info screen for its host: none ([NoAction]), or open a user's info ([ShowUserInfo]). */
sealed interface ScreenAction

/** No event waits. */
data object NoAction : ScreenAction
