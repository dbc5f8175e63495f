/*
 * Adapts two function values into a StateSaver, so save and restore each delegate directly to one
 * of them.
 */
package text.ranges

import store.SaveScope
import store.StateSaver

internal class FunctionPair(val operation: (SaveScope, Any?) -> Any?, val transform: (Any?) -> Any?) : StateSaver {
    /**
     * The scope and value pass through unchanged, and the result is whatever operation returns.
     */
    override fun save(scope: SaveScope, value: Any?): Any? = operation(scope, value)
    override fun restore(value: Any?): Any? = transform(value)
}
