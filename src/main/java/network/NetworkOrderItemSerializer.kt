/*
 * Maps NetworkOrderItem to and from a fourteen-element structure covering amounts, two permission
 * flags, delivery details, identifiers, option and reward text, and an order state. Wire names
 * differ from several Kotlin properties; for example, canStoreInquiry is written from
 * enableInquiry and rewardImage from rewardImageUrl. serialize omits elements equal to their
 * defaults unless the format wants defaults. deserialize collects elements in any order into
 * locals, tracks them in a fourteen-bit mask, and passes everything to the NetworkOrderItem
 * constructor in descriptor index order.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkOrderItemSerializer : GeneratedSerializer<NetworkOrderItem> {
    override final val descriptor: SerialDescriptor

    init {
        // The count 14 must equal the number of addElement calls; each call takes the next index,
        // so amount is 0 and state is 13.
        val serialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkOrderItem", this, 14)
        serialDescriptor.addElement("amount", true)
        serialDescriptor.addElement("canStoreInquiry", true)
        serialDescriptor.addElement("canOrderConfirm", true)
        serialDescriptor.addElement("deliveryFee", true)
        serialDescriptor.addElement("storeId", true)
        serialDescriptor.addElement("deliveryName", true)
        serialDescriptor.addElement("deliveryNo", true)
        serialDescriptor.addElement("deliveryCode", true)
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("price", true)
        serialDescriptor.addElement("optionName", true)
        serialDescriptor.addElement("rewardImage", true)
        serialDescriptor.addElement("rewardName", true)
        serialDescriptor.addElement("state", true)
        descriptor = serialDescriptor
    }

    /**
     * beginStructure and endStructure bracket the writes, and the elements between them are
     * written in index order.
     */
    override fun serialize(encoder: Encoder, value: NetworkOrderItem) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Defaults differ by field: amount, deliveryFee and price default to 0, while storeId and
        // id default to -1, so a storeId of 0 is written but -1 is not.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.amount)
        }
        // Both permission flags are written only when true, unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.enableInquiry) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, value.enableInquiry)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.enableOrderConfirm) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.enableOrderConfirm)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.deliveryFee != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 3, value.deliveryFee)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.storeId != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 4, value.storeId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.deliveryName != "") {
            compositeEncoder.encodeStringElement(descriptor, 5, value.deliveryName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.deliveryNo != "") {
            compositeEncoder.encodeStringElement(descriptor, 6, value.deliveryNo)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.deliveryCode != "") {
            compositeEncoder.encodeStringElement(descriptor, 7, value.deliveryCode)
        }
        // id at index 8 is separate from storeId at index 4, and each has its own -1 default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.id != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 8, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.price != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 9, value.price)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.optionName != "") {
            compositeEncoder.encodeStringElement(descriptor, 10, value.optionName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.rewardImageUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 11, value.rewardImageUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.rewardName != "") {
            compositeEncoder.encodeStringElement(descriptor, 12, value.rewardName)
        }
        // state is written through NetworkOrderStateSerializer whenever it is not Apply; Apply is
        // omitted unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.state != NetworkOrderState.Apply) {
            compositeEncoder.encodeSerializableElement(descriptor, 13, NetworkOrderStateSerializer, value.state)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkOrderItem {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        // The state slot is declared first but passed last to the constructor, matching its index
        // 13; the declaration order of these locals has no effect.
        var nullableSerializableElement: NetworkOrderState? = null
        // Bit n of i2 marks element n as read: all fourteen elements give 16383, and input with
        // only amount, price and state gives 1 or 512 or 8192 = 8705.
        var i2 = 0
        var decodeLongElement = 0L
        var decodeBooleanElement = false
        var decodeBooleanElement2 = false
        var decodeLongElement2 = 0L
        var decodeLongElement3 = 0L
        var decodeStringElement: String? = null
        var decodeStringElement2: String? = null
        var decodeStringElement3: String? = null
        var decodeLongElement4 = 0L
        var decodeLongElement5 = 0L
        var decodeStringElement4: String? = null
        var decodeStringElement5: String? = null
        var decodeStringElement6: String? = null
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> {
                    decodeLongElement = compositeDecoder.decodeLongElement(descriptor, 0)
                    i2 = i2 or 1
                }
                1 -> {
                    decodeBooleanElement = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    i2 = i2 or 2
                }
                2 -> {
                    decodeBooleanElement2 = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    i2 = i2 or 4
                }
                3 -> {
                    decodeLongElement2 = compositeDecoder.decodeLongElement(descriptor, 3)
                    i2 = i2 or 8
                }
                4 -> {
                    decodeLongElement3 = compositeDecoder.decodeLongElement(descriptor, 4)
                    i2 = i2 or 16
                }
                5 -> {
                    decodeStringElement = compositeDecoder.decodeStringElement(descriptor, 5)
                    i2 = i2 or 32
                }
                6 -> {
                    decodeStringElement2 = compositeDecoder.decodeStringElement(descriptor, 6)
                    i2 = i2 or 64
                }
                7 -> {
                    decodeStringElement3 = compositeDecoder.decodeStringElement(descriptor, 7)
                    i2 = i2 or 128
                }
                8 -> {
                    // Index 8 fills the id slot and index 9 the price slot; both are longs whose
                    // unread value is 0L, not the -1 used as the id default when writing.
                    decodeLongElement4 = compositeDecoder.decodeLongElement(descriptor, 8)
                    i2 = i2 or 256
                }
                9 -> {
                    decodeLongElement5 = compositeDecoder.decodeLongElement(descriptor, 9)
                    i2 = i2 or 512
                }
                10 -> {
                    decodeStringElement4 = compositeDecoder.decodeStringElement(descriptor, 10)
                    i2 = i2 or 1024
                }
                11 -> {
                    decodeStringElement5 = compositeDecoder.decodeStringElement(descriptor, 11)
                    i2 = i2 or 2048
                }
                12 -> {
                    decodeStringElement6 = compositeDecoder.decodeStringElement(descriptor, 12)
                    i2 = i2 or 4096
                }
                13 -> {
                    // The state read so far is passed as the previous value for a repeated state
                    // element.
                    nullableSerializableElement = compositeDecoder.decodeSerializableElement(
                        descriptor, 13, NetworkOrderStateSerializer, nullableSerializableElement
                    )
                    i2 = i2 or 8192
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Arguments after the mask follow index order 0 through 13, so a new element needs the
        // descriptor, serialize, this when and this call updated together.
        return NetworkOrderItem(i2, decodeLongElement, decodeBooleanElement, decodeBooleanElement2, decodeLongElement2, decodeLongElement3, decodeStringElement, decodeStringElement2, decodeStringElement3, decodeLongElement4, decodeLongElement5, decodeStringElement4, decodeStringElement5, decodeStringElement6, nullableSerializableElement)
    }

    /**
     * Each entry's position is its element index; index 13 uses the order-state serializer rather
     * than a primitive one.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            BooleanSerializer,
            BooleanSerializer,
            LongSerializer,
            LongSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer,
            LongSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            NetworkOrderStateSerializer
        )
    }

    /**
     * Adds nothing over the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
