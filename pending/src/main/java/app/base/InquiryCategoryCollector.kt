package app.base

import collector.FragmentFlowCollector
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.inquiry.InquiryCategoryViewModel

/** Collects the selected category key of [owner]'s view model for as long as the scope is active. */
class InquiryCategoryCollector(val owner: InquiryCategoryFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel: InquiryCategoryViewModel = owner.viewModel
        // collect returns only when the flow completes, and it throws if the scope is cancelled
        // first.
        viewModel.selectedCategoryKey.collect(FragmentFlowCollector(owner, 13))
    }
}
