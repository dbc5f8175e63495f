package memberpaging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.community2.CommunityMemberItem
import kotlinx.coroutines.flow.Flow
import network.community.model.JoinStatus
import network.community.model.MemberFilterType
import repository.CommunityRepository

/** The community's members of one join status whose nickname holds `keyword` (see [membersPager]). */
fun CommunityRepository.getMembersPagingFlow(
    communityId: String,
    keyword: String,
    status: JoinStatus,
    onError: (Throwable) -> Unit,
): Flow<PagingData<CommunityMemberItem>> =
    membersPager(this, communityId, keyword, if (status == JoinStatus.Waiting) MemberFilterType.Waiting else MemberFilterType.Member, onError)

/**
 * The community's members of `filter` whose nickname holds `keyword`, page by page from the server; a failed page
 * goes to `onError` and ends the list.
 */
fun membersPager(
    repository: CommunityRepository,
    communityId: String,
    keyword: String,
    filter: MemberFilterType,
    onError: (Throwable) -> Unit,
): Flow<PagingData<CommunityMemberItem>> = Pager(PagingConfig(pageSize = 20)) {
    object : PagingSource<String, CommunityMemberItem>() {
        override fun getRefreshKey(state: PagingState<String, CommunityMemberItem>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityMemberItem> =
            repository.fetchMembers(communityId, keyword, filter, params.key.orEmpty()).fold(
                { LoadResult.Page(it, null, it.lastOrNull()?.cursor) },
                { onError(it); LoadResult.Error(it) },
            )
    }
}.flow
