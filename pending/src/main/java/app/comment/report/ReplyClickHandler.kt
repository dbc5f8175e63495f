package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import app.galnenor.model.QualaNiaComment
import app.galnenor.model.QualaNiaReply
import app.ui.lambda2.MultiLambda

/**
 * Kind 0 expects an QualaNiaComment and any other kind an QualaNiaReply. A mismatched
 * argument throws ClassCastException. The writer nickname is passed first.
 */
class ReplyClickHandler(
    private val callback: (Any?, Any?) -> Unit,
    private val repliesModel: QualaNiaRepliesViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val comment = p as QualaNiaComment
                callback(comment.writerNickName, MultiLambda(24, repliesModel, comment))
            }

            else -> {
                val reply = p as QualaNiaReply
                callback(reply.writerNickName, MultiLambda(25, repliesModel, reply))
            }
        }
    }
}
