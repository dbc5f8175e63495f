/*
 * A suspending Boolean handler; false does nothing. When given true, it shows the community
 * preview, fetches a status list through the view model's analytics object, reports any failure,
 * stores a successful list, and then hides the preview again. Each state change uses a
 * compare-and-set retry loop on the feed view model's uiState.
 */
package app.feed2

import app.data.DataRepository

class FlagCollector(val viewModel: FeedViewModel) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        if (!enabled) return
        while (true) {
            val flow = viewModel.uiState
            val firestorePreviewShown = flow.value
            val next = firestorePreviewShown.copy(
                showCommunityPreview = true,
            )
            if (flow.compareAndSet(firestorePreviewShown, next)) break
        }
        // analytics must be a DataRepository, otherwise this cast throws.
        val result = (viewModel.analytics as DataRepository).fetchStatus()
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.reportError(error)
        }
        result.onSuccess { list ->
            while (true) {
                val prev = viewModel.uiState.value
                val next = prev.copy(statusList = list)
                if (viewModel.uiState.compareAndSet(prev, next)) break
            }
        }
        // The preview flag is cleared whether the fetched result is a success or a failure.
        while (true) {
            val prev = viewModel.uiState.value
            val next = prev.copy(
                showCommunityPreview = false,
            )
            if (viewModel.uiState.compareAndSet(prev, next)) break
        }
    }
}
