/*
 * Handles clicks on a comment row of PostDetailAdapter, and the adapter's itemClickCallbacks must
 * be a CommunityPostsDetailFragment or the cast throws. Kind 0 votes for a comment the user has
 * neither liked nor written, and it passes PostDetailActions kind 2 and LevelUpCallback kind 0 to
 * voteCoroutine as its callbacks. Any other kind reports the comment: one that is already reported
 * shows a TitleDialog, and one that is not yet reported opens the report dialog.
 */
package app.postdetail

import android.view.View
import androidx.lifecycle.viewModelScope
import app.community2.CommunityComment
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.report.DialogReportComment as CommunityReportDialog
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

class PostDetailClickListener2(val host: PostDetailAdapter, val data: CommunityComment, val position: Int, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val fragment = host.itemClickCallbacks as CommunityPostsDetailFragment
                // A comment that is already liked falls through, and nothing is done.
                if (!data.myLike) {
                    // No sanctioned grade's dialog: MemberGrade has neither FREE_SANCTIONS nor PERMANENT_SANCTIONS.
                    when (fragment.postDetailViewModel.detail.value?.grade) {
                        else -> {
                            // The user's own comments get a toast instead of a vote.
                            if (!data.mine) {
                                val model = fragment.postDetailViewModel
                                val communityId = fragment.communityId
                                val postId = fragment.postId
                                val commentId = data.id
                                val onCommentUpdate = PostDetailActions(fragment, data, 2)
                                val onFragmentUpdate = LevelUpCallback(fragment, 0)
                                // The vote is launched in viewModelScope, so it is cancelled only
                                // when the view model is cleared, not when this view goes away.
                                model.viewModelScope.launch {
                                    voteCoroutine(model, communityId, postId, commentId, onFragmentUpdate, onCommentUpdate)
                                }
                            } else {
                                val content = fragment.getString(R.string.cannot_cast_vote_yourself)
                                fragment.showToast(content)
                            }
                        }
                    }
                }
            }
            else -> {
                val fragment = host.itemClickCallbacks as CommunityPostsDetailFragment
                // No sanctioned grade's dialog, as above.
                when (fragment.postDetailViewModel.detail.value?.grade) {
                    else -> {
                        // The report state is read from commentsFlow at position, not from data.
                        // If position is out of range, getOrNull gives null: null == true fails
                        // here, null == false fails below, and no dialog opens.
                        if (fragment.postDetailViewModel.commentsFlow.value.getOrNull(position)?.myReport == true) {
                            val title = fragment.getString(R.string.report)
                            val content = fragment.getString(R.string.reported_content)
                            TitleDialog(title, false, content).show(fragment.childFragmentManager, "TitleDialog")
                        } else {
                            val reason = fragment.postDetailViewModel.commentsFlow.value.getOrNull(position)?.myReport == false
                            if (reason) {
                                // The program's report dialog (its title from the nickname) hands the picked reason to the
                                // report (i_2 kind 3's job: the comment leaves the list, the sent report is confirmed).
                                val dialog = CommunityReportDialog(data.writerNickName) { reason, _ ->
                                    fragment.postDetailViewModel.reportComment(data, reason) { DialogReportConfirm().show(fragment.childFragmentManager, "DialogReportConfirm") }
                                }
                                dialog.show(fragment.childFragmentManager, "CommunityReportDialog")
                            }
                        }
                    }
                }
            }
        }
    }
}
