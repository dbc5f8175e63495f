/*
 * Returns the preload's pair as a two-element list, first value then second.
 */
package app.callbacks

import app.ui5.ArrayUtils
import saving.StateSaveScope

object PairArrayBuilder : Function2<StateSaveScope, DriverPreload, List<Int>> {
    override fun invoke(scope: StateSaveScope, state: DriverPreload): List<Int> {

        return ArrayUtils.toList(arrayOf(state.pair.first, state.pair.second))
    }
}
