/*
 * Maps the two booleans of NetworkPasstivalUserCurrentMissionAdInfo, hasAdPass and isAdMission, to
 * a structure with elements at indexes 0 and 1, and back. serialize drops each false value unless
 * the format encodes defaults. deserialize loops over the indexes the decoder returns and keeps
 * the last value read for each field. It then builds the object from a mask of seen fields plus
 * both values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkPasstivalUserCurrentMissionAdInfoSerializer
    : GeneratedSerializer<NetworkPasstivalUserCurrentMissionAdInfo> {

    // Both elements are optional, so either or both may be absent from input without an error.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalUserCurrentMissionAdInfo", this, 2)
        .apply {
        addElement("hasAdPass", true)
        addElement("isAdMission", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), Boolean.serializer())

    override fun serialize(encoder: Encoder, value: NetworkPasstivalUserCurrentMissionAdInfo) {
        var output = encoder
        val serialDesc = descriptor
        val elementOutput = output.beginStructure(serialDesc)

        var v0 /*hasAdPass*/ = value.hasAdPass
        if (elementOutput.shouldEncodeElementDefault(serialDesc, 0) || true == v0) elementOutput.encodeBooleanElement(serialDesc, 0, v0)

        // v0 is reused for the second field, since its hasAdPass value is no longer needed here.
        v0 = value.isAdMission
        if (elementOutput.shouldEncodeElementDefault(serialDesc, 1) || true == v0) elementOutput.encodeBooleanElement(serialDesc, 1, v0)
        elementOutput.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkPasstivalUserCurrentMissionAdInfo {
        val serialDesc = descriptor
        val elementInput = decoder.beginStructure(serialDesc)

        var flag = true
        var index = 0
        var seenMask0 = 0
        var new0 = false
        var new1 = false
        // Fields may arrive in any order. The loop stops only when decodeElementIndex returns -1,
        // and an index other than 0 or 1 raises UnknownFieldException.
        loop@ while(flag){
            index = elementInput.decodeElementIndex(serialDesc)
            when(index){
                -1 -> flag = false
                0 -> {
                    new0 = elementInput.decodeBooleanElement(serialDesc, 0)
                    seenMask0 = seenMask0 or 1
                }
                1 -> {
                    new1 = elementInput.decodeBooleanElement(serialDesc, 1)
                    seenMask0 = seenMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        elementInput.endStructure(serialDesc)
        // Example: input holding only isAdMission=true leaves seenMask0 at 2, new0 false and new1
        // true.
        return NetworkPasstivalUserCurrentMissionAdInfo(seenMask0, new0, new1)
    }
}
