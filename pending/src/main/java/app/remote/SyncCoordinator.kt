/*
 * Synchronises theme popups from PopupApi into the local AlbumsFlowQuery store for the current
 * account, and marks a single popup through syncById. syncAll reads themes, account id and time
 * zone from flows, fetches popups for those theme ids, carries over each stored doNotShowToday
 * flag by id, and inserts everything in one transaction. Both methods turn a missing prerequisite
 * into a successful no-op and report errors the same way: cancellation is rethrown and
 * ApiException is mapped through toEventAction().
 */
package app.remote

import app.api.PopupApi
import app.database.queries.AlbumsFlowQuery
import app.error.ApiException
import app.preferences.AppPreferences
import app.storage.DatabaseHolder
import app.user.DataSources
import app.model.DateTime
import jr.SyncSource
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

class SyncCoordinator(
    private val remoteApi: PopupApi,
    private val dao: DataSources,
    private val preferences: AppPreferences,
    private val localDatabase: AlbumsFlowQuery,
    private val transactionRunner: DatabaseHolder
) : SyncSource {

    override suspend fun syncAll(): Result<Unit> {
        return try {
            // first() takes only the current value; a null themes list, account id or time zone
            // ends the sync early as a success with nothing written.
            val themes = dao.secondFlow.first() ?: return Result.success(Unit)
            val themeIds = themes.map { it.id }
            val accountId = dao.fourthFlow.first() ?: return Result.success(Unit)
            val timeZone = preferences.deniedPermissionsFlow.first() ?: return Result.success(Unit)

            val networkPopups = remoteApi.fetchThemePopups(themeIds)

            // The account id is stringified here and at getByUserId, so saved and fresh entities
            // use the same user key.
            val localEntities = networkPopups.map { it.toUiModel(accountId.toString()) }

            val savedEntities = localDatabase.getByUserId(accountId.toString())

            // A stored "do not show today" flag only survives while it was saved today
            val entityToSave = localEntities.map { fresh ->
                val existing = savedEntities.find { it.id == fresh.id }
                if (existing != null) {
                    // saveDateTime is read as an epoch day; a popup hidden with a save day of
                    // yesterday comes back with doNotShowToday false, while one saved today keeps
                    // true.
                    val isSameDay = DateTime.forEpochDay(existing.saveDateTime)
                        .isToday(timeZone)
                    fresh.copy(doNotShowToday = if (isSameDay) existing.doNotShowToday else false)
                } else {
                    fresh
                }
            }

            // The inserts run in one transaction, so they are committed together; stored popups
            // missing from the network response are not deleted here.
            transactionRunner.withTransaction {
                entityToSave.forEach { localDatabase.insert(it) }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toEventAction() else e)
        }
    }

    override suspend fun syncById(popupId: String): Result<Unit> {
        return try {
            val accountId = dao.fourthFlow.first() ?: return Result.success(Unit)
            // With no account id nothing is updated, yet the caller still receives success.
            localDatabase.updatePopup(popupId, accountId.toString())
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toEventAction() else e)
        }
    }
}
