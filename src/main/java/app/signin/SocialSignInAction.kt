package app.signin

/**
 * The sign-in screen's providers (its buttons' click lambda kinds: 0
 * Google, 1 Twitter, any other Apple).
 */
enum class SocialSignInAction { GOOGLE, TWITTER, APPLE }
