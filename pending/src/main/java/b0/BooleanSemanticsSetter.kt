package b0

import t1.SemanticsDelegates
import t1.SemanticsProperties
import t1.SemanticsReceiver

/**
 * Index 0 writes [flag] into a semantics property; otherwise picks one of a
 * layout node's chain ends depending on [flag].
 */
class BooleanSemanticsSetter(val flag: Boolean, val index: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                val receiver = o as SemanticsReceiver
                // Writes through entry 15 of the shared delegate table. Reordering that table
                // would write to a different property.
                SemanticsProperties.flagKey.setValue(receiver, SemanticsDelegates.delegatedProperties[15], flag)
                Unit
            }
            else -> {
                val node = o as androidx.compose.ui.node.a_2
                val nodes = node.z
                // true selects the outer end, false the inner end.
                if (flag) nodes.outer else nodes.inner
            }
        }
    }
}
