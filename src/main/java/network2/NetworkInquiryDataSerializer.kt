/*
 * Converts NetworkInquiryData to and from a structured encoding with eight optional elements: four
 * strings (categoryName, content, string and title), a NetworkInquiryState, a createTime instant,
 * an Int id and a list of image strings. Each method walks the elements by index 0 to 7, so the
 * addElement order, the serialize checks, the deserialize branches, the mask bits and
 * childSerializers must all line up. serialize leaves out an element only when the format skips
 * defaults and its value equals the default it is compared against. deserialize records every
 * element it reads in a bit mask, with bit n for index n, and passes that mask with the values it
 * read to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkInquiryDataSerializer : GeneratedSerializer<NetworkInquiryData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkInquiryData", this, 8).apply {
            // All eight elements are optional, so a payload may carry any subset of these keys.
            addElement("categoryName", true)
            addElement("content", true)
            addElement("state", true)
            addElement("createTime", true)
            addElement("id", true)
            addElement("imageList", true)
            addElement("string", true)
            addElement("title", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkInquiryData) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.categoryName != "") {
            output.encodeStringElement(descriptor, 0, value.categoryName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.content != "") {
            output.encodeStringElement(descriptor, 1, value.content)
        }
        // The state uses InquiryStateSerializer and is skipped when it equals
        // NetworkInquiryState.Waiting and defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.state != NetworkInquiryState.Waiting) {
            output.encodeSerializableElement(descriptor, 2, InquiryStateSerializer, value.state)
        }
        // createTime is compared against ZeroIds.zeroId, not epoch 0, to decide
        // whether it is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.createTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createTime)
        }
        // The default for id is -1, so an id of 0 is still written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.id != -1) {
            output.encodeIntElement(descriptor, 4, value.id)
        }
        // The image list serializer comes from index 5 of NetworkInquiryData.childSerializers, the
        // same entry that deserialize and childSerializers use.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.imageList != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 5,  NetworkInquiryData.childSerializers[5], value.imageList)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.string != "") {
            output.encodeStringElement(descriptor, 6, value.string)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.title != "") {
            output.encodeStringElement(descriptor, 7, value.title)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkInquiryData {
        val saverHelper = NetworkInquiryData.childSerializers
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var categoryName: String? = null
        var content: String? = null
        var state: NetworkInquiryState? = null
        var createTime: DateTime? = null
        // id starts at 0 and keeps that value when element 4 is absent, in which case bit 0x10 is
        // left clear.
        var id = 0
        var imageList: List<String>?= null
        var string: String? = null
        var title: String? = null

        var readAll = true
        var seenBitStreamValue = 0
        while (readAll) {
            val index = input.decodeElementIndex(descriptor)

            // Keys may arrive in any order, and each branch overwrites its local, so a repeated
            // key keeps its last value.
            when (index) {
                -1 -> readAll = false
                0 -> {
                    categoryName = input.decodeStringElement(descriptor, 0)
                    seenBitStreamValue = seenBitStreamValue or 0x00000001
                }
                1 -> {
                    content = input.decodeStringElement(descriptor, 1)
                    seenBitStreamValue = seenBitStreamValue or 0x00000002
                }
                2 -> {
                    state = input.decodeSerializableElement(descriptor, 2,  InquiryStateSerializer, state)
                    seenBitStreamValue = seenBitStreamValue or 0x00000004
                }
                3 -> {
                    // createTime is decoded with InstantSerializer, with the value already read
                    // passed in as the previous one.
                    createTime = input.decodeSerializableElement(descriptor, 3,  InstantSerializer, createTime)
                    seenBitStreamValue = seenBitStreamValue or 0x00000008
                }
                4 -> {
                    id = input.decodeIntElement(descriptor,  4)
                    seenBitStreamValue = seenBitStreamValue or 0x00000010
                }
                5 -> {
                    // The cast narrows the stored serializer's untyped result to the List<String>?
                    // local.
                    imageList = input.decodeSerializableElement(descriptor, 5, saverHelper[5], imageList) as List<String>?
                    seenBitStreamValue = seenBitStreamValue or 0x00000020
                }
                6 -> {
                    string = input.decodeStringElement(descriptor, 6)
                    seenBitStreamValue = seenBitStreamValue or 0x00000040
                }
                7 -> {
                    title = input.decodeStringElement(descriptor, 7)
                    // A payload holding only id and title yields the mask 0x10 | 0x80 = 0x90, and
                    // all eight elements give 0xFF.
                    seenBitStreamValue = seenBitStreamValue or 0x00000080
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The bit mask tells the constructor which elements were present
        return NetworkInquiryData(seenBitStreamValue, categoryName, content, state, createTime, id, imageList, string, title, )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Serializers are listed in element order 0 to 7, matching the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer,  InquiryStateSerializer,  InstantSerializer, IntSerializer,  NetworkInquiryData.childSerializers[5], StringSerializer, StringSerializer)

}
