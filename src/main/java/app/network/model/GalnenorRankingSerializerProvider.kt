/*
 * Returns the NetworkPayTypeSerializer object whenever invoke is called, deferring the reference.
 */
package app.network.model

import kotlinx.serialization.KSerializer

internal class GalnenorRankingSerializerProvider : Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = NetworkPayTypeSerializer
}
