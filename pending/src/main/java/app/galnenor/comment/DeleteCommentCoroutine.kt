/*
 * Asks the handler to hide a comment by galnenorId and the comment's id, and on success removes
 * the first list entry with that id and emits deleteEvents. Failures are printed and stored in
 * queryInput, and no event is emitted.
 */
package app.galnenor.comment

import app.comment.Reply
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel

suspend fun deleteCommentCoroutine(viewModel: GalnenorCommentViewModel, replyData: Reply) {
    val hideCommentResponse = viewModel.handler.updatePopupState(
        viewModel.galnenorId,
        replyData.id
    )
    hideCommentResponse.exceptionOrNull()?.let {
        it.printStackTrace()
        viewModel.queryInput.value = it
    }
    if (hideCommentResponse.isSuccess) {
        val mutableList = viewModel.commentsSource.value
        if (mutableList != null) {
            (mutableList.firstOrNull { it.id == replyData.id })?.let {
                mutableList.remove(it)
            }
            viewModel.commentsSource.value = mutableList
        }
        // deleteEvents is emitted even when no list was loaded.
        viewModel.deleteEvents.emit(Event)
    }
}
