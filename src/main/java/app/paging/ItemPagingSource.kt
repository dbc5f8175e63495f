/*
 * Pages through the users invited to a community, filtered by a nickname keyword, using the
 * community API. Each load sends the cursor and page size. On a first page it reports the invitee
 * total through the update callback. The invitee list, or the failure, becomes a LoadResult whose
 * next key is the last invitee's cursor.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.error.ApiError as ApiException
import app.api2.CommunityApi2 as CommunityApi
import app.event.ui.toUiError
import network.community.model.NetworkCommunityInvitedUser as CommunityInvitedUser
import java.util.concurrent.CancellationException

class ItemPagingSource(
    private val communityPorter: CommunityApi,
    private val communityId: String,
    private val keyword: String,
    private val update: (Long) -> Unit
) : PagingSource<String, CommunityInvitedUser>() {
    /**
     * Null makes every refresh reload from the first page, which also reports the total again.
     */
    override fun getRefreshKey(state: PagingState<String, CommunityInvitedUser>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityInvitedUser> {
        val cursor = params.key ?: ""
        return try {
            val invitees = communityPorter.getInvitees(
                limit = params.loadSize,
                celebId = communityId,
                searchNickName = keyword,
                cursor = cursor,
                hasCount = cursor.isEmpty() && keyword.isEmpty()
            )
            // This runs for every first page, including keyword searches where the count was not
            // requested, and before the page reaches the pager.
            if (cursor.isEmpty()) update(invitees.invitedUsersCount)
            Result.success(invitees.invitedUsers)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // API errors are converted before being reported to the pager
            Result.failure(if (e is ApiException) e.toUiError() else e)
        }.fold(
            onSuccess = {
                if (it.isEmpty()) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {
                    LoadResult.Page(
                        data = it,
                        prevKey = null,
                        nextKey = it.last().cursor
                    )
                }
            },
            onFailure = {
                LoadResult.Error(it)
            }
        )
    }
}
