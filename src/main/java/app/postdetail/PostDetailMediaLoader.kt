package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/** A post opened with fromHome 103 (the default, as a link opens it): the post loader on the home endpoint. */
suspend fun PostDetailMediaLoader(viewModel: CommunityPostsDetailViewModel, boardId: Long, postId: Long) =
    PostMediaLoader(viewModel, boardId, postId, home = true)
