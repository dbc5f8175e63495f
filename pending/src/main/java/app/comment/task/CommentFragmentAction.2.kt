// The lines of CommentFragmentAction (built) that stay out of the build: kind 4, the ban-word dialog
// (DialogCommentBanWord stands in no file), and kind 5, the comment id (CommunityCommentFragmentArgs has no commentId).

// imports
import kr.landebex.solroro.dialog.comment.DialogCommentBanWord

// runAction
            4 -> DialogCommentBanWord().show(
                fragment.childFragmentManager,
                DialogCommentBanWord::class.java.simpleName,
            )

// invoke
        5 -> fragment.args.commentId
