package app.postdetail

import android.view.View
import androidx.lifecycle.viewModelScope
import callbacks.DialogCallback
import callbacks.RefCallback
import app.community2.CommunityComment
import app.community2.CommunityRole
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kotlin.jvm.internal.Ref

/**
 * kind 0 handles a like tap and any other value a report tap; position indexes commentsState.
 */
class PostDetailClickListener2(val host: PostDetailAdapter, val data: CommunityComment, val position: Int, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                // itemClickCallbacks must be the detail fragment, or this cast throws.
                val fragment = host.itemClickCallbacks as CommunityPostsDetailFragment
                // Tapping an already liked comment does nothing.
                if (!data.myLike) {
                    // Sanctioned members get a dialog instead; a null category or grade falls
                    // through to the normal path.
                    when (fragment.viewModel.category.value?.grade) {
                        CommunityRole.FREE_SANCTIONS -> {
                            val title = fragment.getString(R.string.restricted_posting)
                            val content = fragment.getString(R.string.unlock_on_end)
                            fragment.showConfirmDialog(title, content,true)
                        }
                        CommunityRole.PERMANENT_SANCTIONS -> {
                            val title = fragment.getString(R.string.permanently_restricted_posting)
                            val content = fragment.getString(R.string.permanently_posting_restriction)
                            fragment.showConfirmDialog(title, content, false)
                        }
                        else -> {
                            // Voting for one's own comment only shows a toast.
                            if (!data.mine) {
                                val model = fragment.viewModel
                                val communityId = fragment.communityId
                                val postId = fragment.postId
                                val commentId = data.id
                                val onCommentUpdate = PostDetailCommentAction(fragment, data, 2)
                                val onFragmentUpdate = PostDetailFragmentAction(fragment, 0)
                                // The vote runs in viewModelScope, so it outlives the view and
                                // ends only with the view model.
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
                when (fragment.viewModel.category.value?.grade) {
                    CommunityRole.FREE_SANCTIONS -> {
                        val title = fragment.getString(R.string.restricted_posting)
                        val content = fragment.getString(R.string.unlock_on_end)
                        fragment.showConfirmDialog(title, content,true)
                    }
                    CommunityRole.PERMANENT_SANCTIONS -> {
                        val title = fragment.getString(R.string.permanently_restricted_posting)
                        val content = fragment.getString(R.string.permanently_posting_restriction)
                        fragment.showConfirmDialog(title, content,false)
                    }
                    else -> {
                        // An already reported comment gets a notice dialog instead of the report
                        // form.
                        if (fragment.viewModel.commentsState.value.getOrNull(position)?.myReport == true) {
                            val title = fragment.getString(R.string.report)
                            val content = fragment.getString(R.string.reported_content)
                            TitleDialog(title, false, content).show(fragment.childFragmentManager, "TitleDialog")
                        } else {
                            // A position past the end of the list gives null, so neither branch
                            // opens a dialog.
                            val reason = fragment.viewModel.commentsState.value.getOrNull(position)?.myReport == false
                            if (reason) {
                                // 다이얼로그 생성 후에 채워지는 콜백 참조
                                val onSubmitRef = Ref.ObjectRef<Any?>()
                                val onDismissRef = Ref.ObjectRef<Any?>()
                                val title = fragment.getString(R.string.report_s_all, data.writerNickName)
                                val dialog = CommunityReportDialog(
                                    title,
                                    RefCallback(2, onSubmitRef),
                                    PostDetailFragmentCallback(fragment, 3),
                                    PostDetailFragmentCallback(fragment, 4)
                                )
                                // The submit callback needs the dialog, and the dialog needs the
                                // callback, so the refs are filled after construction and before
                                // show.
                                onSubmitRef.element = androidx.navigation.compose.i_2(fragment, data, dialog, onDismissRef, 3)
                                onDismissRef.element = DialogCallback(dialog, 2)
                                dialog.show(fragment.childFragmentManager, "CommunityReportDialog")
                            }
                        }
                    }
                }
            }
        }
    }
}
