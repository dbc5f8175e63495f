/*
 * Wraps community network calls and local Room storage behind suspend methods that each return
 * Result<Unit> instead of throwing. Each method calls the API first and touches local storage only
 * after that call returns normally, so a network failure leaves stored data unchanged. Failures
 * follow one pattern: CancellationException is rethrown so coroutine cancellation still works,
 * ApiException is turned into an app error with toAppError, and any other throwable is returned as
 * the failure unchanged.
 */
package app.community.mapping

import android.net.Uri
import androidx.room.withTransaction
import app.api2.CommunityApi
import app.api2.UserApi
import app.database.queries.AlbumStatementsE
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumWriter
import app.database.queries.ArtistStatementsA
import app.database.queries.ArtistStatementsB
import app.database.queries.ArtistStatementsC
import app.database.queries.ArtistStatementsD
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsF
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsH
import app.database.queries.ArtistStatementsI
import app.database.queries.ArtistStatementsJ
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsL
import app.database.queries.ArtistStatementsM
import app.database.queries.ArtistStatementsN
import app.database.queries.ArtistWriter
import app.database.queries.PhotoPostDao
import app.error.ApiException
import app.invite.ui.toAccessType
import app.preferences.AppPreferences
import app.storage.DatabaseHolder
import community.AccessControl
import errors.toAppError
import java.util.concurrent.CancellationException
import network.community.model.NetworkCommunityPhotoPostFilterType
import repository.CommunityRepository

/**
 * Holds the database, DAOs, preferences and API clients given at construction and keeps no mutable
 * state of its own, so calls share only what these collaborators store.
 */
class DataRepository(
    val database: DatabaseHolder,
    val albumDao: AlbumStatementsF,
    val aggregateDao: AlbumStatementsE,
    val bookmarkDao: ArtistStatementsC,
    val bulkDao: ArtistStatementsD,
    val commentDao: PhotoPostDao,
    val communityDao: ArtistWriter,
    val counterDao: AlbumWriter,
    val esPostDao: ArtistStatementsK,
    val escapeDao: ArtistStatementsL,
    val exportDao: ArtistStatementsM,
    val eventDao: ArtistStatementsN,
    val draftDao: ArtistStatementsG,
    val eventSearchDao: ArtistStatementsH,
    val eventUserDao: ArtistStatementsE,
    val followDao: ArtistStatementsF,
    val indexDao: ArtistStatementsI,
    val jobDao: ArtistStatementsJ,
    val localizationDao: ArtistStatementsA,
    val locationDao: ArtistStatementsB,
    val preferences: AppPreferences,
    val api: CommunityApi,
    val readerAccountDataSource: UserApi
) : CommunityRepository {
    /**
     * Exposes the preferences flow as it is, read once when the repository is built.
     */
    val inquiryArtistIdFlow = preferences.inquiryArtistIdFlow

    suspend fun fetchJob(
        jobId: String,
        townId: String,
        useLatest: Boolean
    ): Result<Unit> {
        return try {
            // Picks the latest or the normal chain endpoint; the return value is not kept, so only
            // whether the call throws affects what follows.
            if (useLatest){
                api.fetchChainLatest(jobId, townId)
            }else{
                api.fetchChain(jobId, townId)
            }
            // Runs only after the fetch succeeds, with the same job and town ids.
            writeChain(
                jobId = jobId,
                townId = townId,
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation propagates; API errors are mapped before being returned as a failure.
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    suspend fun loadChildren(
        jobId: String,
        townId: String,
        startJobId: String,
        prevJobId: String,
        useLatest: Boolean
    ): Result<Unit> {
        return try {
            // Same latest-or-normal choice as fetchJob, passing prevJobId to both variants.
            if (useLatest){
                api.fetchChildrenLatest(jobId, townId, prevJobId)
            }
            else {
                api.fetchChildren(jobId, townId, prevJobId)
            }
            // A start id that is not a whole number falls back to -1, so "42" becomes 42L, while
            // "" or "abc" become -1L.
            val startId = startJobId.toLongOrNull() ?: -1L
            // The start id is stored before writeAll runs, and the two steps are not wrapped in a
            // transaction, so a failure in writeAll leaves the new start id saved.
            indexDao.updateRemoteLoadStartId(jobId, townId, startId)
            writeAll(jobId = jobId, townId = townId,)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    suspend fun clearAll(): Result<Unit> {
        return try {
            // Removes every key in the preferences DataStore, not only the ones this class reads.
            preferences.dataStore.edit {
                it.clear()
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    suspend fun submitEscape(
        title: String,
        tag: String,
        description: String,
        summary: String,
        localUri: Uri,
        s3Uri: Uri,
        accessControl: AccessControl,
    ): Result<Unit> {
        return try {
            // The access control is converted with toAccessType before upload; nothing is written
            // locally, so success means only that the upload call returned.
            api.uploadMedia(
                title,
                tag,
                description,
                summary,
                localUri,
                s3Uri,
                accessControl.toAccessType(),
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    suspend fun fetchFeed(
        jobId: String,
    ): Result<Unit> {
        return try {
            // Requests the Latest filter with a fixed page size of 10 and no page count.
            val posts = api.loadFeedPosts(
                jobId = jobId,
                postType = NetworkCommunityPhotoPostFilterType.Latest,
                physicalPageSize = 10,
                physicalPageCount = null,
            )
            // The transaction makes the replacement all-or-nothing: if replaceFeedPosts throws,
            // Room rolls back and the error is returned as a failure.
            database.db.withTransaction {
                commentDao.replaceFeedPosts(localizationDao, jobId, posts)
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    suspend fun loadPdfResult(page: Int): Result<Unit> {
        return try {
            val posts = api.fetchPage(page, "")
            // Inserts the page inside a transaction instead of replacing existing rows, so loading
            // more pages adds posts to the earlier ones.
            database.db.withTransaction {
                commentDao.insertPosts(
                    localizationDao, posts,
                )
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

}
