/*
 * The ad detail's loading flag, ad fields, HTML content and network error.
 */
package app.teldevex

import app.payment.ui.NetworkErrorState

data class AdDetailUiState(
    val isLoading: Boolean,
    val id: Long,
    val name: String,
    val imageUrl: String,
    val contentHtmlData: String,
    val networkErrorState: NetworkErrorState,
)
