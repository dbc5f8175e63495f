/*
 * Holds FlowCollector.emit as a suspend extension function value.
 */
package app.flow7

import app.flow6.FlowCollector

internal object EmitReference {
    val emitReference: suspend FlowCollector<Any?>.(Any?) -> Unit = FlowCollector<Any?>::emit
}
