package galnenor.notice.comments

import app.galnenor.model.QualaNiaComment
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel

/**
 * Click action for one comment: hands the writer's nickname and a report handler built for that
 * comment to onUserClick.
 */
internal class CommentItemAction(
    private val onUserClick: (String, () -> Unit) -> Unit,
    private val viewModel: QualaNiaNoticeCommentsViewModel,
    private val variant: Int,
) : Function1<QualaNiaComment, Unit> {
    fun handleComment(comment: QualaNiaComment) {
        // Variant 0 keeps handler mode 0, every other variant uses mode 1.
        val action = ReportCommentHandler(viewModel, comment, if (variant == 0) 0 else 1)
        onUserClick(comment.writerNickName, action)
    }

    /**
     * Lets an instance be passed wherever an (QualaNiaComment) -> Unit is expected.
     */
    override fun invoke(p0: QualaNiaComment) {
        handleComment(p0)
    }
}
