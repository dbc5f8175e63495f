/*
 * Kind 0 calls node.update; any other kind casts the node's modifier to ModifierLocalConsumer and
 * notifies it with the node, throwing ClassCastException if the modifier is not one.
 */
package app.layout.measure2

import androidx.compose.ui.modifier.ModifierLocalConsumer
import kotlin.jvm.internal.Lambda

class ModifierLocalLambda(val node: ElementNode, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> node.update()
            else -> {
                val localConsumer = node.modifier as ModifierLocalConsumer
                localConsumer.onModifierLocalsUpdated(node)
            }
        }
    }
}
