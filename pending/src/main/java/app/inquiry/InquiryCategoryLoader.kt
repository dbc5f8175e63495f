/*
 * Fetches the inquiry list from the repository and replaces categoryList with it only on success,
 * so a failure leaves the list unchanged.
 */
package app.inquiry

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.inquiry.InquiryCategoryViewModel

class InquiryCategoryLoader(val viewModel: InquiryCategoryViewModel) {
  suspend fun run() {
    viewModel.repository.getInquiryList().onSuccess { list ->
      viewModel.categoryList.update { list }
    }
  }
}
