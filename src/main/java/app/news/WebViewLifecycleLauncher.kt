/*
 * Registers orientation collection via collectWhenStarted on the fragment's viewLifecycleOwner,
 * not the fragment.
 */
package app.news

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment

suspend fun WebViewLifecycleLauncher(fragment: WebViewFragment) {
    fragment.viewLifecycleOwner.collectWhenStarted {
        WebViewOrientationCollector(fragment)
    }
}
