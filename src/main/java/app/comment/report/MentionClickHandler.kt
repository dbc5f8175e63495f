package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import app.galnenor.model.QualaNiaReply as QualaNiaComment
import app.galnenor.model.QualaNiaReply

class MentionClickHandler(
    private val repliesModel: QualaNiaRepliesViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Kind 0 takes an QualaNiaComment and any other kind an QualaNiaReply. Either way the
     * mention comes from the writer's id and nickname.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val comment = p as QualaNiaComment
                repliesModel.setMention(comment.writerId, comment.writerNickName)
            }

            else -> {
                val reply = p as QualaNiaReply
                repliesModel.setMention(reply.writerId, reply.writerNickName)
            }
        }
    }
}
