/*
 * Converts EventPassSpecialReward to and from kotlinx.serialization formats as a structure of four
 * Long elements. serialize writes the elements in index order and skips zeros unless the encoder
 * wants defaults. deserialize gathers the elements the decoder reports, ORs one bit per element
 * into bitMask0, and passes the mask and the four values to the EventPassSpecialReward
 * constructor. The serial name refers to NetworkEventPassSpecialReward, while the class handled is
 * EventPassSpecialReward.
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
object NetworkEventPassSpecialRewardSerializer : GeneratedSerializer<EventPassSpecialReward> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkEventPassSpecialReward", NetworkEventPassSpecialRewardSerializer, 4).apply {
            // Element 0 is named "id" on the wire but is read from and stored into rewardId, so
            // renaming the element changes the key that is written and expected.
            addElement("id", true)
            addElement("achievementCount", true)
            addElement("currencyId", true)
            addElement("amount", true)
        }

    override fun serialize(encoder: Encoder, value: EventPassSpecialReward) {
        val output = encoder.beginStructure(descriptor)

        // Zero is the skipped default for all four Longs, so a reward with only amount 50 emits
        // just element 3.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.rewardId != 0L) {
            output.encodeLongElement(descriptor, 0, value.rewardId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.achievementCount != 0L) {
            output.encodeLongElement(descriptor, 1, value.achievementCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.currencyId != 0L) {
            output.encodeLongElement(descriptor, 2, value.currencyId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 3, value.amount)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EventPassSpecialReward {
        val dec = decoder.beginStructure(descriptor)
        // The answer is not used; elements are always read by index.
        dec.decodeSequentially()

        // bitMask0 uses 0x1, 0x2, 0x4 and 0x8 for elements 0 to 3, so input with id and amount
        // yields 0x9.
        var bitMask0 = 0
        var rewardId = 0L
        var achievementCount = 0L
        var currencyId = 0L
        var amount = 0L

        var reading = true
        while (reading) {
            // Order is free, a repeated element overwrites the earlier value, and any index beyond
            // 3 throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    rewardId = dec.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    achievementCount = dec.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    currencyId = dec.decodeLongElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    amount = dec.decodeLongElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure closes the object in the format before the reward is built.
        dec.endStructure(descriptor)
        return EventPassSpecialReward(bitMask0, rewardId, achievementCount, currencyId, amount)
    }

    /**
     * There is one Long serializer for each of the four elements, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
    )

    /**
     * EventPassSpecialReward is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
