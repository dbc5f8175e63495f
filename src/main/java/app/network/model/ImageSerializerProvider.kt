/*
 * Returns network.model.NetworkGenderTypeSerializer, from another package, whenever invoke is
 * called.
 */
package app.network.model

import kotlinx.serialization.KSerializer

internal class ImageSerializerProvider : Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = network.model.NetworkGenderTypeSerializer
}
