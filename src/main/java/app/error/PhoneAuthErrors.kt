package app.error

/** The code has expired. */
class AuthCodeExpiredException : Exception()

/** The code is not the one sent. */
class InvalidAuthCodeException : Exception()
