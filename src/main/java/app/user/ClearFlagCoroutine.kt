/*
 * Returns a copy of the status with ad viewing turned off.
 */
package app.user

suspend inline fun clearFlagCoroutine(status: UserStatus): UserStatus = status
    .toBuilder()
    .setCanAdView(false)
    .build()
