/*
 * Carries MissionGrade on the wire as its integer code under a primitive INT descriptor. Decoding
 * takes the first entry with the same code, and a code no entry has becomes Premium rather than an
 * error; encoding writes value.code unchanged.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPasstivalTypeSerializer : KSerializer<MissionGrade> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkPasstivalType", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): MissionGrade = decoder.decodeInt().let { decoded -> MissionGrade.entries.firstOrNull { it.code == decoded } ?: MissionGrade.Premium }
    override fun serialize(encoder: Encoder, value: MissionGrade) {
        encoder.encodeInt(value.code)
    }
}
