/*
 * Maps NetworkPasstivalMissionState to a single Int, its code, in both directions.
 */
package app.network.model

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPasstivalUserCurrentMissionStateSerializer :
    KSerializer<NetworkPasstivalMissionState> {
    override val descriptor = PrimitiveSerialDescriptor("NetworkPasstivalUserCurrentMissionState", PrimitiveKind.INT)

    /**
     * Scans entries in declaration order and returns the first whose code equals the Int read, so
     * a duplicated code resolves to the earlier entry.
     */
    override fun deserialize(decoder: Decoder): NetworkPasstivalMissionState {
        val index = decoder.decodeInt()
        // Unknown values fall back to InProgress
        return NetworkPasstivalMissionState.entries.find { it.code == index }
            ?: NetworkPasstivalMissionState.InProgress
    }

    /**
     * Writes only code, so a value reads back as the first entry carrying that code.
     */
    override fun serialize(encoder: Encoder, value: NetworkPasstivalMissionState) =
        encoder.encodeInt(value.code)
}
