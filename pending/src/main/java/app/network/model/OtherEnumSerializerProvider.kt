/*
 * Returns the single OtherEnumSerializer object each time the provider function is called.
 */
package app.network.model

import kotlinx.serialization.KSerializer

public object OtherEnumSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = OtherEnumSerializer
}
