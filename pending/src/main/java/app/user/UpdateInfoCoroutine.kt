/*
 * Copies the fetched user data fields into a new profile and encodes the login method and gender
 * enums as integer codes. The stored artist themes are replaced only when new ones are supplied.
 */
package app.user

suspend inline fun updateInfoCoroutine(
    profile: UserProfile,
    userData: UserProfileData,
    themes: ArrayList<ArtistThemeData>
): UserProfile {
    val builder = profile.toBuilder()
        .setUserId(userData.userId)
        .setNickname(userData.nickname)
        .setPhoneNumber(userData.phoneNumber)
        .setProfileThumbnailUrl(userData.profileThumbnailUrl)
        .setLoginMethodType(
            when (userData.loginMethodType) {
                // Login methods map to codes 1 to 4. Because this when is an expression, it must
                // cover every constant, so adding a login method breaks compilation here until it
                // gets a code.
                LoginMethod.TWITTER -> 1
                LoginMethod.FACEBOOK -> 2
                LoginMethod.APPLE -> 3
                LoginMethod.PHONE -> 4
            }
        )
        .setGender(
            when (userData.gender) {
                // Uses the same gender codes as updateStatusCoroutine, so changing one mapping
                // without the other makes the stored codes disagree.
                Gender.UNKNOWN -> 1
                Gender.MALE -> 2
                Gender.FEMALE -> 3
            }
        )
        .setBirth(userData.birth?.toString() ?: "")
        .setCountryName(userData.countryName)
        .setCountryId(userData.countryId)
        .setCountryCode(userData.countryCode)
        .setCountryImage(userData.countryImage)
        .setCallingCode(userData.callingCode)
        .setLevelImageUrl(userData.levelImageUrl)
        .setLevel(userData.level)
        .setCurrentExpRate(userData.currentExpRate)
        .setCurrentExp(userData.currentExp)
        .setNextLevelExp(userData.nextLevelExp)
        .setLevelUpCount(userData.levelUpCount)

    // An empty list leaves the previously stored themes in place rather than clearing them, unlike
    // replaceThemesCoroutine, which always clears.
    if (themes.isNotEmpty()) {
        builder.clearArtistThemes()
            .addAllArtistThemes(
                themes.map { theme ->
                    Theme.newBuilder()
                        .setId(theme.id)
                        .setName(theme.name)
                        .setImageUrl(theme.imageUrl)
                        .build()
                }
            )
    }

    // The badge fields go onto the same builder after the optional theme step, so they are set
    // whether or not themes were replaced.
    return builder
        .setProfileBadgeImageUrl15(userData.profileBadgeImageUrl15)
        .setProfileBadgeImageUrl18(userData.profileBadgeImageUrl18)
        .setProfileBadgeType(userData.profileBadgeType)
        .build()
}
