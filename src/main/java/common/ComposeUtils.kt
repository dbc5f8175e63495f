package common

import addresssearch.AddressSearchViewModel as RecipientSearchViewModel
import android.webkit.JavascriptInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.registration.RecipientSearchComposables
import app.registration.RecipientSearchLoadViewModel
import app.webview.loadUrlContent
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingOverlay
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle
import theme.LocalAppColors

// The recipient address search of the delivery forms (the punch graph's SearchAddressRoute): InfoScreen and
// InfoContent. RecipientSearchViewModel is addresssearch.AddressSearchViewModel (its results are selectedAddresses, its
// onAddressChange the page bridge's onResult); WebViewComposables.InputField is app.webview.loadUrlContent with the bridge
// (room.a1_2 kind 2); RecipientSearchResultEffect and RecipientSearchErrorCoroutine are the two effects below.

@Composable
fun InfoScreen(
    modifier: Modifier = Modifier,
    loadViewModel: RecipientSearchLoadViewModel = koinViewModel(),
    infoViewModel: RecipientSearchViewModel,
    onBack: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ApplySystemBarStyle()
    val loadState by loadViewModel.loadState.collectAsStateWithLifecycle()
    val searchState by infoViewModel.uiState.collectAsStateWithLifecycle()

    InfoContent(modifier, loadState.query, onBack, infoViewModel::onResult)

    if (loadState.isLoading) {
        LoadingOverlay()
    }

    // An address chosen on the page goes back to the form that asked for it.
    val results = searchState.selectedAddresses
    if (results.isNotEmpty()) {
        LaunchedEffect(results) { onBack() }
    }

    // The errors are handed on one at a time; each, once handed, leaves the list.
    if (loadState.errors.isNotEmpty()) {
        val error = loadState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            loadViewModel.state.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}

@Composable
fun InfoContent(
    modifier: Modifier = Modifier,
    query: String,
    onBack: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        SolroroTopAppBar(
            title = { RecipientSearchComposables.searchTitle.invoke(currentComposer, 0) },
            onNavigationClick = onBack
        )
        val bridge = remember(onQueryChange) { RecipientSearchBridge(onQueryChange) }
        if (query.isNotEmpty()) {
            loadUrlContent(
                Modifier.fillMaxSize(),
                url = query,
                onPageReady = { it.settings.javaScriptEnabled = true; it.addJavascriptInterface(bridge, "bridge") }
            )
        }
    }
}

/** The address page's "bridge": the chosen address, as the page's JSON, goes to [onResult]. */
private class RecipientSearchBridge(private val onChange: (String) -> Unit) {
    @JavascriptInterface
    fun onResult(result: String) = onChange(result)
}
