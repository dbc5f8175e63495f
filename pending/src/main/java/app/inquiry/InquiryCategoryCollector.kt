/*
 * Collects the category view model's categories flow into InquiryFragmentCollector index 0,
 * suspending while collection runs.
 */
package app.inquiry

import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment

class InquiryCategoryCollector(val fragment: InquiryFragment) {
  suspend fun run() {
    val viewModel = fragment.categoryViewModel
    val collector = InquiryFragmentCollector(fragment, 0)
    viewModel.categories.collect(collector)
  }
}
