/*
 * Routes a callback value to one of several updates on the CommunityCommentDep2Fragment it holds,
 * chosen by kind. Text kinds go through handleText. The other kinds send a fragment result, feed
 * the replies adapter, filter the comment list, report errors or show toasts, and some then reset
 * the view model state they consumed. Kinds 8 and 9, which CommentActionLambda passes to its
 * continuations, fall into the else branches, as does any other unlisted kind. They show the
 * missing-target dialog with the argument cast to String.
 */
package app.ui.actions

import app.ad.handlers.FragmentActionRunnable
import app.community2.CommunityComment
import app.labels.RoomBuilderFactory
import bh.b0_2
import torrevel.TorreVelAction
import jg.r_2
import delimited.m_2
import kotlin.jvm.functions.Function1
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment
import kr.landebex.solroro.feature.community.home.postdetail.model.ParcelableCommunityComment
import kr.landebex.solroro.util.showToast
import nu.b_2

class CommentDep2Handler(
    private val fragment: CommunityCommentDep2Fragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Kind 0 and unlisted kinds share the missing-target dialog. Kind 2 enables the submit button
     * only when the result of m_2.W0 on the text is non-empty, and disables it otherwise.
     */
    private fun handleText(text: String) {
        when (kind) {
            0 -> CommunityCommentDep2Fragment.showMissingTargetDialog(fragment, text)
            2 -> {
                val stripped = m_2.W0(text, " ", "")
                fragment.binding.submitButton.isEnabled = stripped.isNotEmpty()
            }
            4 -> {
                fragment.binding.messageText.text = text
            }
            else -> CommunityCommentDep2Fragment.showMissingTargetDialog(fragment, text)
        }
    }

    /**
     * Casts arg to the type each kind expects. A value of another type throws ClassCastException,
     * so callers must pair each kind with the right argument.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> handleText(arg as String)
            1 -> {
                // Back press: pass a comment from visibleComments back as a fragment result, then leave the screen
                (fragment.activity as? MainActivity)?.supportFragmentManager
                    ?.a0(
                        b_2.v(
                            ("REFRESHED_COMMENT" to (fragment.communityCommentViewModel.visibleComments.d()?.let { r_2.B1(it) }
                                    ?.let {
                                        // Copies every field of the chosen comment into the
                                        // parcelable form. If visibleComments has no value or
                                        // r_2.B1 yields null, the result carries null under
                                        // REFRESHED_COMMENT. When the activity is not a
                                        // MainActivity no result is sent, but the runCatching call
                                        // below still runs.
                                        ParcelableCommunityComment(
                                            it.id,
                                            it.writerId,
                                            it.writerNickName,
                                            it.writerThumbnailUrl,
                                            it.writerLevel,
                                            it.writerLevelImage,
                                            it.content,
                                            it.likeCount,
                                            it.reportCount,
                                            it.createTime,
                                            it.deleted,
                                            it.myLike,
                                            it.myReport,
                                            it.mine,
                                            it.cursor,
                                            it.replyLevel,
                                            it.mentionId,
                                            it.mentionNickName,
                                            it.subReplyCount,
                                            it.postId,
                                            it.communityId,
                                            it.upperReplyId,
                                            it.postDeleted,
                                            it.writerGrade,
                                            it.postReported,
                                            it.reviewing,
                                            it.commentType,
                                            it.isBest,
                                            it.isBestOnTop,
                                        )
                                    })),
                        ),
                        "REFRESH_COMMENT_REQUEST",
                    )
                runCatching { b0_2.p(fragment).w() }
            }
            2 -> handleText(arg as String)
            3 -> {
                val items = arg as List<*>
                // The list is handed over as given, with a FragmentActionRunnable of kind 7 as the
                // second argument.
                fragment.communityCommentRepliesAdapter.d(
                    items,
                    FragmentActionRunnable(fragment, 7)
                )
            }
            4 -> handleText(arg as String)
            5 -> {
                // Drop comments whose writer is listed in MainActivity.openedScreens
                val comments = fragment.communityCommentViewModel.comments
                // arg is ignored here. For example, writers a, b and c with b in openedScreens
                // leave a and c. A null comments value writes null back.
                comments.k(comments.d()?.let { raw ->
                    val filtered = ArrayList<Any?>()
                    for (item in raw) {
                        val c = item as CommunityComment
                        if (!MainActivity.openedScreens.contains(c.writerId)) filtered.add(item)
                    }
                    r_2.f2(filtered)
                })
            }
            // A null throwable is skipped. After handling, errorLiveData is set to null so the
            // stored value no longer holds the handled error.
            6 -> (arg as Throwable?)?.let {
                (fragment.mainActivityViewModel.value as MainActivityViewModel).handleError(it)
                fragment.communityCommentViewModel.errorLiveData.l(null)
            }
            7 -> {
                val action = arg as TorreVelAction
                // None is skipped, so writing None back to mutableUiState afterwards never shows a
                // second toast if that value reaches this handler again.
                if (action != TorreVelAction.None) {
                    showToast(
                        fragment.requireContext(),
                        fragment.getString(RoomBuilderFactory.messageResOf(action))
                    )
                    fragment.communityCommentViewModel.mutableUiState.k(TorreVelAction.None)
                }
            }
            else -> handleText(arg as String)
        }
    }
}
