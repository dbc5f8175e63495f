/*
 * Converts NetworkRalveNoLog using seven optional keys, where the currencyId key carries the
 * model's ralveNo property. deserialize reads the reported keys into locals, keeping logTime and
 * currencyId nullable until the end and then replacing a missing one with ZeroIds.zeroId or
 * RalveNo.Solroro. serialize writes each property only when the format asks for defaults or the
 * value differs from those same defaults. Values left out on writing therefore come back the same
 * on reading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.RalveNo
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
object NetworkRalveNoLogSerializer : GeneratedSerializer<NetworkRalveNoLog> {

    /**
     * Each addElement position is that key's index in the decode branches and encode calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkRalveNoLog", this, 7
    ).apply {
        addElement("id", true)
        addElement("subTitle", true)
        addElement("logTime", true)
        addElement("currencyId", true)
        addElement("amount", true)
        addElement("title", true)
        addElement("cursor", true)
    }

    /**
     * Slot 3 is RalveNo.serializer(), also used for element 3 in both directions.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> =
        arrayOf(
            Long.serializer(), String.serializer(), InstantSerializer,
            RalveNo.serializer(), Long.serializer(), String.serializer(), String.serializer()
        )

    override fun deserialize(decoder: Decoder): NetworkRalveNoLog {
        val input = decoder.beginStructure(descriptor)
        var id: Long = -1
        var subTitle: String = ""
        // logTime and currencyId start null rather than at a default, and are replaced only after
        // the loop.
        var logTime: DateTime? = null
        var currencyId: RalveNo? = null
        var amount: Long = 0
        var title: String = ""
        var cursor: String = ""
        // Bit mask of the decoded elements; absent ones keep the defaults set here.
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // -1 ends the loop, and any index outside 0..6 fails with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    seen1 = seen1 or 1
                    id = input.decodeLongElement(descriptor, 0)
                }
                1 -> {
                    seen1 = seen1 or 2
                    subTitle = input.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    seen1 = seen1 or 4
                    // The previous value passed here is null unless the logTime key was already
                    // read.
                    logTime = input.decodeSerializableElement(descriptor, 2, InstantSerializer, logTime)
                }
                3 -> {
                    seen1 = seen1 or 8
                    // RalveNo.serializer() is called directly here rather than read from
                    // childSerializers().
                    currencyId = input.decodeSerializableElement(descriptor, 3, RalveNo.serializer(), currencyId)
                }
                4 -> {
                    seen1 = seen1 or 16
                    amount = input.decodeLongElement(descriptor, 4)
                }
                5 -> {
                    seen1 = seen1 or 32
                    title = input.decodeStringElement(descriptor, 5)
                }
                6 -> {
                    seen1 = seen1 or 64
                    cursor = input.decodeStringElement(descriptor, 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Input with only amount 100 yields id -1, empty strings, logTime ZeroIds.zeroId, ralveNo
        // RalveNo.Solroro and amount 100.
        input.endStructure(descriptor)
        // Arguments follow descriptor order; a null logTime or currencyId takes the model's default.
        return NetworkRalveNoLog(id, subTitle, logTime ?: ZeroIds.zeroId, currencyId ?: RalveNo.Solroro, amount, title, cursor)
    }

    /**
     * Writes properties in descriptor order, skipping the defaults: id -1, empty strings, logTime
     * ZeroIds.zeroId, ralveNo RalveNo.Solroro and amount 0.
     */
    override fun serialize(encoder: Encoder, value: NetworkRalveNoLog) {
        val output = encoder.beginStructure(descriptor)
        val id = value.id
        if (output.shouldEncodeElementDefault(descriptor, 0) || id != -1L) {
            output.encodeLongElement(descriptor, 0, id)
        }
        val subTitle = value.subTitle
        if (output.shouldEncodeElementDefault(descriptor, 1) || subTitle != "") {
            output.encodeStringElement(descriptor, 1, subTitle)
        }
        val logTime = value.logTime
        // ZeroIds.zeroId is the same value deserialize puts in for a missing logTime, so skipping
        // it loses nothing.
        if (output.shouldEncodeElementDefault(descriptor, 2) || logTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 2, InstantSerializer, logTime)
        }
        // value.ralveNo is written under the "currencyId" key, and RalveNo.Solroro is the
        // value left out.
        val currencyId = value.ralveNo
        if (output.shouldEncodeElementDefault(descriptor, 3) || currencyId != RalveNo.Solroro) {
            output.encodeSerializableElement(descriptor, 3, RalveNo.serializer(), currencyId)
        }
        val amount = value.amount
        if (output.shouldEncodeElementDefault(descriptor, 4) || amount != 0L) {
            output.encodeLongElement(descriptor, 4, amount)
        }
        val title = value.title
        if (output.shouldEncodeElementDefault(descriptor, 5) || title != "") {
            output.encodeStringElement(descriptor, 5, title)
        }
        val cursor = value.cursor
        if (output.shouldEncodeElementDefault(descriptor, 6) || cursor != "") {
            output.encodeStringElement(descriptor, 6, cursor)
        }
        output.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
