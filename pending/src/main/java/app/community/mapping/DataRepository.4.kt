/*
 * Writes community records into several local stores and sends attendance choices to the remote
 * community API. Every local write passes a store's db and an action object to q1_2.t with the
 * same false, true flags. updateCoreSettings and updateExtendedSettings send one key pair to
 * bannedStore, itemDao, draftDao and bookDao, using a different type code for each store. The
 * extended variant also records the raw pair in flagsStore. saveAndNotify stores a comment's
 * community and post entities, then runs updateCoreSettings with the same keys. handleDialogAction
 * is the only member that calls remoteApi, and it reports failure through a Result instead of
 * throwing.
 */
package app.community.mapping

import androidx.datastore.preferences.protobuf.q1_2
import app.api2.CommunityApi
import app.community.repository.CommunityRepository
import app.database.queries.ArtistStatementsC
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsI
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsM
import app.database.queries.AlbumWriter
import app.database.queries.CommunityPostAction
import app.database.queries.PhotoPostDao
import app.database.queries.StringPairAction
import app.di.DispatchLambda
import app.error.ApiException
import app.event.ui.toDomainError
import app.screen.compose.toCommunity
import app.screen.compose.toPostEntity
import community.ButtonType
import java.util.concurrent.CancellationException
import network.community.model.CommunityCommentItem
import network.community.model.NetworkCommunityAttendanceMoodType

class DataRepository(
    private val itemDao: ArtistStatementsK,
    private val authorDao: ArtistStatementsE,
    private val bannedStore: ArtistStatementsC,
    private val flagsStore: PhotoPostDao,
    private val auditStore: AlbumWriter,
    private val bookDao: ArtistStatementsM,
    private val draftDao: ArtistStatementsG,
    private val preferenceStore: ArtistStatementsI,
    private val remoteApi: CommunityApi,
) : CommunityRepository {

    // A key that is not numeric is passed on as -1.
    suspend fun updateCoreSettings(networkKey: String, threadTitle: String) {
        // All four stores get the same parsed number; only the type code differs, which is 14, 6,
        // 2 and 10 in this order.
        q1_2.t(bannedStore.db, CommunityPostAction(networkKey, threadTitle.toLongOrNull() ?: -1L, 14), false, true)
        q1_2.t(itemDao.db, CommunityPostAction(networkKey, threadTitle.toLongOrNull() ?: -1L, 6), false, true)
        q1_2.t(draftDao.db, CommunityPostAction(networkKey, threadTitle.toLongOrNull() ?: -1L, 2), false, true)
        q1_2.t(bookDao.db, CommunityPostAction(networkKey, threadTitle.toLongOrNull() ?: -1L, 10), false, true)
    }

    /**
     * Uses the same four stores as updateCoreSettings but with type codes 13, 4, 0 and 8, plus a
     * fifth write. For connectedKey "17", each CommunityPostAction carries 17L. For "x7", those
     * four carry -1, while flagsStore still receives "x7".
     */
    suspend fun updateExtendedSettings(networkKey: String, connectedKey: String) {
        q1_2.t(
            bannedStore.db,
            CommunityPostAction(
                entityKey = networkKey,
                stringValue = connectedKey.toLongOrNull() ?: -1L,
                type = 13
            ),
            false,
            true
        )
        q1_2.t(
            itemDao.db,
            CommunityPostAction(
                entityKey = networkKey,
                stringValue = connectedKey.toLongOrNull() ?: -1L,
                type = 4
            ),
            false,
            true
        )
        q1_2.t(
            draftDao.db,
            CommunityPostAction(
                entityKey = networkKey,
                stringValue = connectedKey.toLongOrNull() ?: -1L,
                type = 0
            ),
            false,
            true
        )
        q1_2.t(
            bookDao.db,
            CommunityPostAction(
                entityKey = networkKey,
                stringValue = connectedKey.toLongOrNull() ?: -1L,
                type = 8
            ),
            false,
            true
        )
        // This is the only write that keeps connectedKey as text, so a non-numeric key is
        // preserved here.
        q1_2.t(
            flagsStore.db,
            StringPairAction(
                firstKey = networkKey,
                secondKey = connectedKey,
                type = 2
            ),
            false,
            true
        )
    }

    // Cancellation is rethrown; any other error is returned as a failed Result.
    override suspend fun handleDialogAction(
        eventKey: String,
        buttonType: ButtonType
    ): Result<Unit> = try {
        // Because the when is used as an expression, it must cover every ButtonType value, so a
        // new button type needs a new branch here.
        remoteApi.attendCommunity(
            communityKey = eventKey,
            mood = when (buttonType) {
                ButtonType.Neutral -> NetworkCommunityAttendanceMoodType.Neutral
                ButtonType.Positive -> NetworkCommunityAttendanceMoodType.Positive
                ButtonType.Negative -> NetworkCommunityAttendanceMoodType.Negative
            }
        )
        // Whatever attendCommunity returns is discarded; success carries no payload.
        Result.success(Unit)
    } catch (e: Throwable) {
        // Rethrowing lets coroutine cancellation propagate; wrapping it in a Result would let a
        // cancelled caller continue.
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

    suspend fun saveAndNotify(
        networkKey: String,
        connectedKey: String,
        community: CommunityCommentItem
    ) {
        q1_2.t(authorDao.db, DispatchLambda(10, authorDao, community.toCommunity(networkKey)), false, true)
        // The post is stored with networkKey as its community and connectedKey as its comment, and
        // it is always marked as not a share.
        q1_2.t(
            preferenceStore.db,
            DispatchLambda(
                22,
                preferenceStore,
                community.toPostEntity(
                    communityKey = networkKey,
                    commentKey = connectedKey,
                    isShare = false
                )
            ),
            false,
            true
        )

        // connectedKey becomes updateCoreSettings' second argument and is parsed there, so a
        // non-numeric comment key is stored as -1 in all four stores.
        updateCoreSettings(networkKey, connectedKey)
    }
}
