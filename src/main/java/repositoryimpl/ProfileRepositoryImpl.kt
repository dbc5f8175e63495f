/*
 * Implements ProfileRepository over UsersRepository. The profile flow is cold, while the status is
 * a state flow that each collection of the profile flow updates. A top-level mapper turns the
 * network profile into the app's UserProfile.
 */
package repositoryimpl

import app.data3.UsersRepository
import app.model.Gender
import app.model2.ChangeNickInfo
import app.model2.LoginMethodType
import app.model2.UserProfile
import app.network.request.RequestProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import network.model.Country
import repository.ProfileRepository
import usermodel.UserStatus
import network.model.Gender as NetworkGender
import network2.UserProfile as NetworkUserProfile

/**
 * Reads the profile from the server (users/profile) on each collection of [accountFlow]; a failed
 * read emits nothing and leaves its error in [userStatus].
 */
class ProfileRepositoryImpl(private val usersRepository: UsersRepository) : ProfileRepository {
    /**
     * Stays Unknown until a collection of accountFlow finishes its read, and each later read
     * overwrites it, so it holds the latest outcome.
     */
    private val status = MutableStateFlow<UserStatus>(UserStatus.Unknown)

    /**
     * Exposed read-only, so only this class changes the status.
     */
    override val userStatus: Flow<UserStatus> = status.asStateFlow()

    override val accountFlow: Flow<UserProfile> = flow {
        // The profile is read again on every collection, and the flow emits at most one value and
        // then completes.
        runCatching { usersRepository.getUserSettings() }
            .onSuccess {
                // The status is set before the emit, so by the time a collector receives the
                // profile, userStatus already reads Loaded.
                status.value = UserStatus.Loaded
                emit(it.toUserProfile())
            }
            .onFailure { status.value = UserStatus.Failed(it) }
    }

    /**
     * Errors from runQuery reach the caller, unlike the read above, whose failures are caught.
     */
    override suspend fun updateProfile(request: RequestProfile) = usersRepository.runQuery(request)
}

/**
 * The login method must match exactly and case-sensitively, or it becomes Unknown. A null
 * countryId becomes 0, countryName fills both name arguments, and the last country flag compares
 * countryCode with KR ignoring case, so "kr" counts too.
 */
fun NetworkUserProfile.toUserProfile(): UserProfile =
    UserProfile(
        userId,
        nickName,
        phoneNumber,
        profileImage,
        "",
        when (loginMethod) {
            "google.com" -> LoginMethodType.Google
            "twitter.com" -> LoginMethodType.Twitter
            "apple.com" -> LoginMethodType.Apple
            else -> LoginMethodType.Unknown
        },
        when (gender) {
            // Only Male and Female map across, and any other network gender becomes Gender.None.
            NetworkGender.Male -> Gender.Male
            NetworkGender.Female -> Gender.Female
            else -> Gender.None
        },
        birth,
        Country((countryId ?: 0).toLong(), countryName, countryName, countryCode, callingCode, countryCode.equals("KR", true)),
        level,
        levelIcon,
        exp,
        currentLevelExp,
        nextLevelExp,
        isDeleteProfileImage,
        changeNickInfo?.let { ChangeNickInfo(it.canChange, it.changeTime, it.endTime, it.startTime) },
    )
