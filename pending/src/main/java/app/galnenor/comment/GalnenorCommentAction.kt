/*
 * Runs one of two actions on a reply when invoked: kind 0 deletes it through the fragment's view
 * model, and any other kind asks the host activity to show a block dialog for its writer.
 */
package app.galnenor.comment

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment
import app.comment.Reply

internal class GalnenorCommentAction(
    private val kind: Int,
    private val fragment: GalnenorCommentFragment,
    private val reply: Reply,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.deleteComment(reply)
                }
            }
            else -> {
                // If the fragment is detached or hosted by another activity, the cast yields null
                // and nothing is shown.
                val mainActivity = fragment.activity as? MainActivity
                mainActivity?.showUserBlockDialog(
                    reply.writerId,
                    reply.writerNickName,
                    true,
                )
            }
        }
    }
}
