/*
 * Loads community data (sub-replies, tags, manager IDs, favorites, recommendations, account info)
 * from two remote APIs and a few local stores, and converts each response into UI models or
 * community types. Every method wraps its work in the same try/catch: success becomes
 * Result.success, coroutine cancellation is rethrown, ApiException is converted with toAppError,
 * and any other throwable becomes a failure as it is. getMemberNames is the one exception and
 * unwraps its Result to a plain set. Calls share only the injected collaborators, so they need no
 * particular order.
 */
package app.community.mapping

import app.api2.CommunityApi
import app.api2.UserApi
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumWriter
import app.database.queries.ArtistStatementsB
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsI
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsL
import app.database.queries.ArtistStatementsM
import app.database.queries.ArtistStatementsN
import app.database.queries.ArtistWriter
import app.database.queries.PhotoPostDao
import app.error.ApiException
import app.error.handling.toAppError
import app.community.repository.CommunityRepository
import community.CommunityTag
import community.UserInfo
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds only read-only injected dependencies, so one shared instance serves all callers.
 */
@Singleton
class DataRepository @Inject constructor(
    private val remoteApi: CommunityApi,
    private val remoteSource: UserApi,
    private val auditStore: AlbumWriter,
    private val moderatorStore: ArtistStatementsL,
    private val draftDao: ArtistStatementsG,
    private val authorDao: ArtistStatementsE,
    private val fileQueries: ArtistStatementsB,
    private val bookDao: ArtistStatementsM,
    private val accessRules: AlbumStatementsF,
    private val historyDao: ArtistWriter,
    private val flagsStore: PhotoPostDao,
    private val itemDao: ArtistStatementsK,
    private val preferenceStore: ArtistStatementsI,
    private val cacheDao: ArtistStatementsN,
) : CommunityRepository {

    /**
     * The first element of the response is treated as the parent reply. It is saved locally and
     * left out of the result. For example, a response of [P, A, B] saves P and returns UI items
     * for A and B.
     */
    override suspend fun getReplyReplies(postId: String, replyId: String, page: String, isDesc: Boolean): Result<List<UiItem>> {
        return try {
            val response = remoteApi.getSubReplies(postId, replyId, page, isDesc, Int.MAX_VALUE, "")
            val items = response.communityReplies
            
            // 첫 번째 답글 정보 추출 후 저장
            val originalReply = items.firstOrNull()
            // An empty response saves nothing and still succeeds with an empty list. If saveReply
            // throws, the whole call fails even though the fetch worked.
            if (originalReply != null) {
                val entity = originalReply.toPostEntity(postId, replyId, isRootComment = false)
                preferenceStore.saveReply(entity)
            }

            // 나머지 요소들이 실제 답글의 답글들
            val subRepliesOnly = items.drop(1)
            Result.success(subRepliesOnly.map { it.toDisplayModel() })
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels instead of turning into a
            // failure Result, which catching Throwable would otherwise cause.
            if (e is CancellationException) throw e
            // Only ApiException is converted to an app error; other errors are returned unchanged.
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    override suspend fun getChapters(communityId: String): Result<List<CommunityTag>> {
        return try {
            val tags = remoteApi.getTags(communityId, 15, "")
            // Tag IDs become strings, and every tag starts unselected no matter its state on the
            // server.
            Result.success(tags.map { 
                CommunityTag(
                    tagId = it.tagId.toString(),
                    word = it.word,
                    isSelected = false,
                    count = it.count
                )
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    /**
     * Errors are turned into an empty set, so callers cannot tell a failed request from a
     * community with no managers. Duplicate user IDs collapse into one entry.
     */
    override suspend fun getMemberNames(): Set<String> {
        val result = try {
            val response = remoteSource.getManagers()
            Result.success(response.managerList.map { it.userId.toString() }.toSet())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
        // 실패하면 빈 집합
        return result.getOrElse { emptySet() }
    }

    override suspend fun getLists(): Result<List<UiItem>> {
        return try {
            val sections = remoteApi.getFavorites()
            // Each favorites section maps to one UI item, keeping the server's order.
            Result.success(sections.map { it.toMemberUiModel() })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    override suspend fun getLabels(): Result<List<UiItem>> {
        return try {
            val sections = remoteApi.getRecommendedPosts()
            Result.success(sections.map { it.toMemberUiModel() })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    /**
     * Passes table, column and id straight to the history store and returns its Int result. Unlike
     * the others, this method is not part of CommunityRepository.
     */
    suspend fun updateStatus(table: String, column: String, id: String): Result<Int> {
        return try {
            Result.success(historyDao.stat(table, column, id))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    override suspend fun registerActiveTab(channelId: String, boardId: String): Result<Int> {
        return try {
            // Returns the Int reported by the flags store for this channel and board pair.
            Result.success(flagsStore.activeChannel(channelId, boardId))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    override suspend fun removeBoard(boardIds: ArrayList<String>): Result<List<UiItem>> {
        return try {
            // Returns the server's updated section list after removal, mapped to UI items.
            val sections = remoteApi.removeBoards(boardIds)
            Result.success(sections.map { it.toMemberUiModel() })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }

    override suspend fun getAccountInfo(postId: String, channelId: String): Result<UserInfo> {
        return try {
            // 채널이 없으면 사용자 프로필만 조회
            if (channelId.isEmpty()) {
                val response = remoteSource.getUser(postId)
                Result.success(response.userProfile.toUiItem())
            } else {
                val response = remoteApi.getMember(channelId, postId)
                val member = response.member
                val communities = response.communities
                val uiModel = member.toUiItem()
                // Only the first community is used. Its image, nickname and grade replace the
                // member's values. For example, communities [C1, C2] yield the member profile
                // showing C1's nickname. An empty list leaves the member profile unchanged.
                if (communities.isNotEmpty()) {
                    val first = communities[0]
                    Result.success(
                        uiModel.copy(
                            profileImageUrl = first.profileImageUrl,
                            nicknameForBoard = first.nickname,
                            gradeName = first.gradeName
                        )
                    )
                } else {
                    Result.success(uiModel)
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toAppError() else e)
        }
    }
}
