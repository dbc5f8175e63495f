package app.goods.inquiry

import android.net.Uri
import timber.log.Timber
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel

class SaveInquiryCoroutine(
    private val viewModel: GoodsInquiryFormViewModel,
    private val title: String,
    private val content: String,
    private val email: String,
    private val images: List<Uri>,
) {
    suspend fun save() {
        // Loading is raised before the request; success clears it in the same update that sets
        // InquirySubmitted.
        val currentState = viewModel._formState
        while (true) {
            val oldState = currentState.value
            val newState = oldState.copy(isLoading = true)
            if (currentState.compareAndSet(oldState, newState)) {
                break
            }
        }

        val updatedViewModel = viewModel
        val currentEmail = updatedViewModel._formStateFlow.value.email
        val userSession = updatedViewModel.userSession
        // Sends both the email captured at construction and the one currently held in the form
        // state flow.
        val result = userSession.requestVerification(title, content, email, currentEmail, images)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            Timber.e(exception)
            updatedViewModel.resetForm()
        }

        // On failure this returns before isLoading is cleared or InquirySubmitted is set.
        if (result.isFailure) return
        val updatedState = updatedViewModel._formState
        while (true) {
            val oldState = updatedState.value
            val newState = oldState.copy(isLoading = false, event = InquirySubmitted)
            if (updatedState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }
}
