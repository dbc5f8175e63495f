/*
 * Implements CommunityRepository by combining a remote community API, a user API and several local
 * stores. Each suspend method wraps its work in try and returns a Result: cancellation is
 * rethrown, an ApiException becomes its domain error, and any other throwable is passed through
 * unchanged. refreshBook writes one post detail across the local stores. syncChapters likes a
 * reply remotely, updates the local count, then stores the first page of best replies in one
 * database transaction.
 */
package app.community.mapping

import androidx.room.withTransaction
import app.api2.CommunityApi
import app.api2.UserApi
import app.community.repository.CommunityRepository
import app.community.util.CommunityUtils
import app.database.queries.BannedStore
import app.database.queries.BookDao
import app.database.queries.DraftDao
import app.database.queries.FlagsStore
import app.database.queries.ItemDao
import app.database.queries.PreferenceStore
import app.database.queries.PreviewDao
import app.error.ApiException
import app.error.mapping.toDomainError
import app.model.SelectedItem
import app.screen.compose.toCommunityModel
import app.screen.compose.toPostCard
import app.screen.compose.toPostEntity
import app.screen.compose.toPostItem
import app.screen.compose.toPostPreview
import app.screen.compose.toPostSummary
import app.storage.DatabaseHolder
import app.ui.util3.toReportReason
import java.util.concurrent.CancellationException

/**
 * Holds no state of its own; every method works only through the injected clients and stores, so
 * the methods can be called in any order.
 */
class DataRepository(
    private val remoteApi: CommunityApi,
    private val database: DatabaseHolder,
    private val bannedStore: BannedStore,
    private val itemDao: ItemDao,
    private val flagsStore: FlagsStore,
    private val previewDao: PreviewDao,
    private val bookDao: BookDao,
    private val draftDao: DraftDao,
    private val preferenceStore: PreferenceStore,
    private val apiDataSource: UserApi,
) : CommunityRepository {
    // Writes the post into the local stores; a notice post is removed from the first three instead
    suspend fun refreshBook(
        communityId: String,
        post: community.CommunityPostDetail,
    ): Result<Unit> = try {
        // A post id that doesn't parse as a number becomes -1L for these deletes, so "abc" deletes
        // by -1L.
        if (post.isNotice) {
            bannedStore.deleteByPostId(post.id.toLongOrNull() ?: -1L)
        } else {
            val model = post.toCommunityModel(communityId)
            bannedStore.upsert(model)
        }
        if (post.isNotice) {
            itemDao.deleteByPostId(post.id.toLongOrNull() ?: -1L)
        } else {
            val card = post.toPostCard(communityId)
            itemDao.upsert(card)
        }
        if (post.isNotice) {
            previewDao.deleteByPostId(communityId, post.id.toLongOrNull() ?: -1L)
        } else {
            val preview = post.toPostPreview(communityId)
            previewDao.upsert(preview)
        }
        // Unlike the three stores above, draftDao and bookDao receive the post whether or not it
        // is a notice.
        val item = post.toPostItem(communityId)
        draftDao.insert(item)
        val summary = post.toPostSummary(communityId)
        bookDao.insert(summary)

        // The stored entity is read first so withPostDetail can merge it with the new detail; the
        // merged result is then written back with update.
        val existingEntity = flagsStore.getPostById(communityId, post.id)
        val updated = CommunityUtils.withPostDetail(existingEntity, post)
        flagsStore.update(updated)
        Result.success(Unit)
    } catch (e: Throwable) {
        // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead of
        // returning a failure.
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

    // Loads the community from the remote API and returns its name
    suspend fun fetchRemoteTitle(communityId: String): Result<String?> = try {
        // Only the name from the response is kept; a null name still gives Result.success(null).
        val result = remoteApi.updateCommunity(communityId)
        Result.success(result.name)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

    // Reports the user with the reason derived from the selected item
    suspend fun uploadBookmark(
        idol: String,
        userId: String,
        item: SelectedItem,
    ) : Result<Unit> = try {
        // The reason is worked out before the network call, so if toReportReason throws, no report
        // is sent and the error comes back as a failure.
        val type = item.toReportReason()
        apiDataSource.reportUser(idol = idol, userId = userId, type = type)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

    suspend fun syncChapters(
        idol: String,
        communityId: String,
        postId: String,
    ): Result<Unit> = try {
        // like reply
        remoteApi.likeReply(idol, communityId, postId)
        // Runs only after likeReply returns; if the like fails, both the count update and the
        // reply refresh are skipped.
        preferenceStore.updateReplyCount(idol, communityId, postId.toLongOrNull() ?: -1L)
        // Fetch the first page of top-level replies
        val response = remoteApi.getTopLevelReplies(parent = 0, idol, communityId, cursor = "", sortBest = false)
        // Only bestComments from the response are stored, and each is built with chapter = true.
        val entities = response.bestComments.map { dto ->
            dto.toPostEntity(idol, communityId, chapter = true)
        }
        // Keyed by entityId; if two entities share an id, the later one wins in the map.
        val entitiesMap = entities.associateBy { it.entityId }

        // The inserts and the reply upsert share one transaction, so a failure in either rolls
        // back both instead of leaving the rows half written.
        database.db.withTransaction {
            for (entity in entities) {
                preferenceStore.insert(entity)
            }
            preferenceStore.upsertReplies(idol, communityId, entitiesMap)
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

}
