/*
 * Suspends while collectWhenStarted on the fragment's view lifecycle owner runs observeAppBar for
 * that fragment.
 */
package app.quaroro

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

suspend fun launchAppBarObserver(fragment: GalnenorFragment) {
    val owner = fragment.viewLifecycleOwner
    
        owner
    .collectWhenStarted { observeAppBar(fragment) }
}
