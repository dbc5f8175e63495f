package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

suspend fun observeLifecycle(fragment: GalnenorFragment) {
    val owner = fragment.viewLifecycleOwner
    // Uses the view's lifecycle owner, not the fragment's own.
    kotlin.jvm.internal.k_2.R0(owner) { observeModel(fragment) }
}
