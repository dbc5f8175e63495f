/*
 * Converts NetworkQuizEntryCost to and from five optional elements: amount, cost type, currency
 * id, free-limit instant and ad-pass flag. The descriptor's indexes, childSerializers, the decode
 * branches and the serialize blocks all follow the same order 0 to 4, and the constructor takes
 * its arguments in that order too. deserialize starts from fixed defaults and overwrites only the
 * elements present. serialize omits each element that still equals the same default unless the
 * format asks for defaults. Because of this, the defaults and the comparisons have to change
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.model

import ids.ZeroIds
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
import network.model.RalveNo
import serialization.InstantSerializer
import kotlinx.datetime.Instant

@OptIn(InternalSerializationApi::class)
internal object NetworkQuizEntryCostSerializer : GeneratedSerializer<NetworkQuizEntryCost> {

    /**
     * Optional flags on every element let input omit any field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.quiz.model.NetworkQuizEntryCost",
        generatedSerializer = this,
        elementsCount = 5,
    ).apply {
        addElement("amount", true)
        addElement("costType", true)
        addElement("currencyId", true)
        addElement("freeLimitTime", true)
        addElement("hasAdPass", true)
    }

    /**
     * Index order here must match the addElement order above; index 3 uses InstantSerializer for
     * the time.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            Long.serializer(),
            NetworkQuizCostTypeSerializer,
            RalveNo.serializer(),
            InstantSerializer,
            Boolean.serializer(),
        )

    override fun deserialize(decoder: Decoder): NetworkQuizEntryCost {
        val composite = decoder.beginStructure(descriptor)
        var amount = 0L
        // Free, RalveNo.Solroro and ZeroIds.zeroId are the values serialize treats as defaults, so
        // a missing element decodes to exactly what an omitted one held.
        var costType = NetworkQuizCostType.Free
        var currencyId = RalveNo.Solroro
        var freeLimitTime: Instant = ZeroIds.zeroId
        var hasAdPass = false

        while (true) {
            // Any index outside 0 to 4 besides DECODE_DONE throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> amount = composite.decodeLongElement(descriptor, 0)
                1 -> costType = composite.decodeSerializableElement(descriptor, 1, NetworkQuizCostTypeSerializer, costType)
                2 -> currencyId = composite.decodeSerializableElement(descriptor, 2, RalveNo.serializer(), currencyId)
                3 -> freeLimitTime = composite.decodeSerializableElement(descriptor, 3, InstantSerializer, freeLimitTime)
                4 -> hasAdPass = composite.decodeBooleanElement(descriptor, 4)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Arguments are positional: the decoded currencyId goes into the third slot, which
        // serialize later reads as ralveNo.
        return NetworkQuizEntryCost(amount, costType, currencyId, freeLimitTime, hasAdPass)
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkQuizEntryCost,
    ) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            composite.encodeLongElement(descriptor, 0, value.amount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.costType != NetworkQuizCostType.Free) {
            composite.encodeSerializableElement(descriptor, 1, NetworkQuizCostTypeSerializer, value.costType)
        }
        // The ralveNo property is written under the element name currencyId.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.ralveNo != RalveNo.Solroro) {
            composite.encodeSerializableElement(descriptor, 2, RalveNo.serializer(), value.ralveNo)
        }
        // A time equal to ZeroIds.zeroId is omitted unless defaults are requested, and reading it
        // back yields the same zeroId.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.freeLimitTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(descriptor, 3, InstantSerializer, value.freeLimitTime)
        }
        // Only a true flag is written by default; false is omitted and decodes back to false.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.hasAdPass) {
            composite.encodeBooleanElement(descriptor, 4, value.hasAdPass)
        }
        composite.endStructure(descriptor)
    }
}
