package kr.landebex.solroro.feature.home.newsTab

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.news.DefaultOrientation
import app.news.WebViewOrientation

class WebViewOrientationViewModel: ViewModel() {

    var uri: Uri = Uri.EMPTY

    private val _orientationState = MutableStateFlow<WebViewOrientation>(DefaultOrientation)
    val orientationStateFlow = _orientationState.asStateFlow()

    var requestedOrientation: Int? = null
}
