/*
 * Screen state: page title, web content to show, and collected load errors.
 */
package app.newsdetail

import app.webview.TextValue

data class NewsDetailUiState(
    val title: String,
    val webContent: TextValue,
    val errors: List<Throwable>,
)
