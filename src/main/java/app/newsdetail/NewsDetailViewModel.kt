/*
 * Loads one news item when created, using the newsId from the navigation route, and exposes the
 * result as a read-only state flow. A failure is logged and, unless it is a cancellation, added to
 * errors. A success sets the web content as a URL or as HTML by content type.
 */
package app.newsdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import timber.log.Timber
import app.model3.NewsContentType
import newsdetail.navigation.NewsDetailNavRoute
import app.data.repository.CouponRepository
import app.webview.WebHtmlData
import app.webview.WebUrl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewsDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CouponRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(NewsDetailUiState("", WebUrl(""), emptyList()))
    val uiState = _uiState.asStateFlow()

    init {
        val newsDetailId = savedStateHandle.toRoute<NewsDetailNavRoute>().newsId
        viewModelScope.launch {
            repository.fetchPage(newsDetailId)
                .onFailure { e ->
                    Timber.e(e)
                    // Errors are appended, keeping earlier ones; a cancellation is logged but
                    // never shown as an error.
                    if (e !is CancellationException) _uiState.update { it.copy(errors = it.errors + e) }
                }
                .onSuccess { result ->
                    _uiState.update {
                        when (result.newsContentType) {
                            // Url content clears the title; only Html content carries one.
                            NewsContentType.Url -> it.copy(title = "", webContent = WebUrl(result.url))
                            NewsContentType.Html -> it.copy(
                                title = result.title,
                                webContent = WebHtmlData(result.htmlContent)
                            )
                        }
                    }
                }
        }
    }
}
