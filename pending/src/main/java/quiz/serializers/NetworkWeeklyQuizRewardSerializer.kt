/*
 * Converts NetworkWeeklyQuizReward to and from a five-element structure: an amount, a currency id,
 * an id and a startRank–endRank pair. serialize leaves out values equal to their defaults unless
 * the format requests defaults. deserialize gathers keys in any order into locals and passes the
 * constructor a mask of which ones it read.
 */
package quiz.serializers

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
internal object NetworkWeeklyQuizRewardSerializer : GeneratedSerializer<NetworkWeeklyQuizReward> {

    /**
     * The element order is amount, currencyId, id, endRank, startRank, so endRank comes before
     * startRank. Indices in the methods below follow this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkWeeklyQuizReward", this, 5).apply {
        addElement("amount", true)
        addElement("currencyId", true)
        addElement("id", true)
        addElement("endRank", true)
        addElement("startRank", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkWeeklyQuizReward) {
        val composite = encoder.beginStructure(descriptor)
        var shouldEncode: Boolean
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 0)
        val item = value.amount
        if (shouldEncode || item != 0L) {
            composite.encodeLongElement(descriptor, 0, item)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 1)
        val item1 = value.currencyId
        // For currencyId and id the value left out is -1, not 0. An id of 0 is therefore always
        // written, while -1 is omitted when defaults are off.
        if (shouldEncode || item1 != -1L) {
            composite.encodeLongElement(descriptor, 1, item1)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 2)
        val item2 = value.id
        if (shouldEncode || item2 != -1L) {
            composite.encodeLongElement(descriptor, 2, item2)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 3)
        val item3 = value.endRank
        // The ranks are Int elements, written with encodeIntElement and left out when they are 0.
        if (shouldEncode || item3 != 0) {
            composite.encodeIntElement(descriptor, 3, item3)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 4)
        val item4 = value.startRank
        if (shouldEncode || item4 != 0) {
            composite.encodeIntElement(descriptor, 4, item4)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkWeeklyQuizReward {
        var key = 0
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        // Bits 1, 2, 4, 8 and 16 follow indices 0 to 4. Input with only endRank and startRank
        // gives 8 or 16 = 24, and all five gives 31.
        var seen = 0
        var endRank = 0
        var startRank = 0
        var amount: Long = 0
        // When currencyId or id is absent, its local stays 0 and its bit stays clear; both go to
        // the constructor.
        var currencyId: Long = 0
        var id: Long = 0
        var reading = true
        while (reading) {
            key = composite.decodeElementIndex(descriptor)
            // -1 ends the loop. An index above 4 throws UnknownFieldException.
            when (key) {
                -1 -> reading = false
                0 -> {
                    amount = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    currencyId = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    id = composite.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    endRank = composite.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    startRank = composite.decodeIntElement(descriptor, 4)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(key)
            }
        }
        composite.endStructure(descriptor)
        // The constructor takes the ranks in the same end-then-start order as the descriptor.
        return NetworkWeeklyQuizReward(seen, amount, currencyId, id, endRank, startRank)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Three Long serializers then two Int serializers, matching indices 0 to 4.
        return arrayOf(Long.serializer(), Long.serializer(), Long.serializer(), Int.serializer(), Int.serializer())
    }
}
