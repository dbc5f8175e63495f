/*
 * Returns a copy of the profile with the status string stored as the thumbnail URL, gender coded 1
 * to 3, and a null birth stored as empty text.
 */
package app.user

import datetime.DateTime

suspend inline fun updateStatusCoroutine(
    profile: UserProfile,
    status: String,
    gender: Gender,
    birth: DateTime?
): UserProfile =
    profile.toBuilder()
        .setProfileThumbnailUrl(status)
        .setGender(
            when (gender) {
                Gender.UNKNOWN -> 1
                Gender.MALE -> 2
                Gender.FEMALE -> 3
            }
        )
        .setBirth(birth?.toString() ?: "")
        .build()
