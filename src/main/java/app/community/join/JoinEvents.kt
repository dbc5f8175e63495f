package app.community.join

import timber.log.Timber

/** The join went through: the user is a member. */
data object Joined : JoinEvent

/** The join was taken: a manager lets the user in. */
data object Accepted : JoinEvent

/** Logs a failure of the join flow. */
internal fun Throwable.log() = Timber.e(this)
