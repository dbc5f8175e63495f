/*
 * Fetches community data from the remote API, converts each response into the model type the
 * repository interface returns, and wraps the outcome in a Result. The methods share one pattern.
 * Most of them cast the API to CommunityApi2 before calling it. A mapper turns the network type
 * into a domain type. Any thrown error, apart from cancellation, becomes a failed Result. Only
 * hasEntries writes to the local database, and getPage passes its detail to refreshBook before it
 * returns.
 */
package app.community.mapping

import androidx.room.withTransaction
import app.api2.CommunityApi
import app.api2.CommunityApi2
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsL
import app.database.queries.ArtistStatementsM
import app.database.queries.ArtistStatementsN
import app.database.queries.ArtistWriter
import app.database.queries.AlbumWriter
import app.error.ApiException
import app.screen.compose.toPostDetail
import app.storage.DatabaseHolder
import java.util.concurrent.CancellationException
import network.community.model.CommunityPostFilter
import repository.CommunityRepository

/**
 * Every method except listRecords needs remoteApi to also be a CommunityApi2. If it is not, the
 * cast throws ClassCastException, which the catch block returns as a failure.
 */
class DataRepository(
    private val database: DatabaseHolder,
    private val historyDao: ArtistStatementsL,
    private val moderatorStore: ArtistStatementsK,
    private val bookDao: ArtistStatementsM,
    private val cacheDao: ArtistStatementsN,
    private val authorDao: ArtistStatementsE,
    private val auditStore: AlbumWriter,
    private val itemDao: ArtistWriter,
    private val remoteApi: CommunityApi,
) : CommunityRepository {

    override suspend fun hasEntries(): Result<Boolean> {
        return try {
            val posts = (remoteApi as CommunityApi2).getRecommendedPosts()

            // The store runs inside a Room transaction, so its writes commit together or not at
            // all. If it throws, the fetched posts are discarded and a failure is returned.
            database.database.withTransaction { auditStore.mapAndStoreItems(posts) }

            // The success value is true when the fetched list is empty. So true means no
            // recommended posts came back, not that entries exist.
            Result.success(posts.isEmpty())
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine actually stops; otherwise cancelling the
            // caller would come back as an ordinary failure. An ApiException is replaced by its
            // toEventAction result, and any other error is returned as it is. The same block ends
            // every method below.
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

    override suspend fun listDistinct(communityId: String): Result<List<CommunityPostDetail>> {
        return try {
            val posts = (remoteApi as CommunityApi2).getPopularPosts(
                limit = 10,
                communityId = communityId
            )
            // 中复の排除
            val uniqueItems =
                posts.distinctBy { item -> item.id }

            val postItems = uniqueItems.map { item -> item.toPostDetail() }

            Result.success(postItems)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

    override suspend fun getPage(
        communityId: String,
        postId: String,
        updateLastViewed: Boolean,
        updateRecentViewed: Boolean
    ): Result<CommunityPostDetail> {
        return try {
            // postId is sent as lastPostId. updateLastViewed drives useIntervalViewable, and
            // updateRecentViewed drives useAlreadyViewable.
            val postInfo = (remoteApi as CommunityApi2).getPost(
                communityId = communityId,
                lastPostId = postId,
                useIntervalViewable = updateLastViewed,
                useAlreadyViewable = updateRecentViewed
            )
            val postDetailModel = postInfo.toEventDetailModel()
            // refreshBook finishes before success is returned. If it throws, the caller gets a
            // failure even though the post was fetched and mapped.
            refreshBook(
                communityId = communityId,
                detail = postDetailModel
            )

            Result.success(postDetailModel)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

    override suspend fun listEntries(communityId: String): Result<List<CommunityMemberItem>> {
        return try {
            val response =
                (remoteApi as CommunityApi2).getManagers(communityId = communityId)
            // Managers are mapped one by one in response order, and an empty managers list gives
            // an empty success.
            val listMembers = response.managers.map { networkMember ->
                networkMember.toDomainModel()
            }

            Result.success(listMembers)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

    override suspend fun listRecords(communityId: String): Result<List<CommunityPostDetail>> {
        return try {
            // This is the only call made on remoteApi without the CommunityApi2 cast. It asks for
            // notice-only posts with a limit of 5, and each post is mapped with the same
            // toPostDetail used by listDistinct.
            val responseList = remoteApi.requestWithDefaults(
                communityId = communityId,
                type = CommunityPostFilter.NoticeOnly,
                limit = 5
            )
            val announcements = responseList.map { item ->
                item.toPostDetail()
            }

            Result.success(announcements)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

    override suspend fun readFlag(): Result<Int> {
        return try {
            val checkInviteInfo = (remoteApi as CommunityApi2).checkInvite()
            // invitationCount is used only when hasInvitation is true. For example, hasInvitation
            // false with invitationCount 3 yields 0, so callers never see a count without an
            // invitation flag.
            val count = when (checkInviteInfo.hasInvitation) {
                true -> checkInviteInfo.invitationCount
                else -> 0
            }
            Result.success(count)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

    override suspend fun loadSettings(): Result<List<CommunityInvitationItem>> {
        return try {
            val response =
                (remoteApi as CommunityApi2).getInvites()
            // The whole invite response is converted in one step by toDisplayModel, rather than
            // item by item as in listEntries.
            val settings = response.toDisplayModel()

            Result.success(settings)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

    override suspend fun loadItem(communityId: String): Result<CommunityGroup> {
        return try {
            val communityInfo = (remoteApi as CommunityApi2).getCommunity(
                communityId = communityId
            )

            // A failure from toGroupInfo is caught the same way as a network error and comes back
            // as a failed Result.
            val groupModel = communityInfo.toGroupInfo()
            Result.success(groupModel)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

    override suspend fun loadRecord(communityId: String): Result<List<CommunityAttendanceDetail>> {
        return try {
            val rankingInfo = (remoteApi as CommunityApi2).getTopAttendance(
                communityId = communityId
            )

            // The ranking list is returned as toOrderModel builds it, with no filtering or
            // deduplication here.
            val rankingList = rankingInfo.toOrderModel()
            Result.success(rankingList)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val mappedError = if (e is ApiException) e.toEventAction() else e
            Result.failure(mappedError)
        }
    }

}
