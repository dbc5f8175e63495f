/*
 * Encodes AdPassBonusType as its integer code and decodes it by finding the first enum entry with
 * that code, so the wire value is a plain number rather than an entry name.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkAdPassBonusTypeSerializer : KSerializer<AdPassBonusType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkAdPassBonusType", PrimitiveKind.INT)
    /**
     * Any code that matches no entry decodes to None rather than throwing.
     */
    override fun deserialize(decoder: Decoder): AdPassBonusType = decoder.decodeInt().let { decoded -> AdPassBonusType.entries.firstOrNull { it.code == decoded } ?: AdPassBonusType.None }
    override fun serialize(encoder: Encoder, value: AdPassBonusType) {
        encoder.encodeInt(value.code)
    }
}
