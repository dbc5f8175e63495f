/*
 * Runs as a coroutine block that fetches the user detail for the view model's community id and
 * posts any failure to the view model. On success it hands the grade to onLoaded, if set, before
 * passing the whole detail to l.
 */
package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel

class CommentDep2LoadCoroutine(
  val viewModel: CommunityCommentDep2ViewModel,
  val onLoaded: ((Any?) -> Unit)?,
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.communityRepository.fetchUserDetail(viewModel.communityId)
    val error = result.exceptionOrNull()
    if (error != null) {
      viewModel.postError(error)
    }

    if (result.isSuccess) {
      val userDetail = result.getOrThrow()
      onLoaded?.invoke(userDetail.grade)
      viewModel.userDetail.l(userDetail)
    }
  }
}
