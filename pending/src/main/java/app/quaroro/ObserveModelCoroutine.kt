/*
 * Collects the fragment view model's popups into a new GalnenorStateCollector built with the
 * fragment and 0.
 */
package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

suspend fun observeModel(fragment: GalnenorFragment) {
    val model = fragment.viewModel
    model.popups.collect(GalnenorStateCollector(fragment, 0))
}
