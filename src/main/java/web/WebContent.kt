package web

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** A WebView on [url] (the other version's terms page), zoomable only when [zoomEnabled]. */
@Composable
fun WebContent(modifier: Modifier, url: String, zoomEnabled: Boolean) {
    AndroidView(
        factory = { WebView(it).apply { settings.setSupportZoom(zoomEnabled); settings.builtInZoomControls = zoomEnabled } },
        modifier = modifier,
        update = { if (it.url != url) it.loadUrl(url) },
    )
}
