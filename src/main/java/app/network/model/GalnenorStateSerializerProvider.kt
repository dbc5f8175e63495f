package app.network.model

import kotlinx.serialization.KSerializer

/**
 * Resolves NetworkGalnenorStateSerializer, the serializer NetworkGalnenor uses for state, only when
 * invoke runs.
 */
internal class GalnenorStateSerializerProvider : Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> = NetworkGalnenorStateSerializer
}
