/*
 * Converts NetworkDeliveryInfo to and from any kotlinx.serialization format as a structure of nine
 * optional elements: eight strings and one boolean. The descriptor fixes each element's name and
 * index. childSerializers lists the serializer for each index, and serialize and deserialize
 * address elements by those same indices, so all four must change together. Encoding writes an
 * element only when it is non-empty or true, or when the format asks for defaults. Decoding
 * collects whatever elements appear, in any order, and records the ones it saw in a bit mask
 * passed to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// PluginGeneratedSerialDescriptor, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkDeliveryInfoSerializer : GeneratedSerializer<NetworkDeliveryInfo> {
    /**
     * Element order here defines indices 0 to 8, and the count of 9 must equal the number of
     * addElement calls. Every element is flagged optional by the true argument, so formats may
     * treat each one as omittable.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkDeliveryInfo", this, 9).also {
            it.addElement("deliveryName", true)
            it.addElement("detailAddress", true)
            it.addElement("jibunAddress", true)
            it.addElement("memo", true)
            it.addElement("name", true)
            it.addElement("phone", true)
            it.addElement("post", true)
            it.addElement("roadAddress", true)
            it.addElement("useDeliveryInfo", true)
        }

    /**
     * NetworkDeliveryInfo takes no type parameters, so there are no argument serializers to
     * report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entries must stay in descriptor index order, because the descriptor is built with this
     * object as its serializer and takes each element's descriptor from the entry at the same
     * position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer, // deliveryName
            StringSerializer, // detailAddress
            StringSerializer, // jibunAddress
            StringSerializer, // memo
            StringSerializer, // name
            StringSerializer, // phone
            StringSerializer, // post
            StringSerializer, // roadAddress
            BooleanSerializer // useDeliveryInfo
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkDeliveryInfo,
    ) {
        // The property is read once into a local; the same descriptor must go to beginStructure,
        // to every element call and to the final endStructure.
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each block writes one element by its index. For example, an empty deliveryName under a
        // format that does not encode defaults gives false || false, so the key is left out. A
        // non-empty name, or a format with default encoding on, writes it.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.deliveryName != "") {
            output.encodeStringElement(descriptor, 0, value.deliveryName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.detailAddress != "") {
            output.encodeStringElement(descriptor, 1, value.detailAddress)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.jibunAddress != "") {
            output.encodeStringElement(descriptor, 2, value.jibunAddress)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.memo != "") {
            output.encodeStringElement(descriptor, 3, value.memo)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.name != "") {
            output.encodeStringElement(descriptor, 4, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.phone != "") {
            output.encodeStringElement(descriptor, 5, value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.post != "") {
            output.encodeStringElement(descriptor, 6, value.post)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.roadAddress != "") {
            output.encodeStringElement(descriptor, 7, value.roadAddress)
        }
        // The boolean is written only when true unless defaults are encoded, so a reader cannot
        // tell false from absent.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.useDeliveryInfo) {
            output.encodeBooleanElement(descriptor, 8, value.useDeliveryInfo)
        }
        // Closes the structure opened by beginStructure; the two calls must always pair.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkDeliveryInfo {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Elements are always read by index below.
        input.decodeSequentially()
        // Bit n is set once element n has been read, so the values 1 through 256 cover indices 0
        // to 8.
        var seen = 0
        // The locals start as null or false. Any element missing from the input reaches the
        // constructor in that state, with its bit in seen clear.
        var useDeliveryInfo = false
        var deliveryName: String? = null
        var detailAddress: String? = null
        var jibunAddress: String? = null
        var memo: String? = null
        var name: String? = null
        var phone: String? = null
        var post: String? = null
        var roadAddress: String? = null
        var reading = true
        // Loops until decodeElementIndex returns -1, the end-of-structure value. Elements may
        // arrive in any order, and a repeated key overwrites the earlier value while its bit stays
        // set.
        while (reading) {
            // Any index other than -1 or 0 to 8 ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    deliveryName = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    detailAddress = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    jibunAddress = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    memo = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    name = input.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    phone = input.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    post = input.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    roadAddress = input.decodeStringElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    useDeliveryInfo = input.decodeBooleanElement(descriptor, 8)
                    seen = seen or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The decoder consumes the end of the structure before the value is built.
        input.endStructure(descriptor)
        // Example: input holding only deliveryName and useDeliveryInfo gives seen = 1 or 256 =
        // 257, and the other seven strings arrive as null.
        return NetworkDeliveryInfo(seen, deliveryName, detailAddress, jibunAddress, memo, name, phone, post, roadAddress, useDeliveryInfo)
    }
}
