/*
 * Adapts a comment action to a (comment, Boolean) callback. When the user is logged in, true opens
 * the fragment's report dialog for that comment and false dismisses the dialog. The variant only
 * decides which view-model method runs when the report dialog finishes.
 */
package app.galnenor.open2

import androidx.navigation.NavBackStackEntry
import app.galnenor.model.QualaNiaComment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel

class CommentActionLambda(
    val backStackEntry: NavBackStackEntry,
    val fragment: QualaNiaDetailFragment,
    val model: QualaNiaNoticeCommentsViewModel,
    val variant: Int
) : Function2<QualaNiaComment, Boolean, Unit> {
    fun onCommentAction(comment: QualaNiaComment, isGood: Boolean) {
        when (variant) {
            0 -> {
                // When the user is logged out, neither branch does anything, so no dialog opens or
                // closes.
                if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                    if (isGood) {
                        fragment.showReportDialog(comment.id, comment.writerNickName) { model.clearDialog() }
                    } else {
                        fragment.dismissDialog()
                    }
                }
            }
            else -> {
                if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                    if (isGood) {
                        fragment.showReportDialog(comment.id, comment.writerNickName) { model.hideLoading() }
                    } else {
                        fragment.dismissDialog()
                    }
                }
            }
        }
    }

    /**
     * Lets an instance be passed wherever a (QualaNiaComment, Boolean) -> Unit lambda is expected,
     * as QualaNiaRouteContent does.
     */
    override fun invoke(comment: QualaNiaComment, isGood: Boolean) {
        onCommentAction(comment, isGood)
    }
}
