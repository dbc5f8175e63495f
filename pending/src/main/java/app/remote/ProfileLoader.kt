/*
 * Loads the user profile and the theme list at the same time, turns the profile DTO into a
 * UserProfileData and stores both through the repository's tagDatabase. Both requests start as
 * async children of the caller's scope before either is awaited, so they overlap. The profile is
 * awaited and mapped first, then the themes are awaited and converted to display items. One final
 * update call receives the profile and the themes together.
 */
package app.remote

import app.model.ProfileBadge
import app.network.dto.LiveCounterDto
import app.offerwall.ui.buildImageUrl
import app.profile.ui.toDisplayItem
import app.serial.toProfileBadge
import app.user.Gender
import app.user.Provider
import app.user.UserProfileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ProfileLoader(private val repository: SyncRepository) {
    suspend fun load(scope: CoroutineScope) {
        val profileDeferred = scope.async { RepositoryFetcher(repository).fetch() }
        val themesDeferred = scope.async { ValueFetcher(repository).fetch() }
        val dataSources = repository.tagDatabase

        val dto: LiveCounterDto = profileDeferred.await()
        val badge: ProfileBadge = dto.profileBadge.toProfileBadge()

        // Only these three exact strings are recognised; any other value maps to Provider.Unknown.
        val loginMethodType: Provider = when (dto.loginMethod) {
            "google.com" -> Provider.Google
            "twitter.com" -> Provider.Twitter
            "apple.com" -> Provider.Apple
            else -> Provider.Unknown
        }


        val gender = when (dto.gender) {
            LiveCounterDto.Gender.MALE -> Gender.Male
            LiveCounterDto.Gender.FEMALE -> Gender.Female
            LiveCounterDto.Gender.NOT_SET -> Gender.None
        }

        // A null countryId becomes an empty string; otherwise the value passes through toLong
        // before it is turned into text.
        val countryId: String = dto.countryId?.toLong()?.toString() ?: ""

        // This is the fraction of the way from the current level's threshold to the next one. For
        // example, currentLevelExp 100, nextLevelExp 200 and currentExp 150 give 50 / 100 = 0.5.
        val levelProgress =
            (dto.currentExp - dto.currentLevelExp).toFloat() / (dto.nextLevelExp - dto.currentLevelExp).toFloat()

        // A missing id is stored as 0, customTags always starts empty, and the profile image URL
        // is built at a fixed 240x240 size.
        val savedProfile = UserProfileData(
            id = dto.id ?: 0,
            nickname = dto.nickname,
            phone = dto.phoneNumber,
            profileImage = buildImageUrl(width = 240, height = 240, id = dto.profileImage),
            loginMethodType = loginMethodType,
            gender = gender,
            birth = dto.birth,
            countryName = dto.countryName,
            countryId = countryId,
            timeZone = dto.countryCode,
            countryImage = dto.countryImage,
            diallingCode = dto.callingCode,
            levelImageUrl = dto.levelImageUrl,
            level = dto.level,
            levelProgress = levelProgress,
            currentExp = dto.currentExp,
            nextLevelExp = dto.nextLevelExp,
            levelUpCount = dto.levelUpCount,
            customTags = emptyList(),
            badgeName = badge.name,
            badgeImageUrl = badge.imageUrl,
            grade = badge.grade.name
        )

        val themes = themesDeferred.await().map { it.toDisplayItem() }

        dataSources.update(savedProfile, themes)
    }
}
