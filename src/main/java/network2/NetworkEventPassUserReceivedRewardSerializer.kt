/*
 * Converts NetworkEventPassUserReceivedReward to and from kotlinx.serialization formats as a
 * structure of rewardId, written under the wire key "id", and the boolean isSpecial. serialize
 * leaves out each element that holds its default of 0L or false, unless the encoder requests
 * defaults. deserialize reads the elements in whatever order they arrive, sets one bit per element
 * read in bitMask0, and builds the object from the mask and the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkEventPassUserReceivedRewardSerializer : GeneratedSerializer<NetworkEventPassUserReceivedReward> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkEventPassUserReceivedReward", NetworkEventPassUserReceivedRewardSerializer, 2).apply {
            addElement("id", true)
            addElement("isSpecial", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkEventPassUserReceivedReward) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.rewardId != 0L) {
            output.encodeLongElement(descriptor, 0, value.rewardId)
        }
        // With defaults off, a non-special reward whose rewardId is 0 is written as an empty
        // structure.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.isSpecial != false) {
            output.encodeBooleanElement(descriptor, 1, value.isSpecial)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkEventPassUserReceivedReward {
        val dec = decoder.beginStructure(descriptor)
        // The answer is not used; elements are always read by index.
        dec.decodeSequentially()

        // Absent elements keep 0L and false, so input with only isSpecial true ends with bitMask0
        // at 0x2 and rewardId at 0.
        var rewardId = 0L
        var reading = true
        var isSpecial = false
        var bitMask0 = 0

        while (reading) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException, and a
            // repeated element overwrites the previous value.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    rewardId = dec.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    isSpecial = dec.decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure comes after the loop, so the format closes the object before the
        // constructor runs.
        dec.endStructure(descriptor)
        return NetworkEventPassUserReceivedReward(bitMask0, rewardId, isSpecial)
    }

    /**
     * The order matches the indices: a Long for element 0 and a Boolean for element 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Boolean.serializer(),
    )

    /**
     * The type is not generic, so no type parameter serializers exist.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
