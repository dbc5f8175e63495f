/*
 * Two composables share one AddressSearchViewModel. The search screen shows the server's page in a
 * web view once its URL has arrived and registers the view model with the page's script as
 * "bridge". When an address reaches selectedAddresses, the screen navigates back. The delivery
 * form's button then passes the first chosen address to its caller and clears the list, so each
 * choice is delivered once.
 */
package addresssearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.AddressSearchResult
import app.webview.loadUrlContent
import kr.landebex.solroro.R

/** The address search screen (PunchProjectSearchAddressNavRoute): the server's page in a web view; a chosen address goes back. */
@Composable
fun PunchProjectSearchAddressScreen(viewModel: AddressSearchViewModel, onNavigationClick: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // The key changes only when the list switches between empty and non-empty, and the check
    // inside means only the switch to non-empty navigates back, as after the first onResult call.
    LaunchedEffect(state.selectedAddresses.isEmpty()) { if (state.selectedAddresses.isNotEmpty()) onNavigationClick() }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.goods_back)) }
        // An empty url means the page link has not loaded (or loading failed), so no web view is
        // shown yet.
        if (state.url.isNotEmpty()) {
            // JavaScript is turned on so the page's script can call onResult on the view model
            // registered under the name bridge.
            loadUrlContent(Modifier.fillMaxSize(), url = state.url, onPageReady = { it.settings.javaScriptEnabled = true; it.addJavascriptInterface(viewModel, "bridge") })
        }
    }
}

/** A delivery form's "Search address" (navigateToSearchAddress); the search's chosen address is handed to [onSelected] once, then cleared. */
@Composable
fun SearchAddressButton(viewModel: AddressSearchViewModel, navigateToSearchAddress: () -> Unit, onSelected: (AddressSearchResult) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    OutlinedButton(onClick = navigateToSearchAddress) { Text(stringResource(R.string.regist_recipient_adress_search)) }
    if (state.selectedAddresses.isNotEmpty()) {
        // Keyed on the list, so this runs once for each new list. Clearing the list empties it,
        // which removes this effect, so an address is not passed on twice; any addresses after the
        // first are dropped by the clear.
        LaunchedEffect(state.selectedAddresses) {
            onSelected(state.selectedAddresses.first())
            viewModel.clearSelectedAddresses()
        }
    }
}
