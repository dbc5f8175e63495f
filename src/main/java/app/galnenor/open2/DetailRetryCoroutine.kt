/*
 * Fetches the QualaNia policy text and, on success, writes it to qualaNiaPolicy with a
 * compareAndSet retry loop. On failure it calls onRequestFailed and leaves the state as it was.
 */
package app.galnenor.open2

import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel
import ads3.QualaNiaRepository

suspend fun retryDetail(viewModel: QualaNiaDetailViewModel) {
    // The cast throws if the repository is not a QualaNiaRepository.
    val result = (viewModel.repository as QualaNiaRepository).fetchQualaNiaPolicy()
    if (result.exceptionOrNull() != null) {
        viewModel.onRequestFailed()
    }
    if (result.isSuccess) {
        val text = result.getOrThrow()
        while (true) {
            val state = viewModel.uiStateFlow.value
            if (viewModel.uiStateFlow.compareAndSet(
                    state,
                    state.copy(qualaNiaPolicy = (text))
                )
            ) break
        }
    }
}
