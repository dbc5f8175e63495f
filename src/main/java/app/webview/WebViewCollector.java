/*
 * Flow collector that applies each emitted value to one WebView, with the constructor's selector
 * deciding how values are read. It never suspends: emit does its work and returns Unit directly.
 */
package app.webview;

import android.webkit.WebView;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WebViewCollector implements FlowCollector<Object> {
    // 0 collects WebCommand values, anything else collects LoadState2 values.
    public final int $action;
    public final WebView $loadUrlContent;

    public WebViewCollector(WebView webView, int action) {
        this.$action = action;
        this.$loadUrlContent = webView;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation<? super Unit> completion) {
        switch (this.$action) {
            case 0:
                WebCommand command = (WebCommand) value;
                // HTML goes through loadDataWithBaseURL with no base or history URL, as text/html
                // in utf-8.
                if (command instanceof LoadHtmlCommand) {
                    LoadHtmlCommand loadHtmlCommand = (LoadHtmlCommand) command;
                    this.$loadUrlContent.loadDataWithBaseURL((String) null, loadHtmlCommand.getHtml(), "text/html", "utf-8", (String) null);
                } else {
                    // Any other command, including null, throws NoWhenBranchMatchedException.
                    if (!(command instanceof LoadUrlCommand)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LoadUrlCommand loadUrlCommand = (LoadUrlCommand) command;
                    String url = loadUrlCommand.getUrl();
                    Map additionalHttpHeaders = loadUrlCommand.getAdditionalHttpHeaders();
                    this.$loadUrlContent.loadUrl(url, additionalHttpHeaders);
                }
                return Unit.INSTANCE;
            default:
                // A non-null LoadState2 is accepted and leaves the WebView untouched; null passes
                // the cast but fails the instanceof check and throws, and any other type fails the
                // cast with a ClassCastException.
                if (!((LoadState2) value instanceof LoadState2)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
