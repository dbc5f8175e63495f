package app.error

/** The code has expired. */
class AuthCodeExpiredException : Exception()

/** The code is not the one sent. */
class InvalidAuthCodeException : Exception()

/** The number is verified already (the other version's phone authentication, app.phoneauth AuthCodeVerifier). */
class AlreadyVerifiedException : Exception()
