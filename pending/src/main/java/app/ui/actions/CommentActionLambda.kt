/*
 * Turns a comment action into a callable that either sends a delete result for the comment or
 * launches a remove or toggle job on the comment view model, depending on kind. The kind 2 path
 * passes new instances of this class, with kind 1 or 0, into the launched continuation. It also
 * passes a CommentDep2Handler with kind 9 or 8.
 */
package app.ui.actions

import app.community2.CommunityComment
import app.community2.CommunityRole
import app.messages.ErrorRaiser
import bh.b0_2
import kotlin.jvm.functions.Function0
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment
import app.payment.ui.e0_2
import app.obritec.ui2.c1_2

class CommentActionLambda private constructor(
    private val kind: Int,
    private val allowed: Boolean,
    private val fragment: CommunityCommentDep2Fragment,
    private val comment: CommunityComment,
) : Function0<Unit> {
    /**
     * The public entry point always uses kind 2, which is the launching branch of invoke.
     */
    constructor(comment: CommunityComment, fragment: CommunityCommentDep2Fragment, allowed: Boolean) : this(
        2,
        allowed,
        fragment,
        comment
    )

    constructor(allowed: Boolean, fragment: CommunityCommentDep2Fragment, comment: CommunityComment, kind: Int) : this(kind, allowed, fragment, comment)

    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 run the same code, and they do nothing when allowed is false.
            // runCatching catches and drops any exception from b0_2.p(fragment).w().
            0, 1 -> {
                if (allowed) {
                    CommunityCommentDep2Fragment.sendDeleteCommentResult(fragment, comment)
                    runCatching { b0_2.p(fragment).w() }
                }
            }
            else -> {
                // Managers and sub-managers act on other users' comments through ToggleCommentContinuation
                if (comment.mine || (fragment.communityCommentViewModel.type != CommunityRole.Manager && fragment.communityCommentViewModel.type != CommunityRole.SubManager)) {
                    // Own comments go to RemoveCommentContinuation, and so does any comment when
                    // the viewer's type is neither Manager nor SubManager. Handler kind 9 lands in
                    // CommentDep2Handler's else branch, which casts its argument to String and
                    // shows the missing-target dialog.
                    c1_2.J(
                        e0_2.W0(fragment.communityCommentViewModel),
                        null,
                        0,
                        RemoveCommentContinuation(
                            fragment.communityCommentViewModel,
                            comment,
                            CommentDep2Handler(fragment, 9),
                            CommentActionLambda(allowed, fragment, comment, 1),
                            null,
                        ),
                        3,
                    )
                } else {
                    c1_2.J(
                        e0_2.W0(fragment.communityCommentViewModel),
                        null,
                        0,
                        ToggleCommentContinuation(
                            fragment.communityCommentViewModel,
                            comment,
                            CommentDep2Handler(fragment, 8),
                            CommentActionLambda(allowed, fragment, comment, 0),
                            null,
                        ),
                        3,
                    )
                }

                // This runs after either launch call returns. Nothing is shown when the fragment
                // has no context. allowed picks the first constant when true and the second
                // otherwise.
                fragment.context?.let {
                    ErrorRaiser.showText(
                        it,
                        if (allowed) 2132017428 else 2132018782,
                        "getString(...)",
                        it
                    )
                }
            }
        }
    }
}
