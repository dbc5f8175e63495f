/*
 * Maps an action id to work on the reply-comment fragment. invoke returns a navigation argument
 * for ids 0 and 5, and for any other id it runs buildUrl and returns Unit. buildUrl either clears
 * the comment box and schedules the delayed toast, or shows one of several dialogs on the
 * fragment's child fragment manager.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.comment.DialogCommentBanWord
import kr.landebex.solroro.dialog.community.CommunityTitleDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment

// Actions 0 and 5 return a navigation argument; every other action runs a UI action.
class CommentFragmentAction(
  val actionId: Int,
  val fragment: CommunityCommentDep2Fragment,
) : () -> Any? {
  /**
   * Action 0 yields communityCommentId; any other id, including 5, yields solroroForCampaign.
   */
  fun getLayoutId(): Long? = when (actionId) {
      0-> fragment.navArgs.communityCommentId
      else->  fragment.navArgs.solroroForCampaign
  }

  fun buildUrl() {
      when (actionId) {
          1 -> {
              // Action 1 empties the edit text and passes an empty string to commentText's l. It
              // then launches the toast in lifecycleScope, so the toast is dropped if that scope
              // is cancelled during the 300 ms delay.
              val editText = fragment.binding.etComment

              editText.setText("")
              fragment.viewModel.commentText.l("")

              fragment.lifecycleScope.launch(block = CommentDelayedToastCoroutine(editText, fragment))
          }

          2 -> {
              DialogCommentBanWord().show(fragment.childFragmentManager, "DialogCommentBanWord")
          }
          3->{
              // Actions 3 and 4 run the same call, and runCatching swallows any exception it
              // throws, so the exception never reaches the caller.
              runCatching {
                  bh.b0_2.p(fragment).w()
              }

          }
          4->{
              runCatching {
                  bh.b0_2.p(fragment).w()
              }
          }
      6 -> {
          val string = fragment.getString(R.string.replyCountReachedComment_context)

          val string2 = fragment.getString(R.string.solroroDialog_upload_replyCountReached)

          CommunityTitleDialog(string, null, string2)
              .show(fragment.childFragmentManager, "CommunityTitleDialog")
      }

      7 -> {
                val string = fragment.getString(R.string.dialog_commentOrder_groupTitle)

                TitleDialog(string).show(fragment.childFragmentManager, "TitleDialog")
            }
        else-> {
            val string = fragment.getString(R.string.dialog_commentCount_groupTitle)

            TitleDialog(string).show(fragment.childFragmentManager, "TitleDialog")
        }


    }
      }

  override fun invoke(): Any? = when (actionId) {
      0, 5 -> getLayoutId()
      else -> {
          buildUrl()
          Unit
      }
  }


}
