package app.model3

/** How a profile badge expires: ExpiresAt, with its end time. */
interface ProjectInfo
