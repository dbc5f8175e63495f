/*
 * Pages a community's member list straight from the API without a database, keyed by a string
 * cursor. Each load picks the member list and total count that match sortType from the response.
 * It reports the count through onCountLoaded on the first page only and uses the last member's
 * cursor as the next key. An empty page ends paging.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.CommunityApi2 as CommunityApi
import app.event.ui.toUiError
import app.error.ApiError as ApiException
import java.util.concurrent.CancellationException
import network.community.model.MemberFilterType
import network.community.model.NetworkCommunityMemberItem

class CommunitySearchPagingSource(
    private val database: CommunityApi,
    private val communityId: String,
    private val keyword: String,
    private val sortType: MemberFilterType,
    private val onCountLoaded: (Long) -> Unit,
) : PagingSource<String, NetworkCommunityMemberItem>() {

    /**
     * Returning null makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, NetworkCommunityMemberItem>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, NetworkCommunityMemberItem> {
        return try {
            val pageSize = params.loadSize
            // A null key, as on the first load or a refresh, becomes the empty cursor.
            val cursor = params.key ?: ""
            // The third argument is true only when this is the first page and the keyword is
            // empty.
            val memberList = database.getMembers(communityId, sortType, cursor.isEmpty() && keyword.isEmpty(), keyword, pageSize, cursor)
            if (cursor.isEmpty()) {
                val totalCount = when (sortType) {
                    // Member, Manager and All share membersCount, while Waiting and Banned each
                    // have their own count and list.
                    MemberFilterType.Member, MemberFilterType.Manager, MemberFilterType.All -> memberList.membersCount
                    MemberFilterType.Waiting -> memberList.waitingMembersCount
                    MemberFilterType.Banned -> memberList.kickOutMembersCount
                }
                onCountLoaded.invoke(totalCount)
            }
            val data = when (sortType) {
                MemberFilterType.Member, MemberFilterType.Manager, MemberFilterType.All -> memberList.members
                MemberFilterType.Waiting -> memberList.waitingMembers
                MemberFilterType.Banned -> memberList.kickOutMembers
            }
            if (data.isEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null,
                )
            } else {
                // Loading only runs forward. The next key is the last item's cursor.
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = data.lastOrNull()?.cursor,
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // ApiException here names ApiError through the import alias and is converted with
            // toUiError.
            val error = if (e is ApiException) e.toUiError() else e
            LoadResult.Error(error)
        }
    }
}
