/*
 * Ignores the given profile and always returns the empty default profile.
 */
package app.user

suspend inline fun defaultInstanceCoroutine(profile: UserProfile): UserProfile = UserProfile.getDefaultInstance()
