package app.community.mapping

import app.api2.CommunityApi
import app.database.queries.AlbumStatementsE
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumWriter
import app.database.queries.ArtistStatementsC
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsL
import app.database.queries.ArtistStatementsM
import app.database.queries.ArtistStatementsN
import app.database.queries.PhotoPostDao
import app.flow6.Flow
import app.model.App
import app.model.PostType
import app.error.ApiException
import app.error2.Forbidden
import community.CommunityDecision
import community.CommunityPostAccess
import community.CommunityPostCommentAccess
import community.CreationLimitError
import community.JoiningLimitError
import failure.toDomainError
import network.community.model.NetworkCommunityInvitationStatusFilterType
import network.community.model.NetworkCommunityMemberState
import repository.CommunityRepository
import java.util.concurrent.CancellationException

internal class DataRepository(
    private val authorDao: ArtistStatementsE,
    private val adminStore: AlbumStatementsE,
    private val moderatorStore: ArtistStatementsL,
    private val itemDao: ArtistStatementsK,
    private val draftDao: ArtistStatementsG,
    private val bookDao: ArtistStatementsM,
    private val cacheDao: ArtistStatementsN,
    private val bannedStore: ArtistStatementsC,
    private val flagsStore: PhotoPostDao,
    private val accessRules: AlbumStatementsF,
    private val auditStore: AlbumWriter,
    private val remoteApi: CommunityApi,
    private val clock: Flow,
) : CommunityRepository {

    /**
     * If either flag is false, writeChain runs before the success is built, so an exception from
     * it reaches the catch and the caller gets a failure instead of the access result.
     */
    override suspend fun checkAccess(communityId: String, handle: String): Result<CommunityPostAccess> = try {
        val response = remoteApi.checkPostAccessible(communityId, handle)
        val access = CommunityPostAccess(
            isCommunityAccessible = response.isCommunityAccessible,
            isPostAccessible = response.isPostAccessible,
        )

        if (!access.isCommunityAccessible || !access.isPostAccessible) {
            writeChain(communityId, handle)
        }

        Result.success(access)
    } catch (e: Throwable) {
        // Rethrowing keeps coroutine cancellation propagating; without it, a cancelled call would
        // surface as an ordinary failed Result.
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

    override suspend fun setDecision(
        targetSpace: String,
        identity: String,
        decision: CommunityDecision,
    ): Result<App> = try {
        // The when is used as a value and has no else branch, so it must cover every
        // CommunityDecision and a new value will not compile until it is mapped here.
        val state = when (decision) {
            CommunityDecision.ACCEPTANCE -> NetworkCommunityInvitationStatusFilterType.Approve
            CommunityDecision.DECLINE -> NetworkCommunityInvitationStatusFilterType.Reject
            CommunityDecision.WITHDRAWAL -> NetworkCommunityInvitationStatusFilterType.Cancel
        }

        val response = remoteApi.getInvite(
            targetSpace, identity,
            status = state,
        )

        // Only appLink is taken from the response; any other fields are dropped.
        Result.success(
            App(
                url = response.appLink,
            )
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

    override suspend fun updateStatus(
        hub: String,
        topic: String,
        id: String,
    ): Result<CommunityPostCommentAccess> =
        try {
            val response = remoteApi.checkReplyAccessible(hub, topic, id)
            val access = CommunityPostCommentAccess(
                isCommunityAccessible = response.isCommunityAccessible,
                isPostAccessible = response.isPostAccessible,
                isCommentAccessible = response.isCommentAccessible,
            )

            // The two checks are independent. If the post and the comment are both inaccessible,
            // writeChain(hub, topic) runs first and writeDual(hub, topic, id) runs second.
            if (!access.isCommunityAccessible || !access.isPostAccessible) {
                writeChain(hub, topic)
            }

            if (!access.isCommentAccessible) {
                writeDual(hub, topic, id)
            }

            Result.success(access)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toDomainError() else e)
        }

    override suspend fun unbanUser(
        communityId: String,
        memberId: String,
    ): Result<Boolean> =
        try {
            // The success value is the server's result flag, so Result.success(false) means the
            // call completed but the server answered false, which differs from a failure.
            Result.success(
                remoteApi.getMemberPreset(
                    communityId,
                    memberId,
                    NetworkCommunityMemberState.UnBan,
                ).result
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toDomainError() else e)
        }

    override suspend fun fetchBanStatus(keyword: String): Result<Boolean> =
        try {
            // The Boolean returned is the response's writable flag for the given keyword.
            Result.success(remoteApi.checkPostWritable(keyword).writable)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toDomainError() else e)
        }

    override suspend fun recordEvent(
        hub: String,
        topic: String,
        summary: PostType,
    ) {
        // A non-numeric topic falls back to -1, so "42" gives 42 and "abc" gives -1 for the five
        // Long-keyed stores; itemDao receives the raw topic string.
        val id = topic.toLongOrNull() ?: -1L
        val type = summary.name

        // The increments run one after another with no catch, so an exception in one store skips
        // the remaining stores and propagates to the caller.
        adminStore.increment(type, hub, id)

        moderatorStore.increment(type, hub, id)

        bookDao.increment(type, hub, id)

        accessRules.increment(type, hub, id)

        bannedStore.increment(type, hub, id)

        itemDao.increment(type, hub, topic)
    }

    override suspend fun checkLimits(): Result<Unit> = try {
        val response = remoteApi.checkAvailable()
        if (!response.result) {
            // A reason of "creation_limit" maps to CreationLimitError and "joining_limit" maps to
            // JoiningLimitError; any other or missing reason maps to Forbidden. The thrown error
            // then passes through the same catch as any other error.
            throw when (response.reason) {
                "creation_limit" -> CreationLimitError
                "joining_limit" -> JoiningLimitError
                else -> Forbidden
            }
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

}
