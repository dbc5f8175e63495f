package app.remote

import app.model3.ProfileBadgeItem

/** The profile's badges as the badge view models use them (app.data.ProfileSyncRepositoryImpl). */
interface ProfileSyncRepository {
    suspend fun refreshProfile(): Result<ProfileBadgeItem?>
    suspend fun saveName(name: String, isChecked: Boolean): Result<Unit>
    suspend fun applyBadge(badgeId: String): Result<Unit>
}
