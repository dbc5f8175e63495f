/*
 * Receives JSON messages from the web page's script and passes the numeric event_id it finds to
 * the fragment's view model.
 */
package app.news

import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment
import org.json.JSONObject

class NewsJsBridge(val fragment: WebViewFragment) {

    // Reads data.event_id from the page's message and hands it to the view model.
    @JavascriptInterface
    fun message(str: String) {
        // Malformed JSON or a missing data or event_id key fails quietly, and nothing is launched.
        val fetchError = runCatching { JSONObject(str).getJSONObject("data").getLong("event_id") }
        fetchError.onSuccess { longValue ->
            val newsViewModel = fragment.viewModel
            newsViewModel.viewModelScope.launch { FetchErrorContinuation(newsViewModel, longValue) }
        }
    }
}
