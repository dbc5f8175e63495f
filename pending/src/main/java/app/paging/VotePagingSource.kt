/*
 * Loads votes for one theme in forward-only pages keyed by a string cursor. Each load turns the
 * filter type into a vote category and the fixed status into a vote state. It then fetches up to
 * loadSize votes after the cursor and wraps the list, or the failure, as a LoadResult. The last
 * vote's cursor is the next key, and an empty page ends paging.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.error.ApiException
import error.catch
import filter.VoteStatusFilter
import java.util.concurrent.CancellationException
import vote.Vote
import vote.VoteCategory
import vote.VoteState
import votefilter.VoteFilterType
import voting.VoteRepository

class VotePagingSource(
    private val voteRepository: VoteRepository,
    private val filterType: VoteFilterType,
    private val themeId: String
) : PagingSource<String, Vote>() {
    /**
     * Fixed at construction, so the state mapping below always resolves from this one constant and
     * callers cannot pick a vote state.
     */
    private val status = VoteStatusFilter.All

    /**
     * Null means a refresh always restarts from the first page rather than near the last viewed
     * item.
     */
    override fun getRefreshKey(state: PagingState<String, Vote>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Vote> {
        val count = params.loadSize
        val cursor = params.key ?: ""
        return try {
            // Filter types map to vote categories in declaration order; the last one means all
            val category = when (filterType.ordinal) {
                0 -> VoteCategory.All
                1 -> VoteCategory.Official
                2 -> VoteCategory.Subject
                3 -> VoteCategory.Special
                4 -> VoteCategory.All
                else -> throw NoWhenBranchMatchedException()
            }
            val state = when (status.ordinal) {
                0 -> VoteState.All
                1 -> VoteState.Waiting
                2 -> VoteState.InProgress
                3 -> VoteState.End
                else -> throw NoWhenBranchMatchedException()
            }
            Result.success(voteRepository.getVotes(category, themeId, state, count, cursor))
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the coroutine stop instead of the pager seeing a load
            // error.
            if (e is CancellationException) throw e
            // API errors are converted before being reported to the pager
            Result.failure(if (e is ApiException) e.catch() else e)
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
