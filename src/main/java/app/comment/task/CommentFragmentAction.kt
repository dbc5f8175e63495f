/*
 * Bundles several fragment actions, chosen by variant. When invoked, it either returns an id from
 * the navigation arguments or runs a UI step through runAction. Variant 0 returns communityId, and
 * unlisted variants such as 5 return postId. The UI steps reset the comment input after a write,
 * pop the back stack, or show a limit, ban-word, language or country dialog.
 */
package app.comment.task

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.comment.DialogCommentBanWord
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.setNavigationResult
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

class CommentFragmentAction(
    private val fragment: CommunityCommentFragment,
    private val variant: Int,
) : () -> Any? {
    /**
     * Only variant 0 yields communityId; every other variant returns postId.
     */
    fun getCurrentId(): Long? = when (variant) {
        0 -> fragment.args.communityId
        else -> fragment.args.postId
    }

    fun runAction() {
        when (variant) {
            // After a comment is written, this shows editBlock, empties and unfocuses the input,
            // and hides the keyboard. It then clears queue and sends an empty
            // REFRESH_POST_COMMENT_REQUEST result to the post detail destination.
            1 -> {
                val content = fragment.binding.etComment
                val layout = fragment.binding.editBlock
                layout.visibility = View.VISIBLE
                content.setText("")
                content.clearFocus()
                content.hideKeyboard()
                // The toast and scroll run 300 ms later in the fragment's lifecycleScope, so they
                // are cancelled if the fragment is destroyed first. The steps below run without
                // waiting for them.
                fragment.lifecycleScope.launch {
                    ShowDelayedMessageCoroutine(content, fragment)()
                }
                fragment.viewModel.queue.value = ""
                fragment.setNavigationResult(R.id.communityPostsDetailFragment, "REFRESH_POST_COMMENT_REQUEST", "")
            }
            // runCatching swallows any exception from findNavController or popBackStack, for
            // example when no NavController can be found.
            2 -> runCatching {
                fragment.findNavController().popBackStack()
            }
            // Variants 3 and 7 show the same limit-exceeded dialog, and its positive button leaves
            // the screen.
            3 -> {
                val dialog = TitleDialog(
                    fragment.getString(R.string.Toast_LimitExceeded),
                    onPositive = {
                        runCatching {
                            fragment.findNavController().popBackStack()
                        }
                    },
                )
                dialog.show(fragment.childFragmentManager, TitleDialog::class.java.simpleName)
            }
            4 -> DialogCommentBanWord().show(
                fragment.childFragmentManager,
                DialogCommentBanWord::class.java.simpleName,
            )
            6 -> runCatching {
                fragment.findNavController().popBackStack()
            }
            7 -> {
                val dialog = TitleDialog(
                    fragment.getString(R.string.Toast_LimitExceeded),
                    onPositive = {
                        runCatching {
                            fragment.findNavController().popBackStack()
                        }
                    },
                )
                dialog.show(fragment.childFragmentManager, TitleDialog::class.java.simpleName)
            }
            // Variants 8 and 9 show information-only dialogs with no positive action.
            8 -> {
                val dialog = TitleDialog(
                    fragment.getString(R.string.Toast_NotMultiLanguage),
                )
                dialog.show(fragment.childFragmentManager, TitleDialog::class.java.simpleName)
            }
            9 -> {
                val dialog = TitleDialog(
                    fragment.getString(R.string.Toast_NotMultiCountry),
                )
                dialog.show(fragment.childFragmentManager, TitleDialog::class.java.simpleName)
            }
            else -> runCatching {
                fragment.findNavController().popBackStack()
            }
        }
    }

    // Variants 0, 5 and unknown ones supply argument values; the others run a UI action.
    override fun invoke(): Any? = when (variant) {
        0 -> getCurrentId()
        // 5, the comment id, is not read: the screen's arguments have none.
        // runAction returns Unit, so these variants yield Unit instead of an argument value.
        1, 2, 3, 4, 6, 7, 8, 9, 10, 11 -> runAction()
        else -> getCurrentId()
    }
}
