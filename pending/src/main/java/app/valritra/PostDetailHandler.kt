/*
 * Handles a callback value for MyValriTraFragment, chosen by kind. Kind 0 takes an optional error.
 * Any other kind takes an edited post detail, which is merged into the view model's postsFlow.
 */
package app.valritra

import app.community.updateFromParcelable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraFragment
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail

class PostDetailHandler(
  val fragment: MyValriTraFragment,
  val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Unit> {
  override fun invoke(it: Any?) {
    when (kind) {
      0 ->
        (it as Throwable?)?.let {
          fragment.mainActivityViewModel.value.onError(it)

          fragment.viewModel.pagingTrigger.value = null
        }
      else -> {
        val detail = it as ParcelableCommunityPostDetail
        val updated = fragment.viewModel.postsFlow.value
          .firstOrNull { post -> post.postId == detail.postId }
          ?.let { post -> updateFromParcelable(post, detail) }
        // If no post matches detail.postId, the list stays unchanged. For example, ids [1,2,3]
        // with a non-deleted detail 2 give [1, merged 2, 3].
        if (updated != null) {
          val postsFlow = fragment.viewModel.postsFlow
          // Deleted posts leave the list, others replace their old entry
          if (updated.isDeleted) {
            postsFlow.update { posts -> posts.filter { post -> post.postId != updated.postId } }
          } else {
            postsFlow.update { posts ->
              posts.map { post -> if (post.postId == updated.postId) updated else post }
            }
          }
        }
      }
    }
  }
}
