/*
 * Loads the profile config, takes its email and writes it into the form state. A failed fetch
 * resets the form through resetForm and leaves the email as it was.
 */
package app.goods.inquiry

import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel

class SubmitInquiryCoroutine(private val viewModel: GoodsInquiryFormViewModel) {
    suspend fun submit() {
        val repository = viewModel.profileRepository
        val result = repository.fetchConfig().map { it.email }
        if (result.exceptionOrNull() != null) {
            GoodsInquiryFormViewModel.resetForm(viewModel)
        }
        // Returns whenever no email value is present, whether or not the fetch failed.
        val email = result.getOrNull() ?: return
        val currentState = viewModel._formState
        while (true) {
            val oldState = currentState.value
            val newState = oldState.copy(email = email)
            if (currentState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }
}
