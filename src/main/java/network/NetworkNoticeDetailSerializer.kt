/*
 * Maps NetworkNoticeDetail to and from a ten-element structure whose indices 0–9 run from id
 * through likeCnt. Several wire names differ from the Kotlin properties: serialize writes
 * ownerInfo from writer, linkYoutube from youtubeUrl, createTime from createDateTime, liked from
 * isLiked and likeCnt from likeCount. serialize skips each element whose value matches its default
 * unless the format asks for defaults. deserialize accepts elements in any order, tracks which
 * arrived in a ten-bit mask, and hands the mask and values to the NetworkNoticeDetail constructor.
 * The owner element goes through NetworkUserSerializer and the time element through
 * InstantSerializer.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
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

/**
 * Serializer for NetworkNoticeDetail. Element 5 takes its serializer from
 * childSerializers(), so that array and this serializer must agree on index 5.
 */
object NetworkNoticeDetailSerializer : GeneratedSerializer<NetworkNoticeDetail> {
    override final val descriptor: SerialDescriptor

    init {
        // Each addElement call claims the next index, so this order defines the indices used by
        // every branch below and by childSerializers.
        val serialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkNoticeDetail", this, 10)
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("galnenorTitle", true)
        serialDescriptor.addElement("ownerInfo", true)
        serialDescriptor.addElement("title", true)
        serialDescriptor.addElement("content", true)
        serialDescriptor.addElement("images", true)
        serialDescriptor.addElement("linkYoutube", true)
        serialDescriptor.addElement("createTime", true)
        serialDescriptor.addElement("liked", true)
        serialDescriptor.addElement("likeCnt", true)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: NetworkNoticeDetail) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An id of -1 counts as the default and is omitted unless defaults are requested; 0 or any
        // positive id is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.galnenorTitle != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.galnenorTitle)
        }
        // The default check builds a new NetworkNoticeOwner and relies on its equality, so an
        // owner equal to that fresh instance is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.writer != NetworkNoticeOwner()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, NetworkUserSerializer, value.writer)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.title != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.content != "") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.content)
        }
        // An empty images list is omitted; a list with even one entry is written through the list
        // serializer at index 5, with the unchecked cast allowed by the file's UNCHECKED_CAST
        // suppression.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.images != emptyList<String>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, childSerializers()[5] as KSerializer<List<String>>, value.images as List<String>)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.youtubeUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 6, value.youtubeUrl)
        }
        // createDateTime is skipped only when it equals ZeroIds.zeroId.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.createDateTime != ZeroIds.zeroId) {
            compositeEncoder.encodeSerializableElement(descriptor, 7, InstantSerializer, value.createDateTime)
        }
        // isLiked is written only when true or when defaults are requested, so false is what a
        // reader gets by omission.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.isLiked) {
            compositeEncoder.encodeBooleanElement(descriptor, 8, value.isLiked)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.likeCount != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 9, value.likeCount)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkNoticeDetail {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once before the loop, so every index-5 element decodes with the same array
        // entry.
        val childSerializers = childSerializers()
        compositeDecoder.decodeSequentially()
        var i = 0
        var list: List<String>? = null
        var decodeStringElement: String? = null
        var nullableSerializableElement2: NetworkNoticeOwner? = null
        var decodeStringElement2: String? = null
        var decodeStringElement3: String? = null
        var decodeStringElement4: String? = null
        var nullableSerializableElement3: DateTime? = null
        // Long and Boolean slots start at 0L and false rather than null; the mask, not these
        // values, tells whether they were read.
        var decodeLongElement = 0L
        var decodeLongElement2 = 0L
        var decodeBooleanElement = false
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // With all ten elements present, i reaches 1023; input holding only id, title and
            // likeCnt gives 1 or 8 or 512 = 521.
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> {
                    decodeLongElement = compositeDecoder.decodeLongElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    decodeStringElement = compositeDecoder.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    nullableSerializableElement2 = compositeDecoder.decodeSerializableElement(
                        descriptor, 2, NetworkUserSerializer, nullableSerializableElement2
                    )
                    i = i or 4
                }
                3 -> {
                    decodeStringElement2 = compositeDecoder.decodeStringElement(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    decodeStringElement3 = compositeDecoder.decodeStringElement(descriptor, 4)
                    i = i or 16
                }
                5 -> {
                    // The list read so far is passed as the previous value, and the untyped result
                    // from childSerializers[5] is cast back to a nullable List<String>.
                    list = compositeDecoder.decodeSerializableElement(
                        descriptor, 5, childSerializers[5], list
                    ) as List<String>?
                    i = i or 32
                }
                6 -> {
                    decodeStringElement4 = compositeDecoder.decodeStringElement(descriptor, 6)
                    i = i or 64
                }
                7 -> {
                    nullableSerializableElement3 = compositeDecoder.decodeSerializableElement(
                        descriptor, 7, InstantSerializer, nullableSerializableElement3
                    )
                    i = i or 128
                }
                8 -> {
                    decodeBooleanElement = compositeDecoder.decodeBooleanElement(descriptor, 8)
                    i = i or 256
                }
                9 -> {
                    decodeLongElement2 = compositeDecoder.decodeLongElement(descriptor, 9)
                    i = i or 512
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Arguments follow descriptor index order after the mask, so adding an element means
        // updating this call, the descriptor and childSerializers together.
        return NetworkNoticeDetail(i, decodeLongElement, decodeStringElement, nullableSerializableElement2, decodeStringElement2, decodeStringElement3, list, decodeStringElement4, nullableSerializableElement3, decodeBooleanElement, decodeLongElement2)
    }

    /**
     * Index 5 is taken from childSerializers(), so encoding, decoding and this
     * list all use one list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 5 of this array is used here; every other entry is listed directly.
        val childSerializers = NetworkNoticeDetail.childSerializers
        return arrayOf(
            LongSerializer,
            StringSerializer,
            NetworkUserSerializer,
            StringSerializer,
            StringSerializer,
            childSerializers[5],
            StringSerializer,
            InstantSerializer,
            BooleanSerializer,
            LongSerializer
        )
    }

    /**
     * Adds nothing over the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
