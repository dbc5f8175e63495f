package app.exception

/** Thrown when the stored user (the id the funding notices mark the user's own posts by) is absent: signed out. */
object MissingServerTimeException : IllegalStateException("No signed-in user stored")
