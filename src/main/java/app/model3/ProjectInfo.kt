package app.model3

/** How a profile badge expires: ExpiresAt, with its end time, or Unlimited. */
sealed interface ProjectInfo
