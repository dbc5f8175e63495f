/*
 * The companion holds one shared instance per mode. Mode 0 casts its arguments, then returns a
 * Theme built from ComposeScreensKt.toGridSpan(1). Other modes pass the index and offset of the
 * ListState given as p2 to ArrayUtils.collectValues.
 */
package app.sync3

import app.ui5.ArrayUtils
import app.school.ui.ComposeScreensKt

class SizeCalculator(val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // A wrong argument type still throws ClassCastException here, although the values
                // are not read.
                p1 as NetworkAdSettingData?
                p2 as Int
                val gridSpan = ComposeScreensKt.toGridSpan(1)
                return Theme(gridSpan)
            }

            else -> {
                val state = p2 as ListState

                return ArrayUtils.collectValues(
                    arrayOf(state.scrollPosition.index(), state.scrollPosition.offset())
                )
            }
        }

    }

    companion object {
        val bodyFactory = SizeCalculator(0)
        val sizeFactory = SizeCalculator(1)
    }
}
