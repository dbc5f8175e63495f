package app.widget

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0_2

/** An ad's HTML resource ([state]) in a web view; [onClick], when given, runs on a tap. */
@Composable
fun HtmlWebView(state: h0_2, modifier: Modifier, onClick: (() -> Unit)?) {
    AndroidView(
        factory = { context -> WebView(context).apply { loadDataWithBaseURL(null, state.html, "text/html", "utf-8", null) } },
        modifier = modifier,
        update = { view -> view.setOnClickListener(onClick?.let { click -> { click() } }) },
    )
}
