/*
 * Builds a Paging 3 flow of a post's comments keyed by cursor strings, and maps each API comment
 * to the screen model. Each load asks the repository for the comments after the key. The first
 * load puts the best comments ahead of the others. A short page ends the paging. A failed fetch
 * becomes LoadResult.Error, which the paging library reports to the collector.
 */
package feed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.community.toGrade
import community.CommunityComment
import kotlinx.coroutines.flow.Flow
import repository.CommunityRepository

/**
 * The post detail's comments (ModerationViewModel.source), `pageSize` at a time: the best ones come with the first page
 * only, the next page starts after the last comment's cursor (replies/toplevel).
 */
fun loadPostDetail(
    repository: CommunityRepository,
    postId: String,
    communityId: String,
    fromHome: Boolean,
    pageSize: Int,
): Flow<PagingData<CommunityComment>> = Pager(PagingConfig(pageSize = pageSize, initialLoadSize = pageSize)) {
    // The Pager calls this factory on each invalidation, so every refresh gets a fresh source.
    object : PagingSource<String, CommunityComment>() {
        /**
         * A null refresh key restarts every refresh from the first page, best comments included.
         */
        override fun getRefreshKey(state: PagingState<String, CommunityComment>): String? = null

        /**
         * With pageSize 20, the first load passes an empty key. If 20 comments come back, the next
         * key is the last one's cursor. If only 12 come back, nextKey is null and loading stops.
         * prevKey is always null, so nothing loads backward.
         */
        override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityComment> =
            repository.fetchComments(communityId, postId, params.key.orEmpty(), params.loadSize, fromHome).fold(
                onSuccess = { page ->
                    val best = if (params.key == null) page.bestComments else emptyList()
                    LoadResult.Page(
                        (best + page.comments).map { it.toCommunityComment() },
                        null,
                        page.comments.lastOrNull()?.cursor?.takeIf { page.comments.size >= params.loadSize },
                    )
                },
                onFailure = { LoadResult.Error(it) },
            )
    }
}.flow

/** A comment of the community API as the screens show it. */
fun app.community2.CommunityComment.toCommunityComment() = CommunityComment(
    id = id.toString(),
    writerId = writerId.toString(),
    writerNickname = writerNickName,
    writerImageUrl = writerThumbnailUrl.orEmpty(),
    writerLevelImageUrl = writerLevelImage.orEmpty(),
    writerGrade = writerGrade.toGrade(),
    content = content,
    likeCount = likeCount,
    isLiked = myLike,
    replyCount = subReplyCount,
    createDateTime = createTime,
    isMine = mine,
    isBest = isBest,
    isBestOnTop = isBestOnTop,
)
