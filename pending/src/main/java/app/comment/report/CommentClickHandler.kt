package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import app.galnenor.model.QualaNiaComment
import app.ui.lambda2.MultiLambda

class CommentClickHandler(
    private val callback: (Any?, Any?) -> Unit,
    private val commentsModel: QualaNiaCommentsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        onEvent(p as QualaNiaComment)
    }

    /**
     * Kind 0 passes the galnenor id and comment id. Any other kind passes the writer nickname and a
     * MultiLambda bound to this model and comment.
     */
    fun onEvent(comment: QualaNiaComment) {
        when (kind) {
            0 -> callback(commentsModel.qualaNiaId, comment.id)
            else -> callback(comment.writerNickName, MultiLambda(23, commentsModel, comment))
        }
    }
}
