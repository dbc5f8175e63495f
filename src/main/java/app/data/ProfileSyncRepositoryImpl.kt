package app.data

import android.content.Context
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import app.database.queries.SqlStatementAction
import app.database.queries.TypedRoomCallable
import app.community2.ProfileBadgeItemEntity
import app.compose.screens.toModel
import app.compose.screens.toUiCoupon
import app.error.ApiError as ApiException
import app.event.ui.toUiError
import app.api.BadgeApi
import app.model3.ProfileBadgeItem
import app.remote.DataSourceRef
import app.remote.ProfileSyncRepository
import kr.landebex.solroro.core.database.SolroroDatabase
import java.util.concurrent.CancellationException

/**
 * Each operation calls the remote service first, so a failed call leaves local state untouched.
 */
class ProfileSyncRepositoryImpl(
    val badgeApi: BadgeApi,
    val database: SolroroDatabase,
) : ProfileSyncRepository, DataSourceRef {
    /** The 28-table badge database under its own file (Solroro.DB is the 4-DAO one). */
    constructor(context: Context, badgeApi: BadgeApi) :
        this(badgeApi, Room.databaseBuilder(context, SolroroDatabase::class.java, "SolroroBadges.DB").build())

    val badgeDao = database.albumStatementsA()
    val badgeRemoteKeyDao = database.albumStatementsB()

    /** The stored badges, paged (TypedRoomCallable 9: AlbumStatementsA's reader). */
    @Suppress("UNCHECKED_CAST")
    fun createBadgePagingSource() =
        TypedRoomCallable(RoomRawQuery("SELECT * FROM profile_badge"), badgeDao, database, arrayOf("profile_badge"), 9) as PagingSource<Int, Any>

    /**
     * Success means the remote call returned.
     */
    override suspend fun saveName(name: String, isChecked: Boolean): Result<Unit> = try {
        badgeApi.setActive(name, isChecked)
        Result.success(Unit)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops, instead of it turning
        // into a failed Result.
        if (e is CancellationException) throw e
        // ApiException is converted through toUiError; any other error is passed through
        // unchanged.
        Result.failure(if (e is ApiException) e.toUiError() else e)
    }

    override suspend fun applyBadge(badgeId: String): Result<Unit> = try {
        badgeApi.createBadge(badgeId)
        // This local write runs only after createBadge returns without throwing.
        performSuspending(database, false, true, SqlStatementAction(badgeId, 21))
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toUiError() else e)
    }

    override suspend fun refreshProfile(): Result<ProfileBadgeItem?> = try {
        val profile = badgeApi.getActiveBadges()
        // No active badge gives success(null), and the stored rows don't change.
        if (profile == null) {
            Result.success(null)
        } else {
            val domainCoupon = profile.toUiCoupon()
            // Looks up the stored row by badgeId to reuse its id.
            val existing = performSuspending(database, true, false, SqlStatementAction(domainCoupon.badgeId, 22)) as ProfileBadgeItemEntity?
            // An already stored badge keeps its row id.
            if (existing != null) {
                performSuspending(database, false, true) {
                    badgeDao.updateAdapter.handle(it, domainCoupon.copy(id = existing.id))
                }
            }
            Result.success(domainCoupon.toModel())
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toUiError() else e)
    }

    override suspend fun refresh() = refreshProfile()
}
