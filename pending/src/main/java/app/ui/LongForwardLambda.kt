/*
 * Forwards a drag, unpacked from its Offset, to the target's onDrag; both mode branches take the
 * identical path, so mode does not change the outcome.
 */
package app.ui

import app.geometry.Offset
import kotlin.jvm.internal.Lambda

class LongForwardLambda(
    val target: MutableStateFlow,
    val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(o: Any?): Any {
        val a = Unit
        val h = this.target
        return when (this.mode) {
            0 -> {
                val a1 = (o as Offset).packedValue
                h.onDrag(a1)
                a
            }

            else -> {
                val a1 = (o as Offset).packedValue
                h.onDrag(a1)
                a
            }
        }
    }
}
