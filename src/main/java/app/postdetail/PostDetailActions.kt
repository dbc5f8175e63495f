/*
 * A no-argument callback on a post detail comment, whose action is picked by kind. Kind 1, which
 * the secondary constructor uses, changes the post status when the viewer is a manager or
 * sub-manager who hasn't reported the comment. Otherwise it calls createVote and passes a kind 0
 * action as the follow-up. Kind 0 removes the comment and toasts that the delete is complete. Any
 * other kind replaces the comment with a liked copy.
 */
package app.postdetail

import network.community.model.MemberGrade as CommunityRole
import app.community2.CommunityComment
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

internal class PostDetailActions
    constructor(
        private val fragment: CommunityPostsDetailFragment,
        private val comment: CommunityComment,
        private val kind: Int,
    ) : () -> Unit {
        constructor(comment: CommunityComment, fragment: CommunityPostsDetailFragment) : this(fragment, comment, 1)

        override fun invoke() {
            when (kind) {
                0 -> with(fragment) {
                    postDetailViewModel.removeItemById(comment.id)
                    showToast(getString(R.string.delete_complete))
                }

                1 -> with(fragment) {
                    if (!comment.myReport &&
                        (
                            postDetailViewModel.role == CommunityRole.Manager ||
                                postDetailViewModel.role == CommunityRole.SubManager
                        )
                    ) {
                        postDetailViewModel.changePostStatus(
                            communityId,
                            postId,
                            comment,
                        )
                    } else {
                        postDetailViewModel.createVote(
                            communityId,
                            postId,
                            comment,
                            PostDetailActions(this@with, comment, 0),
                        )
                    }
                }

                else -> with(fragment) {
                    postDetailViewModel.replaceItem(
                        CommunityComment.`copy$default`(comment, comment.likeCount + 1, true, false, 0L, 0L, false, false, 536868735),
                    )
                }
            }
        }
    }
