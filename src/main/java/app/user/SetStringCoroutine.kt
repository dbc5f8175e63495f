/*
 * Returns a copy of the profile with only the phone number replaced.
 */
package app.user

suspend inline fun setStringCoroutine(profile: UserProfile, value: String): UserProfile =
    profile.toBuilder()
        .setPhoneNumber(value)
        .build()
