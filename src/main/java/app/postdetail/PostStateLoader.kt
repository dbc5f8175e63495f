/*
 * Fetches the post's community detail, stores it in mutableDetail, and passes its grade to
 * onLoaded. Failures go to setError, leaving the detail unset and onLoaded uncalled.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

suspend fun PostStateLoader(
    viewModel: CommunityPostsDetailViewModel,
    postId: Long,
    onLoaded: ((Any?) -> Unit)?
) {
    val result = viewModel.communityRepository.fetchCommunityDetail(postId)
    val exception = result.exceptionOrNull()
    if (exception != null) {
        viewModel.setError(exception)
    }
    if (result.isSuccess) {
        val detail = result.getOrThrow()
        viewModel.mutableDetail.value = detail
        onLoaded?.invoke(detail.grade)
    }
}
