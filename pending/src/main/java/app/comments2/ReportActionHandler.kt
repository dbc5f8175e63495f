/*
 * Acts as a callback that receives a report reason and text, copies the user id, target id and
 * nickname from target, and launches the matching report in the view model's scope.
 */
package app.comments2

import androidx.lifecycle.viewModelScope
import app.model.SelectedItem
import kotlinx.coroutines.launch
import popup.FlagState

class ReportActionHandler(
    val state: CommentViewModel,
    val target: FlagState,
    val kind: Int,
) : Function2<SelectedItem, String, Unit> {

    override fun invoke(reasonType: SelectedItem, reasonText: String) {
        val userId = target.userId
        val targetId = target.targetId
        val nickname = target.nickname
        // kind 0 reports a comment, and any other value reports a reply.
        when (kind) {
            0 -> state.viewModelScope.launch {
                reportCommentJob(state, targetId, reasonText, reasonType, userId, nickname)
            }
            else -> state.viewModelScope.launch {
                reportReplyJob(state, targetId, reasonText, reasonType, userId, nickname)
            }
        }
    }
}
