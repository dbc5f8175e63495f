package app.model3

/** The EventRewardState with nothing to take (the certificate dialog then shows only its close button). */
object EventRewardNone : EventRewardState
