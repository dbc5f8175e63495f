/*
 * Feeds each InquiryDetail from the view model's UI state into a DelegatingCollector built on the
 * fragment, suspending until the flow ends or collection is cancelled.
 */
package app.inquiry.result

import app.compose.DelegatingCollector
import app.model2.InquiryDetail
import kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment

class InquiryResultStateCollector(
    private val fragment: InquiryResultFragment
) {
    suspend fun collect() {
        (fragment.viewModel as InquiryResultViewModel).uiState.collect(DelegatingCollector<InquiryDetail>(fragment))
    }

}
