/*
 * Implements CommunityRepository by forwarding community membership and moderation actions to the
 * remote CommunityApi and UserApi; purge also runs a series of local database statements keyed by
 * the same id. Every method has the same shape. It does its work inside try and wraps success in a
 * Result. It rethrows CancellationException so coroutine cancellation still propagates, and it
 * turns an ApiException into the error that EventUiUtils.mapApiError produces. Domain enums such
 * as ApprovalAction and RoleAction are translated to NetworkCommunityMemberState values before
 * they reach the network. The class keeps no mutable state; the injected statement objects and
 * APIs are only read.
 */
package app.community.mapping

import androidx.datastore.preferences.protobuf.q1_2
import app.api2.CommunityApi
import app.api2.UserApi
import app.community.domain.CommunityRepository
import app.database.queries.AlbumStatementsE
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumWriter
import app.database.queries.ArtistStatementsA
import app.database.queries.ArtistStatementsB
import app.database.queries.ArtistStatementsC
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsH
import app.database.queries.ArtistStatementsI
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsL
import app.database.queries.ArtistStatementsM
import app.database.queries.ArtistStatementsN
import app.database.queries.ArtistWriter
import app.database.queries.PhotoPostDao
import app.database.queries.SqlStatementAction
import app.error.ApiException
import app.event.ui.EventUiUtils
import app.mapping.toEnumType
import app.model.PostType
import community.ApprovalAction
import community.RoleAction
import java.util.concurrent.CancellationException
import network.community.model.NetworkCommunityMemberState

/**
 * Each statement object supplies the db handle for one purge step, and the two APIs carry every
 * remote call.
 */
class DataRepository(
    val artistStatementsI: ArtistStatementsI,
    val artistStatementsC: ArtistStatementsC,
    val notificationDao: AlbumWriter,
    val artistStatementsE: ArtistStatementsE,
    val artistStatementsH: ArtistStatementsH,
    val itemDao: ArtistStatementsK,
    val artistStatementsM: ArtistStatementsM,
    val artistStatementsN: ArtistStatementsN,
    val historyDao: ArtistWriter,
    val photoPostDao: PhotoPostDao,
    val artistStatementsB: ArtistStatementsB,
    val artistStatementsA: ArtistStatementsA,
    val artistStatementsL: ArtistStatementsL,
    val albumStatementsE: AlbumStatementsE,
    val albumStatementsF: AlbumStatementsF,
    val marketService: CommunityApi,
    val remoteSource: UserApi,
) : CommunityRepository {

    // Each local statement runs as a write in its own transaction.
    override suspend fun purge(id: String): Result<Unit> = try {
        // The remote rejection runs first, so if it throws, none of the local statements run and
        // the failure is returned.
        remoteSource.rejectUser(id)
        // The steps run in this fixed order, and each one commits separately. If one fails
        // partway, the earlier statements stay applied and the catch only converts the error.
        q1_2.t(artistStatementsC.db, SqlStatementAction(id, 27), false, true)
        q1_2.t(notificationDao.db, SqlStatementAction(id, 20), false, true)
        q1_2.t(artistStatementsE.db, SqlStatementAction(id, 7), false, true)
        q1_2.t(artistStatementsH.db, SqlStatementAction(id, 10), false, true)
        q1_2.t(artistStatementsM.db, SqlStatementAction(id, 15), false, true)
        q1_2.t(historyDao.db, SqlStatementAction(id, 16), false, true)
        q1_2.t(artistStatementsL.db, SqlStatementAction(id, 14), false, true)
        q1_2.t(artistStatementsI.db, SqlStatementAction(id, 28), false, true)
        q1_2.t(albumStatementsE.db, SqlStatementAction(id, 0), false, true)
        Result.success(Unit)
    } catch (e: Throwable) {
        // Cancellation is rethrown rather than wrapped, so a caller whose scope was cancelled does
        // not carry on with a failed Result.
        if (e is CancellationException) throw e
        // Only ApiException is mapped; any other Throwable, including an Error, is returned
        // unchanged inside the failure.
        Result.failure(if (e is ApiException) EventUiUtils.mapApiError(e) else e)
    }

    override suspend fun syncMembers(
        communityId: String,
        selection: List<Member>,
    ): Result<Unit> = try {
        // The selection is passed through unchanged, so an empty list still makes the remote call.
        marketService.inviteUsers(communityId, selection)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) EventUiUtils.mapApiError(e) else e)
    }

    override suspend fun setApproval(
        communityId: String,
        userId: String,
        action: ApprovalAction,
    ): Result<Unit> = try {
        // The try value is whatever getMemberPreset returns, so its Result becomes this method's
        // result directly instead of a fixed success.
        marketService.getMemberPreset(
            communityId = communityId,
            userId = userId,
            action = when (action) {
                ApprovalAction.APPROVE -> NetworkCommunityMemberState.Approve
                ApprovalAction.REJECT -> NetworkCommunityMemberState.Reject
            },
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) EventUiUtils.mapApiError(e) else e)
    }

    override suspend fun renameItem(
        communityId: String,
        itemId: String,
        newName: String,
    ): Result<Unit> = try {
        // The itemId is sent as postId and newName as name.
        marketService.likeReply(
            communityId = communityId,
            postId = itemId,
            name = newName,
        )
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) EventUiUtils.mapApiError(e) else e)
    }

    override suspend fun setRole(
        communityId: String,
        userId: String,
        action: RoleAction,
    ): Result<Unit> = try {
        marketService.getMemberPreset(
            communityId = communityId,
            userId = userId,
            action = when (action) {
                RoleAction.ASSIGN_ADMIN -> NetworkCommunityMemberState.AssignManager
                RoleAction.REVOKE_ADMIN -> NetworkCommunityMemberState.Demote
                RoleAction.FORWARD_ADMIN -> NetworkCommunityMemberState.Delegate
                RoleAction.BAN_MEMBER -> NetworkCommunityMemberState.Ban
            },
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) EventUiUtils.mapApiError(e) else e)
    }

    override suspend fun reassignRole(itemId: String, userId: String, type: PostType): Result<Unit> = try {
        // The domain PostType is converted with toEnumType before the remote call.
        val targetPostType = type.toEnumType()
        marketService.getPostProps(itemId, userId, targetPostType)
        // recordEvent runs only after getPostProps returns without throwing. If recordEvent itself
        // throws, the remote change has already been made, yet the method reports failure.
        recordEvent(itemId, userId, type)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) EventUiUtils.mapApiError(e) else e)
    }
}
