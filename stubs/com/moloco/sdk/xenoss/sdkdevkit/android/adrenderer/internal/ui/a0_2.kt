// Stand-in of the Moloco ad renderer (its internals are not served): the ad's HTML view; a tap calls [onClick] when
// [clickable].
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0_2

object a0_2 {
    @Composable
    fun a(modifier: Modifier, html: h0_2, clickable: Boolean, onClick: (() -> Unit)?) {
        AndroidView(
            factory = { context -> WebView(context).apply { loadDataWithBaseURL(null, html.html, "text/html", "utf-8", null) } },
            modifier = modifier,
            update = { view -> view.setOnClickListener(onClick?.takeIf { clickable }?.let { click -> { click() } }) },
        )
    }
}
