package community.search.internal

import app.community2.CommunityItem
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.search.CommunitySearchFragment

/**
 * The community search's jobs, launched in the view model's scope. `results` holds the popular
 * communities (the list shown while no keyword is typed), `events` the communities the current
 * keyword finds, `loading` whether a list load runs.
 */

/** The popular communities (communities/popularity) into `results`; a failure goes to the screen's error. */
class FetchListJob(private val viewModel: CommunitySearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.value = true
        viewModel.communityRepository.fetchPopularCommunities()
            .onSuccess { viewModel.mutableResults.value = it }
            .onFailure { viewModel.reportError(it) }
        viewModel.mutableLoading.value = false
    }
}

/** The server's switches (the community's activation among them) are refreshed into the store. */
class SyncItemsJob(private val viewModel: CommunitySearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchService.refreshContentActivations().onFailure { viewModel.reportError(it) }
    }
}

/**
 * The communities [text] finds (communities/search) into `events`, and `currentQuery` set to it; with
 * [append], the next page after the shown ones is added to them. A blank text shows none.
 */
class SearchJob @JvmOverloads constructor(
    private val viewModel: CommunitySearchViewModel,
    private val text: String,
    private val append: Boolean = false,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (text.isBlank()) {
            viewModel.mutableEvents.value = emptyList<CommunityItem>()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val shown = if (append) (viewModel.mutableEvents.value as? List<CommunityItem>).orEmpty() else emptyList()
        viewModel.communityRepository.searchCommunities(text, shown.lastOrNull()?.cursor)
            .onSuccess {
                // The query is set first: the results' observer reads it (the help text for none found).
                viewModel.currentQuery = text
                viewModel.mutableEvents.value = shown + it
            }
            .onFailure { viewModel.reportError(it) }
    }
}

/** A refresh: the popular list and the current keyword's results load again, then the refresh is told (refreshFlow). */
class RefreshJob(private val viewModel: CommunitySearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchListJob(viewModel).invoke(scope)
        val keyword = viewModel.keyword.value as? String
        if (!keyword.isNullOrEmpty()) SearchJob(viewModel, keyword).invoke(scope)
        viewModel.refreshChannel.emit(Unit)
    }
}

/** A retry: the server's switches are refreshed; the result or the error goes to the callbacks. */
class HandleActivationJob(
    private val viewModel: CommunitySearchViewModel,
    private val onResult: ActivationResultCallback,
    private val onError: ActivationErrorCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchService.refreshContentActivations()
            .onSuccess { onResult(Event) }
            .onFailure { onError(it) }
    }
}

/** The switches were refreshed: the activity's community activation is collected again. */
class ActivationResultCallback(private val fragment: CommunitySearchFragment) : (Event) -> Unit {
    override fun invoke(event: Event) {
        fragment.activationViewModel.activate()
    }
}

/** The refresh failed: the error goes to the screen's error handling. */
class ActivationErrorCallback(private val fragment: CommunitySearchFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.onError(error)
    }
}
