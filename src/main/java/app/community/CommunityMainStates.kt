package app.community

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.community2.CommunityPhotos
import app.community2.CommunityPostItem
import app.community2.PostCategory
import app.community3.CommunityRepositoryImpl
import badge.toAddressModel
import community.CommunityAttendance
import community.CommunityAttendanceRanking
import community.CommunityAttendanceRankingInfo
import community.Grade
import app.network.ServerMessageException
import kr.landebex.solroro.R
import network.community.model.NetworkCommunityAttendance
import network.community.model.NetworkCommunityAttendanceInfo
import network.community.model.NetworkCommunityAttendanceMoodType
import network.community.model.NetworkCommunityAttendanceRankingInfo
import kotlinx.coroutines.flow.Flow
import network.community.model.MemberGrade

/** Where the community home's tab row stands in its list (the photo row above it or not). */
data class TabPositionState(val index: Int = 0)

/** The attendance ranking dialog, closed. */
data object AttendanceRankingDialogHidden : AttendanceRankingDialogState

/** A guest's try at a member's action: sign in first. */
data object LoginRequiredEvent : CommunityAction

/** A non-member's try at a member's action: join first. */
data object JoinRequiredEvent : CommunityAction

/** The server's grade as the community's grade (a join under review waits; a refused or unknown one is a guest). */
fun MemberGrade.toGrade(): Grade = when (this) {
    MemberGrade.Member -> Grade.Member
    MemberGrade.SubManager -> Grade.SubManager
    MemberGrade.Manager -> Grade.Manager
    MemberGrade.UnderReview -> Grade.Waiting
    else -> Grade.Guest
}

/** The community's posts of one tab, a page at a time after the last post's cursor (communities/{id}/posts). */
fun CommunityRepositoryImpl.getCommunityPosts(communityId: String, tab: PostCategory): Flow<PagingData<CommunityPostItem>> =
    Pager(PagingConfig(pageSize = POST_PAGE, initialLoadSize = POST_PAGE)) {
        object : PagingSource<String, CommunityPostItem>() {
            override fun getRefreshKey(state: PagingState<String, CommunityPostItem>): String? = null

            override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityPostItem> =
                fetchPosts(communityId.toLong(), tab, params.key).fold(
                    onSuccess = { LoadResult.Page(it, null, it.lastOrNull()?.cursor?.takeIf { _ -> it.size >= POST_PAGE }) },
                    onFailure = { LoadResult.Error(it) },
                )
        }
    }.flow

/** The community's info again (communities/{id}): the refresher's fetch. */
suspend fun CommunityRepositoryImpl.fetchCommunityInfo(communityId: String): Result<app.community2.Community> =
    fetchCommunityDetail(communityId.toLong())

/** The first page of the community's photo board (communities/{id}/photos). */
suspend fun CommunityRepositoryImpl.fetchPhotoPosts(communityId: String): Result<List<CommunityPhotos>> =
    fetchPhotos(communityId.toLong(), null, PHOTO_PAGE)

/** The ids of the service's own managers (communities/managers); a failure throws. */
suspend fun CommunityRepositoryImpl.fetchAdminIds(): Set<String> =
    getSolroroAdmin().getOrThrow().map { it.id.toString() }.toSet()

/** Today's attendance checks of the community, a page at a time (communities/{id}/attendance); each page hands on the day's count and the user's own check. */
fun CommunityRepositoryImpl.getAttendances(communityId: String, onInfo: (Long, CommunityAttendance?) -> Unit): Flow<PagingData<CommunityAttendance>> =
    Pager(PagingConfig(pageSize = POST_PAGE, initialLoadSize = POST_PAGE)) {
        object : PagingSource<String, CommunityAttendance>() {
            override fun getRefreshKey(state: PagingState<String, CommunityAttendance>): String? = null

            override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityAttendance> = try {
                val info = repository.communityApi.getAttendance(communityId.toLong(), POST_PAGE, params.key.orEmpty()).data ?: NetworkCommunityAttendanceInfo()
                onInfo(info.totalCount, info.myAttendanceInfo?.takeIf { it.userId >= 0 }?.toAttendance())
                LoadResult.Page(info.attendances.map { it.toAttendance() }, null, info.attendances.lastOrNull()?.cursor?.takeIf { info.attendances.size >= POST_PAGE })
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }.flow

private fun NetworkCommunityAttendance.toAttendance() = CommunityAttendance(postId.toString(), title, userId.toString(), nickname, levelImageUrl,
    badge.toAddressModel(), profileImageUrl, attendanceDateTime, rank, isRejected)

/** Today's check in the community with the chosen mood (communities/{id}/attend); a second one of the day is the server's Conflict. */
suspend fun CommunityRepositoryImpl.attend(communityId: String, mood: NetworkCommunityAttendanceMoodType): Result<Unit> = runCatching {
    repository.communityApi.attend(communityId.toLong(), mood.value)
}

/** The community's attendance ranking (communities/{id}/attendance/top): the user's days and rank, the top members. */
suspend fun CommunityRepositoryImpl.getAttendanceRanking(communityId: String): Result<CommunityAttendanceRankingInfo> = runCatching {
    val info = repository.communityApi.getTopAttendance(communityId.toLong()).data ?: NetworkCommunityAttendanceRankingInfo()
    CommunityAttendanceRankingInfo(info.myAttendanceInfo.myAttendanceDays, info.myAttendanceInfo.myRank, ArrayList(info.rankings.map {
        CommunityAttendanceRanking(it.attendanceDays, it.levelImageUrl, it.badge.toAddressModel(), it.isMine, it.nickname, it.isRejected)
    }))
}

/** Whether the user may write in the community (communities/{id}/posts/writable); a refusal fails with its message (ServerMessageException). */
suspend fun CommunityRepositoryImpl.checkWritePermission(communityId: String): Result<Unit> = runCatching {
    if (!repository.getAvatarUrls(communityId.toLong()).writable) throw ServerMessageException(repository.context.getString(R.string.community_main_not_writable))
}

/** How many posts a page of the home's list holds (the repository's page). */
private const val POST_PAGE = 20

/** How many photos the home's photo row shows. */
private const val PHOTO_PAGE = 10
