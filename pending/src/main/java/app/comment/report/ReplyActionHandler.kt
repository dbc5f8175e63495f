/*
 * Acts on the reply id held in shared Long state. It launches either a like or a remove coroutine
 * on the replies view model's own scope, then resets that state to -1.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import app.obritec.ui2.CoroutineLauncher
import app.payment.ui.getViewModelCoroutineScope
import app.sets.LongStateHolder
import app.sets.StateHolder

class ReplyActionHandler(
    private val repliesModel: QualaNiaRepliesViewModel,
    private val state: StateHolder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val id = (state as LongStateHolder).value
        // Kind 0 likes the reply, and any other kind removes it.
        when (kind) {
            0 -> CoroutineLauncher.launch(
                repliesModel.getViewModelCoroutineScope(),
                block = RepliesLikeCoroutine(repliesModel, id)
            )

            else -> CoroutineLauncher.launch(
                repliesModel.getViewModelCoroutineScope(),
                block = RepliesRemoveCoroutine(repliesModel, id)
            )
        }
        // The reset runs as soon as the launch returns, not when the coroutine finishes. This is
        // fine because id was already read into the block.
        state.value = -1L
    }
}
