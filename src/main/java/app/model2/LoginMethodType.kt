package app.model2

/** The sign-in provider of the user's account, from the profile's login method ("google.com", "twitter.com", "apple.com"). */
enum class LoginMethodType { Google, Twitter, Apple, Unknown }
