/*
 * Passes each bottom navigation visibility value to a MainUiCollector built with index 4.
 */
package app.ui2

import kr.landebex.solroro.MainActivity

internal suspend fun MainActivity.BottomNavCollector() {
    mainBottomNavViewModel.visible.collect(MainUiCollector(this, 4))
}
