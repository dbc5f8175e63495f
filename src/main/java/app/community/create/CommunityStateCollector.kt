package app.community.create

import app.compose.DelegatingCollector
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment

/** Collects the view model's UI state into the fragment. */
class CommunityStateCollector(
    val fragment: CreateCommunityFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Each emitted state goes to DelegatingCollector in mode 16. This returns only when the
        // flow ends or the coroutine is cancelled.
        fragment.viewModel.uiState.collect(DelegatingCollector(fragment, 16))
    }
}
