/*
 * Asks the handler for the status and sends the outcome to the reply view model: an
 * ErrorCodeException's code goes to errorCodes, any other failure goes to errorState, and any
 * success emits one Event on closeEvents.
 */
package app.galnenor.comment

import app.api.ErrorCodeException
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel

suspend fun observeErrorsCoroutine(viewModel: GalnenorReplyViewModel) {
    val galnenorResponse = viewModel.handler.loadGalnenorStatus()
    galnenorResponse.exceptionOrNull()?.let {
        if (it is ErrorCodeException) {
            viewModel.errorCodes.emit(it.code)
        } else {
            viewModel.errorState.value = it
        }
    }
    // The returned flag is not looked at; any success emits the event
    if (galnenorResponse.isSuccess) {
        viewModel.closeEvents.emit(Event)
    }
}
