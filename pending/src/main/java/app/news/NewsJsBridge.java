/*
 * Receives messages posted by the page loaded in a WebViewFragment through a JavaScript interface.
 * It parses an event id out of the JSON text and, if parsing worked, starts a
 * FetchErrorContinuation coroutine on the fragment's NewsViewModel with that id.
 */
package app.news;

import android.webkit.JavascriptInterface;

import kr.landebex.solroro.feature.home.newsTab.WebViewFragment;

import org.json.JSONObject;

import outcome.FailedResult;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.CoroutineLauncher;

public final class NewsJsBridge {
    public final WebViewFragment fragment;

    public NewsJsBridge(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    // Reads data.event_id from the page's message and hands it to the view model.
    @JavascriptInterface
    public final void message(String str) {
        // Holds either the id as a Long or a FailedResult; any throw, such as invalid JSON or a
        // missing key, ends the call quietly.
        Object fetchError;
        try {
            fetchError = Long.valueOf(new JSONObject(str).getJSONObject("data").getLong("event_id"));
        } catch (Throwable th) {
            fetchError = ArtistSelectionScreenKt.failureOf(th);
        }
        if (!(fetchError instanceof FailedResult)) {
            long longValue = ((Number) fetchError).longValue();
            NewsViewModel newsViewModel = (NewsViewModel) this.fragment.getViewModel();
            CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(newsViewModel), null, 0, new FetchErrorContinuation(newsViewModel, longValue, null), 3);
        }
    }
}
