package app.auth

/** No signed-in user: a purchase cannot start. */
object AuthErrors : Exception("No signed-in user")
