/*
 * Handles a single Any? argument in one of five ways, chosen by the mode fixed at construction,
 * acting on the GalnenorCommentFragment's binding, adapter and view models. Mode 0 resets the
 * comment input after a comment is added. Mode 1 filters and submits a reply list, 2 toggles the
 * empty-state view, 3 reassigns the comment source, and any other mode treats the argument as an
 * error. Callers must pass the argument type their mode expects, because each branch casts p1
 * directly.
 */
package app.galnenor.comment

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ad.handlers.FragmentActionRunnable
import app.comment.Reply
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment
import kr.landebex.solroro.util.showToast

/**
 * 전달받은 값을 mode에 따라 구분하여 처리하는 함수입니다.
 */
class CommentFragmentCallback(
    private val fragment: GalnenorCommentFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(
        p1: Any?
    ) {
        when (mode) {
            // 댓글 추가 관련
            0 -> {
                val binding = fragment.binding
                val commentTextInput = binding.commentInput
                val addCommentLayout = binding.editBlock
                addCommentLayout.isVisible = true
                commentTextInput.setText("")
                commentTextInput.clearFocus()
                commentTextInput.hideKeyboard()
                // The coroutine runs in fragment.lifecycleScope, so the toast and the a0(0) call
                // are dropped if the fragment's lifecycle is destroyed during the 300 ms wait.
                fragment.lifecycleScope.launch {
                    delay(300)
                    showToast(
                        commentTextInput.context,
                        commentTextInput.context.getString(R.string.fading_hint_valuable_comment)
                    )
                    fragment.binding.commentList.a0(0)
                }
            }

            1 -> {
                // This cast is unchecked, so p1 must really be a List<Reply>. Replies whose
                // writerId is in MainActivity.openedScreens are left out before the list is
                // submitted.
                val list = p1 as List<Reply>
                val filteredList =
                    list.filter { reply -> !MainActivity.openedScreens.contains(reply.writerId) }
                fragment.commentAdapter.value.submitList(filteredList, FragmentActionRunnable(fragment, 8))
            }

            // 댓글이 없을 때 빈 화면 표시
            2 -> {
                // p1 must be a non-null Boolean here; a null or non-Boolean argument makes this
                // cast throw.
                val visible = p1 as Boolean
                val noCommentLayout = fragment.binding.emptyChat
                noCommentLayout.isVisible = visible
            }

            // 기존 댓글 목록을 다시 설정해 관찰자를 갱신합니다.
            3 -> {
                // If commentsSource currently holds null, this branch does nothing.
                fragment.viewModel.commentsSource.value?.let { comments ->
                    comments.filter {
                        !MainActivity.openedScreens.contains(it.writerId)
                    }
                    fragment.viewModel.commentsSource.value = comments
                }
            }

            else -> {
                (p1 as Throwable?)?.let {
                    // A null p1 does nothing. Otherwise the error goes to the main view model's
                    // handleError, and queryInput is reset to null.
                    fragment.mainViewModel.value.handleError(it)
                    fragment.viewModel.queryInput.value = null
                }
            }
        }
    }
}
