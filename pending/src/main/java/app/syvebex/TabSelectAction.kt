/*
 * Suspending action that animates dataStore to one tab's position.
 */
package app.syvebex

import app.model3.RalveNoLogTab
import o0.AnimatedValue
import o0.animateToIndex

class TabSelectAction(private val dataStore: AnimatedValue, private val tab: RalveNoLogTab){
    suspend operator fun invoke() {
        // The position is the enum ordinal.
        dataStore.animateToIndex(tab.ordinal)
    }
}
