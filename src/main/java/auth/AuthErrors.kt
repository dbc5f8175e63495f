package auth

/**
 * The sign-in service knows the account but the app's server does not (users/login answers 404):
 * the sign-in screen sends the user on to phone authentication and sign-up.
 */
class SigningInError : Exception("Not registered")
