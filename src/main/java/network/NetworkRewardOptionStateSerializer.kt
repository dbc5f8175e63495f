package network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NetworkHasNew as its code; an unknown code reads as NetworkHasNew.Sale.
 */
object NetworkRewardOptionStateSerializer : KSerializer<NetworkHasNew> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkRewardOptionState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkHasNew) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkHasNew {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return NetworkHasNew.entries.firstOrNull { it.code == code } ?: NetworkHasNew.Sale
    }
}
