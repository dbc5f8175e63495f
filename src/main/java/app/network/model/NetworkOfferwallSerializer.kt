/*
 * Converts NetworkOfferwall to and from a seven-element structure; the currency goes through the
 * RalveNo serializer and the optional event info through the NetworkOfferwallEventInfo serializer.
 * deserialize starts each field at a default, overwrites those the decoder reports and builds the
 * object at end of input. serialize omits fields equal to those same defaults unless the format
 * encodes defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.RalveNo
import kotlinx.serialization.builtins.nullable

object NetworkOfferwallSerializer : GeneratedSerializer<NetworkOfferwall> {
    /**
     * All seven elements are optional, and the wire key currencyId carries the ralveNo property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkOfferwall",
        this, 7
    ).apply {
        addElement("apply", true)
        addElement("currencyId", true)
        addElement("currencyName", true)
        addElement("eventInfo", true)
        addElement("id", true)
        addElement("name", true)
        addElement("visitCount", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot order follows the descriptor. Slot 3 is made nullable because eventInfo may be
        // null, matching the nullable decode and encode calls used for it.
        return arrayOf(
            BooleanSerializer,
            RalveNo.serializer(),
            StringSerializer,
            NetworkOfferwallEventInfo.serializer().nullable,
            LongSerializer,
            StringSerializer,
            LongSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkOfferwall =
        decoder.decodeStructure(descriptor) {
            var apply = false
            // RalveNo.Solroro is the default currency. serialize omits it unless defaults are
            // encoded, so both places must change together.
            var currencyId: RalveNo = RalveNo.Solroro
            var currencyName = ""
            // Null is the default, so input without eventInfo, or with an explicit null, yields no
            // event info.
            var eventInfo: NetworkOfferwallEventInfo? = null
            // An id of -1 marks absence; any other id, including 0, is written by serialize.
            var id = -1L
            var name = ""
            var visitCount: Long = 0

            while (true) {
                // Keys may come in any order. A repeated key replaces the earlier value, and an
                // index above 6 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> apply = decodeBooleanElement(descriptor, 0)
                    1 -> currencyId = decodeSerializableElement(descriptor, 1, RalveNo.serializer(), currencyId)
                    2 -> currencyName = decodeStringElement(descriptor, 2)
                    3 -> eventInfo = decodeNullableSerializableElement(descriptor, 3, NetworkOfferwallEventInfo.serializer(), eventInfo)
                    4 -> id = decodeLongElement(descriptor, 4)
                    5 -> name = decodeStringElement(descriptor, 5)
                    6 -> visitCount = decodeLongElement(descriptor, 6)
                    else -> throw UnknownFieldException(index)
                }
            }

            NetworkOfferwall(
                apply = apply,
                ralveNo = currencyId,
                currencyName = currencyName,
                eventInfo = eventInfo,
                id = id,
                name = name,
                visitCount = visitCount
            )
        }

    override fun serialize(encoder: Encoder, value: NetworkOfferwall) = encoder.encodeStructure(descriptor) {
        // With defaults off, an offerwall whose apply is false, currency is Solroro and id is -1
        // writes none of those three keys.
        if (shouldEncodeElementDefault(descriptor, 0) || value.apply != false) {
            encodeBooleanElement(descriptor, 0, value.apply)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.ralveNo != RalveNo.Solroro) {
            encodeSerializableElement(descriptor, 1, RalveNo.serializer(), value.ralveNo)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.currencyName != "") {
            encodeStringElement(descriptor, 2, value.currencyName)
        }
        // When defaults are encoded, a null eventInfo is written as an explicit null; otherwise a
        // null eventInfo is left out entirely.
        if (shouldEncodeElementDefault(descriptor, 3) || value.eventInfo != null) {
            encodeNullableSerializableElement(descriptor, 3, NetworkOfferwallEventInfo.serializer(), value.eventInfo)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.id != -1L) {
            encodeLongElement(descriptor, 4, value.id)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.name != "") {
            encodeStringElement(descriptor, 5, value.name)
        }
        // A visitCount of 0 is omitted and reads back as 0, the start value in deserialize.
        if (shouldEncodeElementDefault(descriptor, 6) || value.visitCount != 0L) {
            encodeLongElement(descriptor, 6, value.visitCount)
        }
    }
}
