package app.galnenor.comment

import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel

/**
 * Returns one of the two values in replyStates: type 0 gives the first value and any other type
 * gives the second.
 */
class ReplyStateProvider(val type: Int, val viewModel: GalnenorReplyViewModel) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> return viewModel.replyStates.first
            else -> return viewModel.replyStates.second
        }
    }
}
