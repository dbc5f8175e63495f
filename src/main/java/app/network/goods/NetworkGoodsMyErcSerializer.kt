/*
 * Converts NetworkGoodsMyERC to and from kotlinx.serialization formats as ten optional elements:
 * two kotlinx.datetime instants via InstantSerializer, a Long id, five strings, and ErcState and
 * ErcType values that each have their own serializer. The descriptor's indices tie together
 * childSerializers, the encode checks and the decode branches. Encoding drops an element that
 * matches its comparison value unless defaults are requested, and the two time elements are
 * compared against the current UTC instant. Decoding accepts elements in any order and passes the
 * constructor a ten-bit mask of the elements read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import java.time.Clock
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// PluginGeneratedSerialDescriptor, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkGoodsMyErcSerializer : GeneratedSerializer<NetworkGoodsMyERC> {
    /**
     * Ten elements take indices 0 to 9, all flagged optional, with cursor last at index 9 after
     * type.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsMyERC", this, 10).also {
            it.addElement("completeTime", true)
            it.addElement("createTime", true)
            it.addElement("ercId", true)
            it.addElement("goodsImage", true)
            it.addElement("goodsName", true)
            it.addElement("optionName", true)
            it.addElement("orderNo", true)
            it.addElement("state", true)
            it.addElement("type", true)
            it.addElement("cursor", true)
        }

    /**
     * The class takes no type parameters, so there is nothing to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the descriptor indices. The times use InstantSerializer, and state and
     * type use their own serializers, the same ones named in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            InstantSerializer, // completeTime
            InstantSerializer, // createTime
            LongSerializer, // ercId
            StringSerializer, // goodsImage
            StringSerializer, // goodsName
            StringSerializer, // optionName
            StringSerializer, // orderNo
            ErcStateSerializer, // state
            NetworkERCTypeSerializer, // type
            StringSerializer // cursor
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkGoodsMyERC
    ) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The comparison instant is read from the system UTC clock each time this runs, so this
        // check and the createTime check below can compare against different instants. A stored
        // time is left out only if it equals that reading exactly and defaults are not encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.completeTime != DateTime(Clock.systemUTC().instant())) {
            output.encodeSerializableElement(descriptor, 0, InstantSerializer, value.completeTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.createTime != DateTime(Clock.systemUTC().instant())) {
            output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.createTime)
        }
        // ercId is compared against -1, not 0. An id of 0 is written, while -1 is dropped unless
        // defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.ercId != -1L) {
            output.encodeLongElement(descriptor, 2, value.ercId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.goodsImage != "") {
            output.encodeStringElement(descriptor, 3, value.goodsImage)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.goodsName != "") {
            output.encodeStringElement(descriptor, 4, value.goodsName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.optionName != "") {
            output.encodeStringElement(descriptor, 5, value.optionName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.orderNo != "") {
            output.encodeStringElement(descriptor, 6, value.orderNo)
        }
        // state is skipped when it is ErcState.Requested, and type when it is ErcType.Exchange,
        // unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.state != ErcState.Requested) {
            output.encodeSerializableElement(descriptor, 7, ErcStateSerializer, value.state)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.type != ErcType.Exchange) {
            output.encodeSerializableElement(descriptor, 8, NetworkERCTypeSerializer, value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.cursor != "") {
            output.encodeStringElement(descriptor, 9, value.cursor)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGoodsMyERC {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Elements are always read by index below.
        input.decodeSequentially()
        // The object locals start as null and ercId starts at 0. A missing element keeps its
        // starting value, and its bit in seen stays clear.
        var state: ErcState? = null
        var completeTime: DateTime? = null
        var createTime: DateTime? = null
        var goodsImage: String? = null
        var goodsName: String? = null
        var optionName: String? = null
        var orderNo: String? = null
        var cursor: String? = null
        var ercId = 0L
        var seen = 0
        var reading = true
        var type: ErcType? = null
        // Reads until -1. Any index outside 0 to 9 raises UnknownFieldException, and a repeated
        // key replaces the value read before.
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The time read earlier for this key, or null, goes in as the previous value,
                    // and the decoded instant replaces it.
                    completeTime = input.decodeSerializableElement(descriptor, 0, InstantSerializer, completeTime)
                    seen = seen or 1
                }
                1 -> {
                    createTime = input.decodeSerializableElement(descriptor, 1, InstantSerializer, createTime)
                    seen = seen or 2
                }
                2 -> {
                    ercId = input.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    goodsImage = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    goodsName = input.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    optionName = input.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    orderNo = input.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    state = input.decodeSerializableElement(descriptor, 7, ErcStateSerializer, state)
                    seen = seen or 128
                }
                8 -> {
                    type = input.decodeSerializableElement(descriptor, 8, NetworkERCTypeSerializer, type)
                    seen = seen or 256
                }
                9 -> {
                    cursor = input.decodeStringElement(descriptor, 9)
                    // Bit 512 is the tenth and highest bit, so a record containing every element
                    // ends with seen = 1023.
                    seen = seen or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with only ercId, goodsName and cursor gives seen = 4 or 16 or 512 = 532.
        // Both times, state and type then arrive as null.
        return NetworkGoodsMyERC(seen, completeTime, createTime, ercId, goodsImage, goodsName, optionName, orderNo, state, type, cursor)
    }

}
