/*
 * Asks the handler for the status and routes the outcome: an ErrorCodeException emits its code on
 * submitEvents, any other failure is printed and stored in queryInput, and success emits one Event
 * on replyEvents.
 */
package app.galnenor.comment

import app.api.ErrorCodeException
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel

suspend fun checkCommentStatusCoroutine(viewModel: GalnenorCommentViewModel) {
    val isOpenResponse = viewModel.handler.loadGalnenorStatus()
    isOpenResponse.exceptionOrNull()?.let {
        if (it is ErrorCodeException) {
            viewModel.submitEvents.emit(it.code)
        } else {
            it.printStackTrace()
            viewModel.queryInput.value = it
        }
    }
    // The returned flag is not looked at; any success emits the event
    if (isOpenResponse.isSuccess) {
        viewModel.replyEvents.emit(Event)
    }
}
