/*
 * Converts the server's profile into the screens' UserProfile, turning every missing text into an
 * empty string and using NoProfileBadge as its badge.
 */
package app.model3

import app.model.AppCountry
import app.model.BadgeTypeInfo
import app.model.ExpiresAt
import app.model.Gender
import app.model.ProfileBadge
import app.model2.LoginMethodType
import kotlin.time.Duration
import kotlinx.datetime.Instant

/** A profile without a badge (the stored profile keeps none). */
val NoProfileBadge = ProfileBadge("", "", "", ExpiresAt(Instant.DISTANT_PAST), BadgeTypeInfo.Badge1x1, Duration.ZERO)

/** The user's profile as the server gives it (users/profile), as the other version's screens read it. */
fun network2.UserProfile.asUserProfile(): UserProfile {
    // Progress within the level: with a level spanning 100 to 300 and exp 150, toNext is 200 and
    // the rate is 50 / 200 = 0.25. A gap of zero or less gives 0 instead of dividing by it.
    val toNext = nextLevelExp - currentLevelExp
    // Gender is matched by name ignoring case, so a null or unknown gender becomes Gender.None;
    // levelUpCount always starts at 0.
    return UserProfile(
        id = userId?.toString().orEmpty(),
        nickname = nickName.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
        profileThumbnailUrl = profileImage.orEmpty(),
        loginMethodType = when (loginMethod) {
            "google.com" -> LoginMethodType.Google
            "twitter.com" -> LoginMethodType.Twitter
            "apple.com" -> LoginMethodType.Apple
            else -> LoginMethodType.Unknown
        },
        genderType = Gender.entries.firstOrNull { it.name.equals(gender?.name, ignoreCase = true) } ?: Gender.None,
        birth = birth,
        country = AppCountry(id = countryId?.toString().orEmpty(), engName = countryName.orEmpty(), callingCode = callingCode.orEmpty(),
            countryCode = countryCode.orEmpty(), imageUrl = countryImage.orEmpty()),
        levelImageUrl = levelIcon.orEmpty(),
        level = level.toLong(),
        currentExpRate = if (toNext > 0) (exp - currentLevelExp).toFloat() / toNext else 0f,
        currentExp = exp,
        nextLevelExp = nextLevelExp,
        levelUpCount = 0L,
        profileBadge = NoProfileBadge,
    )
}
