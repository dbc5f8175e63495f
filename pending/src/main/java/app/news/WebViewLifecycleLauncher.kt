package app.news

import kotlin.jvm.internal.R0
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment

suspend fun WebViewLifecycleLauncher(fragment: WebViewFragment) {
    // Runs the orientation collection through the fragment's view lifecycle owner.
    fragment.viewLifecycleOwner.R0 {
        WebViewOrientationCollector(fragment)
    }
}
