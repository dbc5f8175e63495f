/*
 * Submits a goods inquiry. It marks the form as loading, then sends the item id, title, content
 * and images fixed at construction, together with the email read from the form state at send time.
 * On success it clears loading and posts ApplyInquiryEvent; on failure it logs the exception and
 * resets the form through resetForm.
 */
package app.goods.inquiry

import android.net.Uri
import timber.log.Timber
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel

internal class SaveInquiryCoroutine(
    private val viewModel: GoodsInquiryFormViewModel,
    private val itemId: String,
    private val title: String,
    private val content: String,
    private val images: List<Uri>,
) {
    suspend fun save() {
        val currentState = viewModel._formState
        while (true) {
            val oldState = currentState.value
            val newState = oldState.copy(isLoading = true)
            if (currentState.compareAndSet(oldState, newState)) {
                break
            }
        }

        val updatedViewModel = viewModel
        val currentEmail = updatedViewModel._formState.value.email
        val userSession = updatedViewModel.inquiryRepository
        // Sends the item, title and message given at construction with the email the form holds now.
        val result = userSession.requestVerification(itemId, title, content, currentEmail, images)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            Timber.e(exception)
            GoodsInquiryFormViewModel.resetForm(updatedViewModel)
        }

        // A failed request returns here, so the loading reset and the event below happen only on
        // success.
        if (result.isFailure) return
        val updatedState = updatedViewModel._formState
        while (true) {
            val oldState = updatedState.value
            val newState = oldState.copy(isLoading = false, event = ApplyInquiryEvent.INSTANCE)
            if (updatedState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }
}
