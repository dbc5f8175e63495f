/*
 * Converts FilterState to and from a single integer: serialize writes the entry's code, and
 * deserialize reads an int and returns the entry carrying that code.
 */
package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FilterStateSerializer : KSerializer<FilterState> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkPunchProjectFilterState", PrimitiveKind.INT)

    // Unknown codes fall back to Waiting
    override fun deserialize(decoder: Decoder): FilterState {
        val value = decoder.decodeInt()
        // Scans the entries in declaration order, so if two entries shared a code, the first one
        // declared would win.
        return FilterState.entries.firstOrNull {
            it.code == value
        } ?: FilterState.Waiting
    }

    override fun serialize(encoder: Encoder, value: FilterState) {
        encoder.encodeInt(value.code)
    }

}
