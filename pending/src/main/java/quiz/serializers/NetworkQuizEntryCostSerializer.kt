/*
 * Converts NetworkQuizEntryCost to and from a four-element structure of amount, costType,
 * currencyId and freeLimitTime. The descriptor, serialize, deserialize and childSerializers all
 * address these by indices 0 to 3. Values matching their defaults are left out unless the format
 * asks for defaults. Decoding collects whatever keys appear into locals, plus a seen bit mask, and
 * passes them to the constructor.
 */
package quiz.serializers

import app.data2.InstantSerializer
import app.data2.TimeDefaults
import app.date.DateTime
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
internal object NetworkQuizEntryCostSerializer : GeneratedSerializer<NetworkQuizEntryCost> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizEntryCost", this, 4).apply {
        addElement("amount", true)
        addElement("costType", true)
        addElement("currencyId", true)
        addElement("freeLimitTime", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizEntryCost) {
        val composite = encoder.beginStructure(descriptor)
        var shouldEncode: Boolean
        // Each element's flag is true only when the format is configured to encode default values;
        // otherwise only non-default values are written.
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 0)
        val item = value.amount
        if (shouldEncode || item != 0L) {
            composite.encodeLongElement(descriptor, 0, item)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 1)
        val item1 = value.costType
        // costType is written only when it is not CostType.Free or when defaults are requested, so
        // a Free cost with defaults off produces no key.
        if (shouldEncode || item1 != CostType.Free) {
            composite.encodeSerializableElement(descriptor, 1, CostTypeSerializer, item1)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 2)
        val item2 = value.currencyId
        if (shouldEncode || item2 != 0L) {
            composite.encodeLongElement(descriptor, 2, item2)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 3)
        val item3 = value.freeLimitTime
        // The time default is TimeDefaults.defaultInstant. The value goes through
        // InstantSerializer, the same serializer deserialize uses at index 3.
        if (shouldEncode || item3 != TimeDefaults.defaultInstant) {
            composite.encodeSerializableElement(descriptor, 3, InstantSerializer, item3)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkQuizEntryCost {
        var key = 0
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var costType: CostType? = null
        var freeLimitTime: DateTime? = null
        // Bits 1, 2, 4 and 8 stand for the four elements in order. Input with only amount and
        // freeLimitTime yields 1 or 8 = 9.
        var seen = 0
        var amount: Long = 0
        var currencyId: Long = 0
        var reading = true
        while (reading) {
            key = composite.decodeElementIndex(descriptor)
            // -1 ends the loop. Indices other than 0 to 3 throw UnknownFieldException.
            when (key) {
                -1 -> reading = false
                0 -> {
                    amount = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // CostTypeSerializer decodes this element. The previous costType is handed in,
                    // and a duplicate key overwrites the first value.
                    costType = composite.decodeSerializableElement(descriptor, 1, CostTypeSerializer, costType)
                    seen = seen or 2
                }
                2 -> {
                    currencyId = composite.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // freeLimitTime is typed DateTime? and stays null when the key is absent.
                    freeLimitTime = composite.decodeSerializableElement(descriptor, 3, InstantSerializer, freeLimitTime)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(key)
            }
        }
        composite.endStructure(descriptor)
        return NetworkQuizEntryCost(seen, amount, costType, currencyId, freeLimitTime)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match element indices 0 to 3.
        return arrayOf(Long.serializer(), CostTypeSerializer, Long.serializer(), InstantSerializer)
    }
}
