/*
 * Builds an AdViewModel from the given composite and preload, reads density from the preload's
 * current layout info, and starts a load with armour and that density.
 */
package app.callbacks

import compose.runtime.internal.SnapshotMutableStateImpl
import lazylayout.CursorCompleteOps
import scrolling.CompositeBB

class LoadCoroutine(val preload: DriverPreload, val armour: Int) {
    suspend operator fun invoke(composite: CompositeBB) {
        val adViewModel = AdViewModel(composite, preload, 0)
        val density = ((preload.layoutInfoState as SnapshotMutableStateImpl<*>).value as MonoConfig).density

        CursorCompleteOps.load(adViewModel, armour, 100, density)
    }

}
