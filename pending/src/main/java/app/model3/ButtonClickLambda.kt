/*
 * Calls onClick with item.value when invoked, and every kind takes that same path.
 */
package app.model3

import app.data.DefaultDataHolder
import kotlin.jvm.internal.Lambda

class ButtonClickLambda(val onClick: (Any?) -> Unit, val item: DefaultDataHolder, val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() = when (kind) {
        0 -> onClick(item.value)
        else -> onClick(item.value)
    }
}
