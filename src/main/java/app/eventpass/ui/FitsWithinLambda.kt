/*
 * A predicate comparing a scroll value with an int state. Mode 0 holds while scroll is at most the
 * int value; any other mode holds while half the int value, by integer division, is at most
 * scroll. With int 200 and scroll 150, both hold.
 */
package app.eventpass.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

class FitsWithinLambda(
    val scrollState: ScrollState,
    val widthState: MutableIntState,
    val mode: Int,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return if (mode == 0) {
            scrollState.value <= widthState.intValue
        } else {
            widthState.intValue / 2 <= scrollState.value
        }
    }
}
