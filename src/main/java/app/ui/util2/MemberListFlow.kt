package app.ui.util2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.community2.CommunityMemberItem
import kotlinx.coroutines.flow.Flow
import memberpaging.membersPager
import network.community.model.MemberFilterType
import network.community.model.NetworkCommunityInvitedUser
import repository.CommunityRepository

/** The member lists of the management screens (admins, banned members): the community's members of `category`. */
fun memberListFlow(
    repository: CommunityRepository,
    communityId: String,
    keyword: String,
    category: MemberFilterType,
    onError: (Throwable) -> Unit,
): Flow<PagingData<CommunityMemberItem>> = membersPager(repository, communityId, keyword, category, onError)

/** The invited tab's list: the community's invitations whose nickname holds `keyword`, page by page; the first page's count goes to `onCount`. */
fun invitedMemberListFlow(
    repository: CommunityRepository,
    communityId: String,
    keyword: String,
    onError: (Throwable) -> Unit,
    onCount: (Long) -> Unit = {},
): Flow<PagingData<NetworkCommunityInvitedUser>> = Pager(PagingConfig(pageSize = 20)) {
    object : PagingSource<String, NetworkCommunityInvitedUser>() {
        override fun getRefreshKey(state: PagingState<String, NetworkCommunityInvitedUser>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, NetworkCommunityInvitedUser> =
            repository.fetchInvitees(communityId, keyword, params.key.orEmpty()).fold(
                { page -> if (params.key == null) onCount(page.invitedUsersCount); LoadResult.Page(page.invitedUsers, null, page.invitedUsers.lastOrNull()?.cursor) },
                { onError(it); LoadResult.Error(it) },
            )
    }
}.flow
