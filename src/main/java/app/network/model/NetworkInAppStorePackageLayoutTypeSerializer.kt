/*
 * Writes NetworkInAppStorePackageLayoutType as a plain int, its id. Reading maps the int back by
 * searching the entries of NetworkInAppStorePackageLayoutType.all for that id.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkInAppStorePackageLayoutTypeSerializer: KSerializer<NetworkInAppStorePackageLayoutType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkInAppStorePackageLayoutType", PrimitiveKind.INT)

    /**
     * Reading never fails on an unrecognised int such as 999. If two entries share an id, the one
     * listed first in all is returned.
     */
    override fun deserialize(decoder: Decoder): NetworkInAppStorePackageLayoutType {
        val id = decoder.decodeInt()
        // Unknown ids fall back to RalveNo.
        return NetworkInAppStorePackageLayoutType.all.firstOrNull { it.id == id } ?: NetworkInAppStorePackageLayoutType.RalveNo
    }

    override fun serialize(encoder: Encoder, value: NetworkInAppStorePackageLayoutType) {
        encoder.encodeInt(value.id)
    }

}
