/*
 * Loads one inquiry detail by id through the view model's repository. Any failure is reported to
 * the view model, and on success the UI state is replaced with the detail.
 */
package app.inquiry.result

import kotlinx.coroutines.flow.update

class InquiryResultSubmitCoroutine(
    private val viewModel: InquiryResultViewModel,
    private val inquiryId: Int
) {
    suspend fun run() {
        val result = viewModel.repository.fetchInquiryDetail(inquiryId)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            viewModel.reportError(exception)
        }
        if (result.isSuccess) {
            // The previous state is ignored and the whole value is swapped for the fetched detail.
            viewModel.uiStateFlow.update { inquiryDetail ->
                result.getOrThrow()
            }
        }
    }
}
