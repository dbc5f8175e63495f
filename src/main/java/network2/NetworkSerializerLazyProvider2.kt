/*
 * Returns the shared NewsTypeSerializer object as a no-argument function, so it can be passed
 * wherever a serializer supplier is expected.
 */
package network2

import kotlinx.serialization.KSerializer

/**
 * Supplies the [NewsTypeSerializer] instance.
 */
public object NetworkSerializerLazyProvider2 : Function0<KSerializer<NetworkNewsType>> {
    override fun invoke(): KSerializer<NetworkNewsType> = NewsTypeSerializer
}
