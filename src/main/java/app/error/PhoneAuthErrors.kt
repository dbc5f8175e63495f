package app.error

/** Too many codes asked for: a new one can be asked for after [remainingTime]. */
class AuthRequestLimitException(val remainingTime: String) : Exception()

/** The code has expired. */
class AuthCodeExpiredException : Exception()

/** The code is not the one sent. */
class InvalidAuthCodeException : Exception()
