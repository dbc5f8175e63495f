package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/** A post's comments opened from a list (fromHome other than 103): the page loader on the non-home endpoint. */
suspend fun PostDetailListsRefresher(viewModel: CommunityPostsDetailViewModel, boardId: Long, postId: Long, cursor: String) =
    CommentPageLoader(viewModel, boardId, postId, cursor, home = false)
