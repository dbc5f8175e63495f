/*
 * Returns a value or performs a UI action for GalnenorReplyFragment, chosen by the mode given at
 * construction. Mode 0 builds a CommentAdapter with Glide and the view model's current time zone.
 * Modes 1 to 5 run showDialog and return Unit. Any other mode returns parentCommentId from the
 * navigation arguments.
 */
package app.galnenor.comment

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.comment.DialogCommentBanWord
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment
import kr.landebex.solroro.util.showToast

class ReplyFragmentLambda(
    private val fragment: GalnenorReplyFragment,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            val requestManager = Glide.with(fragment)
            val timeZone = fragment.viewModel.timeZoneProvider.currentTimeZone()
            // Unlike the comment screen's adapter, this one has isTopLevel set to true.
            CommentAdapter(
                glide = requestManager,
                clickListener = fragment,
                timeZone = timeZone
            ).apply { isTopLevel = true }
        }

        // In showDialog, mode 1 resets the reply input, mode 2 shows the ban-word dialog, 3 pops
        // the back stack, 4 shows the deleted-comment dialog, and 5 falls through to the report
        // dialog.
        1, 2, 3, 4, 5 -> showDialog()

        else -> fragment.navArgs.value.parentCommentId

    }

    private fun showDialog() {
        // The confirm action of mode 4 builds a new ReplyFragmentLambda in mode 3 and invokes it,
        // so confirming pops the back stack. That pop is wrapped in runCatching, which discards
        // any exception it throws.
        when (mode) {
            1 -> {
                // 입력창 초기화 후 안내 토스트
                val binding = fragment.binding
                val addCommentLayout = binding.editBlock
                addCommentLayout.isVisible = true
                val replyKeyboard = binding.commentInput
                replyKeyboard.setText("")
                replyKeyboard.clearFocus()
                replyKeyboard.hideKeyboard()
                // The toast waits 300 ms inside lifecycleScope, so it is skipped if the fragment's
                // lifecycle is destroyed first.
                fragment.lifecycleScope.launch {
                    delay(300)
                    showToast(
                        replyKeyboard.context, fragment.getString(R.string.your_valuable_comment)
                    )
                }
            }

            2 -> DialogCommentBanWord().show(fragment.childFragmentManager, "DialogCommentBanWord")

            // 이전 화면으로 이동
            3 -> runCatching { fragment.findNavController().popBackStack() }

            // 삭제된 댓글 안내 후 이전 화면으로 이동
            4 -> TitleDialog(
                description = fragment.getString(R.string.comment_deleted),
                onConfirm = { ReplyFragmentLambda(fragment, 3)() }
            ).show(fragment.childFragmentManager, "TitleDialog")

            // 신고 다이얼로그
            else -> DialogReportConfirm().show(fragment.childFragmentManager, "DialogReportConfirm")
        }
    }
}
