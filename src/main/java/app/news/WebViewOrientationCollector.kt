/*
 * Forwards each orientation from orientationStateFlow to the fragment's onOrientationChanged,
 * suspending while collecting.
 */
package app.news

import kr.landebex.solroro.feature.home.newsTab.WebViewFragment

suspend fun WebViewOrientationCollector(fragment: WebViewFragment) {
    fragment.orientationViewModel.orientationStateFlow.collect { orientation ->
        fragment.onOrientationChanged(orientation)
    }
}
