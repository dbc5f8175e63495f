package app.remote

import androidx.datastore.preferences.protobuf.q1_2
import badge.toBadgeSize
import database.DaoUpdateAction
import database.ProfileBadgeDao
import database.ProfileBadgeStore
import app.database.queries.SqlStatementAction
import app.community2.ProfileBadgeItemEntity
import app.error.ApiException
import exception.toThrowable
import formatting.formatAddressLine1
import formatting.formatAddressLine2
import mapper.toDomainCoupon
import mapper.toUiCoupon
import app.api.BadgeApi
import repository.ProfileRepository
import app.api.BadgeService
import app.user.DataSources
import app.user.SaveArtistThemeSuspend
import java.util.concurrent.CancellationException

/**
 * Each operation calls the remote service first, so a failed call leaves local state untouched.
 */
class ProfileSyncRepository(
    val remote: BadgeApi,
    val settingsStore: ProfileBadgeStore,
    val prefsStore: ProfileBadgeDao,
    val api: BadgeService,
    val errors: DataSources,
) : ProfileRepository {
    /**
     * Success means the remote call returned. The local theme is reset only when the badge is
     * switched off.
     */
    override suspend fun saveSetting(key: String, isChecked: Boolean): Result<Unit> = try {
        api.setActive(key, isChecked)
        // A deactivated badge no longer shows on the profile.
        if (!isChecked) errors.store.save(
            SaveArtistThemeSuspend(
                title = "",
                motto = "",
                badgeSize = "None"
            )
        )
        Result.success(Unit)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops, instead of it turning
        // into a failed Result.
        if (e is CancellationException) throw e
        // ApiException is converted through toThrowable; any other error is passed through
        // unchanged.
        Result.failure(if (e is ApiException) e.toThrowable() else e)
    }

    override suspend fun saveName(name: String): Result<Unit> = try {
        api.removeBadge(name)
        // This local write runs only after removeBadge returns without throwing.
        q1_2.t(settingsStore.db, SqlStatementAction(name, 21), false, true)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toThrowable() else e)
    }

    override suspend fun refreshProfile(): Result<Coupon?> = try {
        val profile = api.getActiveBadges()
        // No active badge gives success(null), and neither the stored rows nor the theme change.
        if (profile == null) {
            Result.success(null)
        } else {
            val domainCoupon = profile.toUiCoupon()
            // Looks up the stored row by badgeId to reuse its itemId.
            val existing = q1_2.t(settingsStore.db, SqlStatementAction(domainCoupon.badgeId, 22), true, false)
            // An already stored badge keeps its row id.
            if (existing != null) {
                q1_2.t(
                    settingsStore.db,
                    DaoUpdateAction(
                        7,
                        settingsStore,
                        ProfileBadgeItemEntity.withId(
                            entity = domainCoupon,
                            originalId = existing.itemId
                        )
                    ),
                    false,
                    true
                )
            }
            // The theme is saved whether or not a stored row was found and updated.
            val type = profile.type
            errors.store.save(
                SaveArtistThemeSuspend(
                    title = formatAddressLine1(profile.imageUrl, type),
                    motto = formatAddressLine2(profile.imageUrl, type),
                    badgeSize = type.toBadgeSize().name
                )
            )
            Result.success(domainCoupon.toDomainCoupon())
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toThrowable() else e)
    }
}
