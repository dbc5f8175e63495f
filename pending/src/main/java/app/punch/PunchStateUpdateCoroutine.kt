/*
 * Scrolls the store to the position given by the project type's ordinal.
 */
package app.punch

import app.scroll.AnimatedValue
import app.scroll.ItemMap
import app.types.PunchProjectType

suspend fun updatePunchState(
    store: AnimatedValue,
    mode: PunchProjectType
) {
    ItemMap.animateScrollTo(store, mode.ordinal, null, 6)
}
