/*
 * Builds a user profile and a converted list, then publishes them together on
 * themeDao.userProfile. Two jobs are started in the given scope before anything is awaited, so
 * their fetches can overlap. The profile result is turned into UserProfileData: missing ids and
 * countries become 0, and a non-empty image is resized. The second job's results are converted
 * with toTimeSlot.
 */
package app.repository

import androidx.fragment.app.y_2
import app.date.DateTimeFactory
import app.ui.compose4.buildResizedUrl
import app.ui.toTimeSlot
import app.user.ArtistProfileLambda
import app.user.Gender
import app.user.LoginMethodType
import app.user.UserProfileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend operator fun ProfileSyncCoroutine.invoke(
    scope: CoroutineScope
) {
    // Both async blocks start here, before the first await, so the profile and list fetches run
    // side by side rather than one after the other.
    val deferProfile = scope.async(
        block = PopupConfigFetchJob(
            this,
            null
        )
    )
    val deferTheme = scope.async(
        block = PopupListFetchJob(
            this,
            null
        )
    )

    val ds = themeDao

    val profileData = deferProfile.await()

    val id = profileData.userId ?: 0L
    // Matching is exact, so a provider string such as "Google.com" falls to Unknown rather than
    // throwing.
    val type = when (profileData.loginMethod) {
        "google.com" -> LoginMethodType.Google
        "twitter.com" -> LoginMethodType.Twitter
        "apple.com" -> LoginMethodType.Apple
        else -> LoginMethodType.Unknown
    }
    // Only ordinals 0 to 3 are mapped; any other ordinal throws y_2(0) and ends the whole sync
    // before anything is emitted.
    val gender = when (profileData.gender.ordinal) {
        0 -> Gender.All
        1 -> Gender.Male
        2 -> Gender.Female
        3 -> Gender.None
        else -> throw y_2(0)
    }
    // An empty image stays empty instead of being passed to buildResizedUrl.
    val profileImage = if (profileData.profileImage.isNotEmpty())
        buildResizedUrl(240, 240, profileData.profileImage)
    else ""
    val countryId = profileData.countryId ?: 0

    val changeNickInfo = profileData.changeNickInfo

    // With no changeNickInfo, nickname change is off, all three times are epoch zero and
    // isValidTime is false.
    val canChangeNick = changeNickInfo?.canChange ?: false
    val changeTime = changeNickInfo?.changeTime ?: DateTimeFactory.fromMillis(0L)
    val endTime = changeNickInfo?.endTime ?: DateTimeFactory.fromMillis(0L)
    val startTime = changeNickInfo?.startTime ?: DateTimeFactory.fromMillis(0L)
    val isValidTime = changeNickInfo != null

    val userProfile = UserProfileData(
        id,
        profileData.nickName,
        profileData.phoneNumber,
        profileImage,
        type,
        gender,
        profileData.birth,
        profileData.countryName,
        countryId,
        profileData.countryCode,
        profileData.countryImage,
        profileData.callingCode,
        profileData.level,
        profileData.levelIcon,
        profileData.exp,
        profileData.currentLevelExp,
        profileData.nextLevelExp,
        profileData.isDeleteProfileImage,
        canChangeNick,
        changeTime,
        endTime,
        startTime,
        isValidTime
    )

    val themeList = deferTheme.await()
        .map { it.toTimeSlot() }
    // Emission waits for the second job, so the profile and list are always published together in
    // one value.
    ds.userProfile.emit(
        ArtistProfileLambda(
            userProfile,
            themeList,
            null
        )
    )
}
