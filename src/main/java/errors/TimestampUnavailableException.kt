package errors

/** Thrown when the signed-in user's id (QualaNiaRepository's `fetchServerTimestamp`) is not stored. */
object TimestampUnavailableException : IllegalStateException("No signed-in user")
