/*
 * Keeps web view data for one fragment: a state flow of OrientationState that starts at DEFAULT,
 * the loaded page URI, and the orientation to restore, which is null until it is recorded.
 */
package kr.landebex.solroro.home.newsTab

import android.net.Uri

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import newstab.OrientationState

class WebViewOrientationViewModel : ViewModel() {
    val state = MutableStateFlow(OrientationState.DEFAULT)
    val orientationState = state.asStateFlow()

    var uri: Uri = Uri.EMPTY
    var requestedOrientation: Int? = null
}
