/*
 * Exposes the title and content of the WebViewNavRoute the screen was opened with, as a
 * WebViewUiState. init decodes the route once from SavedStateHandle, and the read-only flow is
 * never updated afterwards.
 */
package app.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state: StateFlow<WebViewUiState>

    init {
        val route = savedStateHandle.toRoute<WebViewNavRoute>()
        state = MutableStateFlow(WebViewUiState(route.title, route.content)).asStateFlow()
    }
}
