/*
 * Hides a reply through the handler, and on success removes the first entry with the reply's id
 * from replyList and calls decrement. Failures go to onError.
 */
package app.galnenor.comment

import app.comment.Reply
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel

suspend fun removeReplyCoroutine(viewModel: GalnenorReplyViewModel, replyData: Reply, decrement: (() -> Unit)?) {
    val hideCommentResponse = viewModel.handler.updatePopupState(
        viewModel.galnenorId(),
        replyData.id
    )
    hideCommentResponse.exceptionOrNull()?.let {
        viewModel.onError(it)
    }
    if (hideCommentResponse.isSuccess) {
        val mutableList = viewModel.replyList.value
        if (mutableList != null) {
            (mutableList.firstOrNull { it.id == replyData.id })?.let {
                mutableList.remove(it)
            }
            // decrement runs even when no entry matched, but not when replyList is null.
            decrement?.invoke()
        }
        viewModel.replyList.value = mutableList
    }
}
