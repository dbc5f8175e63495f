package app.ui.util2

import androidx.paging.PagingData
import app.community2.CommunityMemberItem
import kotlinx.coroutines.flow.Flow
import memberpaging.membersPager
import network.community.model.MemberFilterType
import repository.CommunityRepository

/** The member lists of the management screens (admins, banned members): the community's members of `category`. */
fun memberListFlow(
    repository: CommunityRepository,
    communityId: String,
    keyword: String,
    category: MemberFilterType,
    onError: (Throwable) -> Unit,
): Flow<PagingData<CommunityMemberItem>> = membersPager(repository, communityId, keyword, category, onError)
