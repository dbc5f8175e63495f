package auth

/**
 * The sign-in service knows the account but the app's server does not (users/login answers 404):
 * the sign-in screen sends the user on to phone authentication and sign-up.
 */
class SigningInError : Exception("Not registered")

/** The sign-in screen goes on to phone authentication without the new-user check (needUserAuth false). */
class RegisteringError : Exception("Registering")

/** The sign-in screen shows the email-authentication dialog. */
class BusyError : Exception("Email authentication")

/** The sign-in screen goes on to the email input with [errorMessage] as the email. */
class AuthError(val errorMessage: String) : Exception(errorMessage)

/** The login view model refreshes the sign-in token and signs in again. */
class NetworkFandingResult : Exception("Token refresh")
