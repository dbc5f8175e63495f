package app.sync4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network2.NetworkNewsType

/** LoaderViewModel.loadAll's first task: the favourite artists' news (three, as the news tab's favour section). */
class LoadTask(val viewModel: LoaderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.loader.favoriteApi.fetchFavorites(3, "") }
            .onSuccess { news -> viewModel.update { it.copy(favoriteArtistNews = news) } }
            .onFailure { LoaderViewModel.reportError(viewModel, it) }
    }
}

/** loadAll's second task: the PodoIn news (ten, as the news tab's special section). */
class RefreshTask(val viewModel: LoaderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.loader.favoriteApi.fetchItemsByType(NetworkNewsType.PodoIn, 10, "") }
            .onSuccess { news -> viewModel.update { it.copy(podoInNews = news) } }
            .onFailure { LoaderViewModel.reportError(viewModel, it) }
    }
}

@Suppress("UNCHECKED_CAST")
private fun LoaderViewModel.update(change: (LoaderState) -> LoaderState) =
    (state as kotlinx.coroutines.flow.MutableStateFlow<LoaderState>).update(change)

/** The first error not yet shown is dropped once the screen has handled it (HomeRoute's news error effect). */
@Suppress("UNCHECKED_CAST")
fun LoaderViewModel.removeError(error: Throwable) =
    (state as kotlinx.coroutines.flow.MutableStateFlow<LoaderState>).update { it.copy(errors = it.errors - error) }

