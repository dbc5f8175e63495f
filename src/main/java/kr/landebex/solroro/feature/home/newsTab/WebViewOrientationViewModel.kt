/*
 * Holds WebViewFragment state that outlives view recreation: a Uri, the page orientation as a
 * state flow that starts at DefaultOrientation, and the activity orientation saved for restoring.
 */
package kr.landebex.solroro.feature.home.newsTab

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.news.DefaultOrientation
import app.news.WebViewOrientation

class WebViewOrientationViewModel: ViewModel() {

    @JvmField
    var uri: Uri = Uri.EMPTY

    // NewsWebViewClient (Java) sets it under this name.
    @JvmField
    val orientationState = MutableStateFlow<WebViewOrientation>(DefaultOrientation.INSTANCE)
    val orientationStateFlow = orientationState.asStateFlow()

    var requestedOrientation: Int? = null
}
