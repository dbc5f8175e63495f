/*
 * Mirrors community membership changes into the local stores held by the injected DAOs.
 * updateMemberType drives the flow: it sends the subscribe or unsubscribe request through the
 * remote client, then calls updateData and updateLastReply to write the change locally.
 * updateReply is a separate entry point that writes to seven stores. Each writer parses the string
 * ids itself, and every statement is issued through the database of the DAO it targets.
 */
package app.community.mapping

import androidx.datastore.preferences.protobuf.q1_2
import app.api2.CommunityApi
import app.api.CommunityApiImpl
import app.api2.UserApi
import app.database.queries.AlbumReportDao
import app.database.queries.AlbumWriter
import app.database.queries.ArtistWriter
import app.database.queries.BlockedUserDao
import app.database.queries.CommunityBlockDao
import app.database.queries.CommunityCommentDao
import app.database.queries.CommunityDao
import app.database.queries.CommunityIdDao
import app.database.queries.CommunityKeyBackupDao
import app.database.queries.CommunityLikeDao
import app.database.queries.CommunityMembershipDao
import app.database.queries.IdStatement
import app.database.queries.KeyIdStatement
import app.database.queries.KeyPairIdStatement
import app.database.queries.KeyPairStatement
import app.database.queries.PhotoPostDao
import app.database.queries.PostDao
import app.database.queries.UnreadCountDao
import app.database.queries.UserDao
import app.error.ApiException
import app.failure.FailureMapper
import app.repository.CommunityRepository
import app.time.Clock
import java.util.concurrent.CancellationException

// Each local write runs as its own non-read-only transaction; ids that do not
// parse as numbers are stored as -1.
class DataRepository(
    private val blockedUserDao: BlockedUserDao,
    private val postDao: PostDao,
    private val userDao: UserDao,
    private val communityDao: CommunityDao,
    private val unreadCountDao: UnreadCountDao,
    private val writer: ArtistWriter,
    private val communityMembershipDao: CommunityMembershipDao,
    private val albumWriter: AlbumWriter,
    private val communityBlockDao: CommunityBlockDao,
    private val communityId: CommunityIdDao,
    private val communityLikeDao: CommunityLikeDao,
    private val photoPostWriter: PhotoPostDao,
    private val albumReportWriter: AlbumReportDao,
    private val communityKeyBackupDao: CommunityKeyBackupDao,
    private val communityCommentDao: CommunityCommentDao,
    private val apiClient: CommunityApi,
    private val userApi: UserApi,
    private val clock: Clock,
) : CommunityRepository {

    /**
     * Parses epic once and sends the same userId/numeric-id pair to four stores, each statement
     * carrying its own integer tag; "42" becomes 42L, and a number too large for Long, such as
     * "99999999999999999999", also falls back to -1.
     */
    override suspend fun updateLastReply(userId: String, epic: String) {
        val epicId = epic.toLongOrNull() ?: -1L
        q1_2.t(postDao.db, KeyIdStatement(userId, epicId, 12), false, true)
        q1_2.t(writer.db, KeyIdStatement(userId, epicId, 5), false, true)
        q1_2.t(communityId.db, KeyIdStatement(userId, epicId, 1), false, true)
        q1_2.t(albumWriter.db, KeyIdStatement(userId, epicId, 9), false, true)
    }

    // The third argument carries the numeric id here, the second one is stored as text.
    override suspend fun updateData(userId: String, epic: String, name: String) {
        // Only name is parsed; epic goes into both statements unchanged as text, next to the
        // parsed name.
        val nameId = name.toLongOrNull() ?: -1L
        q1_2.t(photoPostWriter.db, KeyPairIdStatement(userId, epic, nameId, 0), false, true)
        q1_2.t(albumReportWriter.db, KeyPairIdStatement(userId, epic, nameId, 2), false, true)
    }

    /**
     * The seven writes take three shapes: the first two use only the numeric id, the next two use
     * userId with the raw epic text, and the last three use userId with the numeric id. If one
     * call throws, the calls after it are not reached.
     */
    override suspend fun updateReply(userId: String, epic: String) {
        val epicId = epic.toLongOrNull() ?: -1L
        q1_2.t(blockedUserDao.db, IdStatement(epicId, 1), false, true)
        q1_2.t(postDao.db, IdStatement(epicId, 0), false, true)
        q1_2.t(userDao.db, KeyPairStatement(userId, epic, 4), false, true)
        q1_2.t(communityDao.db, KeyPairStatement(userId, epic, 5), false, true)
        q1_2.t(writer.db, KeyIdStatement(userId, epicId, 7), false, true)
        q1_2.t(albumWriter.db, KeyIdStatement(userId, epicId, 11), false, true)
        q1_2.t(communityId.db, KeyIdStatement(userId, epicId, 3), false, true)
    }

    // Calls the remote API first and only then updates the local stores;
    // any failure other than cancellation is returned instead of thrown.
    override suspend fun updateMemberType(
        userId: String,
        epic: String,
        name: String,
        isSubscribed: Boolean,
    ): Result<Unit> =
        try {
            // The cast means any CommunityApi that is not a CommunityApiImpl throws
            // ClassCastException here, and the catch below returns it as a failure.
            if (isSubscribed) {
                (apiClient as CommunityApiImpl).subscribe(userId, epic, name)
            } else {
                (apiClient as CommunityApiImpl).unsubscribe(userId, epic, name)
            }
            // If either local update throws after the remote call has returned, the caller gets a
            // failure even though the remote change has already gone through.
            updateData(userId, epic, name)
            updateLastReply(userId, epic)
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // being turned into a Result.
            if (e is CancellationException) {
                throw e
            }
            // Only ApiException is translated through FailureMapper; every other throwable goes
            // into the Result as it is.
            Result.failure(if (e is ApiException) FailureMapper.fromApiException(e) else e)
        }
}
