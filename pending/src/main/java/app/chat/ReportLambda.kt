/*
 * Sends a report when called with the chosen item and the reason text: kind 0 sends a user report
 * and any other kind sends a comment report. Each path launches in the view model's scope and
 * stores a ReportResult. That result offers the target user when the server answers true, and
 * holds NoUserDialog otherwise. Each path then closes its own dialog, and failures go to
 * handleError.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.SelectedItem
import popup.NoUserDialog
import popup.ReportResult
import popup.ShowUser
import popup.ShowUserLevel

/**
 * 신고를 전송하는 람다 구현입니다.
 */
class ReportLambda(
    private val viewModel: ModerationViewModel,
    private val target: ShowUserLevel,
    private val kind: Int
) : (SelectedItem, String) -> Unit {
    override fun invoke(type: SelectedItem, reason: String) {
        // Any kind other than 0, including negative values, takes the comment path.
        when (kind) {
            0 -> {
                val targetUserId = target.userId
                val detail = reason
                val nickname = target.nickname
                viewModel.viewModelScope.launch {
                    viewModel.repository.reportUser(type, viewModel.userId, viewModel.communityId, detail)
                        .onFailure { viewModel.handleError(it) }
                        .onSuccess {
                            viewModel.mutableState.update { cur ->
                                cur.copy(
                                    showRepeatReportUser =
                                        ReportResult(if (it) ShowUser(targetUserId, nickname) else NoUserDialog)
                                )
                            }
                            // Closes the post report dialog; the comment path closes its dialog
                            // with resetLoading instead.
                            viewModel.clearPending()
                        }
                }
            }
            else -> {
                val targetUserId = target.userId
                val commentId = target.contentId
                val detail = reason
                val nickname = target.nickname
                viewModel.viewModelScope.launch {
                    // Unlike reportUser, the item type goes last and the target's contentId is
                    // sent as the comment id.
                    viewModel.repository.reportComment(viewModel.userId, viewModel.communityId, commentId, detail, type)
                        .onFailure { viewModel.handleError(it) }
                        .onSuccess {
                            viewModel.mutableState.update { cur ->
                                cur.copy(
                                    showRepeatReportComment =
                                        ReportResult(if (it) ShowUser(targetUserId, nickname) else NoUserDialog)
                                )
                            }
                            viewModel.resetLoading()
                        }
                }
            }
        }
    }
}
