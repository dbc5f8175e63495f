/*
 * Immutable screen state that pairs a title with its TextValue content.
 */
package app.webview

data class WebViewUiState(
    val title: String,
    val webContent: TextValue,
)
