/*
 * Maps NetworkReward to and from a fifteen-element structure through kotlinx.serialization's
 * low-level encoder and decoder calls. The descriptor set up in init fixes each element's index,
 * and deserialize, serialize and childSerializers all address elements by those indices. In all
 * three places, the options list at index 11 goes through an ArrayListSerializer of
 * NetworkRewardOptionSerializer. Decoding accepts elements in any order, keeps the latest value of
 * each, and records which ones were present in a bit mask passed with the values to the
 * NetworkReward constructor. Encoding leaves out any element equal to the value it is compared
 * with, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object QualaNiaRewardSerializer : GeneratedSerializer<NetworkReward> {
    public override final val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkReward", this, 15)

    /**
     * All fifteen elements are optional. Indices run from 0 (id) to 14 (useBuyLimit) in the order
     * of these calls, and the 15 given to the descriptor must match that count.
     */
    init {
        descriptor.addElement("id", true)
        descriptor.addElement("name", true)
        descriptor.addElement("content", true)
        descriptor.addElement("image", true)
        descriptor.addElement("price", true)
        descriptor.addElement("mileage", true)
        descriptor.addElement("deliveryFee", true)
        descriptor.addElement("stock", true)
        descriptor.addElement("isSelling", true)
        descriptor.addElement("buyCount", true)
        descriptor.addElement("buyLimit", true)
        descriptor.addElement("options", true)
        descriptor.addElement("useStock", true)
        descriptor.addElement("useOption", true)
        descriptor.addElement("useBuyLimit", true)
    }

    /**
     * This order must match the addElement order. The options serializer is read from
     * childSerializers()[11], the same entry that deserialize and serialize use.
     */
    public override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer, StringSerializer,
            StringSerializer, LongSerializer, LongSerializer,
            LongSerializer, LongSerializer, BooleanSerializer,
            LongSerializer, LongSerializer, ArrayListSerializer(NetworkRewardOptionSerializer),
            BooleanSerializer, BooleanSerializer, BooleanSerializer)

    @Suppress("UNCHECKED_CAST")
    public override final fun deserialize(decoder: Decoder): NetworkReward {
        val serialDesc = descriptor
        val structDecoder = decoder.beginStructure(serialDesc)
        // The result is ignored; elements are always read by index.
        structDecoder.decodeSequentially()
        // Elements missing from the input keep these starting values: zero for numbers, false for
        // flags, and null for the strings and for options.
        var options: List<NetworkRewardOption>? = null
        var name: String? = null
        var content: String? = null
        var image: String? = null
        // This is the bit mask of elements seen, with bit value 1 shl index. A reward decoded from
        // id, options and useBuyLimit ends with 1 or 2048 or 16384 = 18433, and one with all
        // fifteen elements present ends with 32767.
        var index = 0
        var isSelling = false
        var useStock = false
        var useOption = false
        var useBuyLimit = false
        var id: Long = 0
        var price: Long = 0
        var mileage: Long = 0
        var deliveryFee: Long = 0
        var stock: Long = 0
        var buyCount: Long = 0
        var buyLimit: Long = 0
        var flag = true
        // The loop reads until DECODE_DONE. Any index above 14 throws UnknownFieldException, and a
        // repeated element replaces the earlier one.
        while (flag) {
            when (val elementIndex = structDecoder.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }
                0 -> {
                    id = structDecoder.decodeLongElement(serialDesc, 0)
                    index = index or 1
                }
                1 -> {
                    name = structDecoder.decodeStringElement(serialDesc, 1)
                    index = index or 2
                }
                2 -> {
                    content = structDecoder.decodeStringElement(serialDesc, 2)
                    index = index or 4
                }
                3 -> {
                    image = structDecoder.decodeStringElement(serialDesc, 3)
                    index = index or 8
                }
                4 -> {
                    price = structDecoder.decodeLongElement(serialDesc, 4)
                    index = index or 16
                }
                5 -> {
                    mileage = structDecoder.decodeLongElement(serialDesc, 5)
                    index = index or 32
                }
                6 -> {
                    deliveryFee = structDecoder.decodeLongElement(serialDesc, 6)
                    index = index or 64
                }
                7 -> {
                    stock = structDecoder.decodeLongElement(serialDesc, 7)
                    index = index or 128
                }
                8 -> {
                    isSelling = structDecoder.decodeBooleanElement(serialDesc, 8)
                    index = index or 256
                }
                9 -> {
                    buyCount = structDecoder.decodeLongElement(serialDesc, 9)
                    index = index or 512
                }
                10 -> {
                    buyLimit = structDecoder.decodeLongElement(serialDesc, 10)
                    index = index or 1024
                }
                11 -> {
                    // A new ArrayListSerializer is built for this call. The current options value,
                    // null until the first occurrence, is passed as the previous value.
                    options = structDecoder.decodeSerializableElement(serialDesc, 11, ArrayListSerializer(NetworkRewardOptionSerializer), options)
                    index = index or 2048
                }
                12 -> {
                    useStock = structDecoder.decodeBooleanElement(serialDesc, 12)
                    index = index or 4096
                }
                13 -> {
                    useOption = structDecoder.decodeBooleanElement(serialDesc, 13)
                    index = index or 8192
                }
                14 -> {
                    useBuyLimit = structDecoder.decodeBooleanElement(serialDesc, 14)
                    index = index or 16384
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structDecoder.endStructure(serialDesc)
        // The mask comes first, then the values in element order. options is still null here when
        // the input had no options element.
        return NetworkReward(index, id, name, content, image, price, mileage, deliveryFee, stock, isSelling, buyCount, buyLimit, options, useStock, useOption, useBuyLimit)
    }

    @Suppress("UNCHECKED_CAST")
    public override final fun serialize(encoder: Encoder, value: NetworkReward) {
        val serialDesc = descriptor
        val structEncoder = encoder.beginStructure(serialDesc)
        // Numbers are encoded when not zero (id when not -1), strings when not empty, and flags
        // when true. A true result from shouldEncodeElementDefault overrides each check and forces
        // the write.
        var encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 0)
        if (encodeDefault || value.id != -1L) {
            structEncoder.encodeLongElement(serialDesc, 0, value.id)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 1)
        if (encodeDefault || value.name != "") {
            structEncoder.encodeStringElement(serialDesc, 1, value.name)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 2)
        if (encodeDefault || value.content != "") {
            structEncoder.encodeStringElement(serialDesc, 2, value.content)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 3)
        if (encodeDefault || value.imageUrl != "") {
            structEncoder.encodeStringElement(serialDesc, 3, value.imageUrl)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 4)
        if (encodeDefault || value.price != 0L) {
            structEncoder.encodeLongElement(serialDesc, 4, value.price)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 5)
        if (encodeDefault || value.mileage != 0L) {
            structEncoder.encodeLongElement(serialDesc, 5, value.mileage)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 6)
        if (encodeDefault || value.deliveryFee != 0L) {
            structEncoder.encodeLongElement(serialDesc, 6, value.deliveryFee)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 7)
        if (encodeDefault || value.stock != 0L) {
            structEncoder.encodeLongElement(serialDesc, 7, value.stock)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 8)
        if (encodeDefault || value.isSelling) {
            structEncoder.encodeBooleanElement(serialDesc, 8, value.isSelling)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 9)
        if (encodeDefault || value.buyCount != 0L) {
            structEncoder.encodeLongElement(serialDesc, 9, value.buyCount)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 10)
        if (encodeDefault || value.buyLimit != 0L) {
            structEncoder.encodeLongElement(serialDesc, 10, value.buyLimit)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 11)
        // List equality compares contents, so any empty options list equals emptyList and is
        // skipped. A list holding even one option is written.
        if (encodeDefault || value.options != emptyList<Any?>()) {
            // The serializer is cast to KSerializer<Any?> so it accepts value.options. That
            // unchecked cast is what the @Suppress on this method covers.
            structEncoder.encodeSerializableElement(serialDesc, 11, ArrayListSerializer(NetworkRewardOptionSerializer) as KSerializer<Any?>, value.options)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 12)
        if (encodeDefault || value.useStock) {
            structEncoder.encodeBooleanElement(serialDesc, 12, value.useStock)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 13)
        if (encodeDefault || value.useOption) {
            structEncoder.encodeBooleanElement(serialDesc, 13, value.useOption)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 14)
        if (encodeDefault || value.useBuyLimit) {
            structEncoder.encodeBooleanElement(serialDesc, 14, value.useBuyLimit)
        }
        // endStructure closes the structure opened by beginStructure, after the last optional
        // element has been considered.
        structEncoder.endStructure(serialDesc)
    }

    /**
     * NetworkReward takes no type parameters, so there are no serializers to supply here.
     */
    public override final fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
