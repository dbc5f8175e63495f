package api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.VoteItem
import app.network.vote.NetworkVoteComment
import app.network.vote.NetworkVoteState
import app.network.vote.VoteType
import app.pagecache.toVoteItem
import app.vote.model.VoteComment
import badge.toAddressModel
import kotlinx.coroutines.flow.Flow
import network.api.VoteStore
import network.model.PrependMode

/**
 * The vote comments' pages (app.ui.compose3.VoteCommentsViewModel): a vote's comments, newest first, over fandings/{id}/replies;
 * and the vote tab's votes and comment switch (app.flow2.PopupViewModel).
 */
class ApiErrorHandler(private val store: VoteStore, private val myId: suspend () -> Long) {

    /** Each page's failure is handed to [onError] as well as shown by the list's load state. */
    fun getVoteComments(voteId: String, onError: (Throwable) -> Unit): Flow<PagingData<VoteComment>> =
        Pager(PagingConfig(pageSize = PAGE, initialLoadSize = PAGE)) {
            object : PagingSource<String, VoteComment>() {
                override fun getRefreshKey(state: PagingState<String, VoteComment>): String? = null

                override suspend fun load(params: LoadParams<String>): LoadResult<String, VoteComment> = try {
                    val page = store.getReplyPage(voteId, PrependMode.Append, PAGE, params.key.orEmpty()).comments
                    val me = myId()
                    LoadResult.Page(page.filterNot { it.isDeleted }.map { it.toVoteComment(me) }, null,
                        page.lastOrNull()?.cursor?.takeIf { page.size >= PAGE && it.isNotEmpty() })
                } catch (e: Exception) {
                    onError(e)
                    LoadResult.Error(e)
                }
            }
        }.flow

    /** Every vote of every type and artist (fandings): the running ones, then those to come, then the ended ones; a page each. */
    suspend fun fetchAllPolls(): Result<List<VoteItem>> = runCatching {
        listOf(NetworkVoteState.InProgress, NetworkVoteState.Waiting, NetworkVoteState.End).flatMap { state ->
            store.getCandidates(VoteType.Official, "", state, PAGE, "").map { it.toVoteItem() }
        }
    }

    /** Whether the user may write votes' comments (fandings/replies/writable). */
    suspend fun fetchBalance(): Result<Boolean> = runCatching { store.getWritableReplies().writable }

    private fun NetworkVoteComment.toVoteComment(me: Long) = VoteComment("$id", createDateTime, content, likeCount, isLiked, replyCount,
        "$writerId", writerImageUrl, writerLevelImageUrl, writerNickName, writerId == me, writerProfileBadge.toAddressModel())

    private companion object {
        const val PAGE = 20
    }
}
