package app.punch2

/** The project list's tabs: every project, the open ones, those not open yet, the ended ones. */
enum class InvitationStatus2 { All, InProgress, Waiting, End }
