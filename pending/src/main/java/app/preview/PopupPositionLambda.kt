/*
 * Runs one of two callbacks chosen by switchId: id 0 passes a value taken from the argument to
 * popupState, and any other id stores the argument's size in popupState and then calls o().
 */
package app.preview

import app.preview.o_2
import kotlin.jvm.internal.Lambda

class PopupPositionLambda(
    val popupState: o_2,
    val switchId: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (switchId) {
            0 -> {
                val layoutCoordinates = value as n1.s_2
                // The !! throws if H() returns null, so this branch requires that value to be
                // present.
                popupState.n(layoutCoordinates.H()!!)
            }

            else -> {
                val packedPopupContentSize: Long = (value as h2.i_2).a
                popupState.popupContentSize = h2.i_2(packedPopupContentSize)
                popupState.o()
            }
        }
    }
}
