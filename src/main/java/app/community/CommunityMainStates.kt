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
import community.Grade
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

/** How many posts a page of the home's list holds (the repository's page). */
private const val POST_PAGE = 20

/** How many photos the home's photo row shows. */
private const val PHOTO_PAGE = 10
