/*
 * Converts NetworkCommunityPhotos to and from any kotlinx.serialization format as a
 * thirteen-element structure covering ids, ordering, media type, file data, writer details, a
 * cursor, a creation time and two flags. The descriptor fixes the names and indices 0..12, which
 * serialize, the decode loop, the mask bits 0x1..0x1000 and childSerializers all share. Writing
 * drops each value equal to its default unless the format encodes defaults. Reading takes elements
 * in any order and hands the values, plus a mask of which ones arrived, to the class's
 * constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer
import ids.ZeroIds
import network.community.model.MediaType
import network.community.model.MediaTypeSerializer

public object NetworkCommunityPhotosSerializer : GeneratedSerializer<NetworkCommunityPhotos> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPhotos",
            NetworkCommunityPhotosSerializer, 13).apply {
        addElement("id", true)
        addElement("postId", true)
        addElement("viewOrder", true)
        addElement("mediaType", true)
        addElement("fileCount", true)
        addElement("endpoint", true)
        addElement("writerId", true)
        addElement("level", true)
        addElement("nickName", true)
        addElement("cursor", true)
        // Element 10 is named "createTime" here, but serialize and deserialize fill it from and
        // into createDateTime, so renaming the property does not change the name used in the data.
        addElement("createTime", true)
        addElement("myReport", true)
        addElement("reviewing", true)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, `value`: NetworkCommunityPhotos) {
        val output_ = encoder.beginStructure(descriptor)
        if (output_.shouldEncodeElementDefault(descriptor, 0) || `value`.id != -1L) {
            output_.encodeLongElement(descriptor, 0, `value`.id)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 1) || `value`.postId != -1L) {
            output_.encodeLongElement(descriptor, 1, `value`.postId)
        }
        // viewOrder, fileCount and level are skipped at 0; id, postId and writerId are skipped at
        // -1L.
        if (output_.shouldEncodeElementDefault(descriptor, 2) || `value`.viewOrder != 0) {
            output_.encodeIntElement(descriptor, 2, `value`.viewOrder)
        }
        // A mediaType of MediaType.Jpeg is left out unless the format encodes defaults.
        if (output_.shouldEncodeElementDefault(descriptor, 3) || `value`.mediaType !=
                MediaType.Jpeg) {
            output_.encodeSerializableElement(descriptor, 3, MediaTypeSerializer,
                    `value`.mediaType)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 4) || `value`.fileCount != 0) {
            output_.encodeIntElement(descriptor, 4, `value`.fileCount)
        }
        // Strings such as endpoint, nickName and cursor are skipped when empty, so a photo with
        // every field at its default and a format that omits defaults produces an empty structure.
        if (output_.shouldEncodeElementDefault(descriptor, 5) || `value`.endpoint != "") {
            output_.encodeStringElement(descriptor, 5, `value`.endpoint)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 6) || `value`.writerId != -1L) {
            output_.encodeLongElement(descriptor, 6, `value`.writerId)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 7) || `value`.level != 0) {
            output_.encodeIntElement(descriptor, 7, `value`.level)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 8) || `value`.nickName != "") {
            output_.encodeStringElement(descriptor, 8, `value`.nickName)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 9) || `value`.cursor != "") {
            output_.encodeStringElement(descriptor, 9, `value`.cursor)
        }
        // The creation time is written with InstantSerializer only when it differs from
        // ZeroIds.zeroId.
        if (output_.shouldEncodeElementDefault(descriptor, 10) || `value`.createDateTime !=
                ZeroIds.zeroId) {
            output_.encodeSerializableElement(descriptor, 10, InstantSerializer,
                    `value`.createDateTime)
        }
        // myReport and reviewing are written only when true, so false is their default.
        if (output_.shouldEncodeElementDefault(descriptor, 11) || `value`.myReport) {
            output_.encodeBooleanElement(descriptor, 11, `value`.myReport)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 12) || `value`.reviewing) {
            output_.encodeBooleanElement(descriptor, 12, `value`.reviewing)
        }
        output_.endStructure(descriptor)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): NetworkCommunityPhotos {
        val input = decoder.beginStructure(descriptor)
        // result is not used; elements are always read by index below
        input.decodeSequentially()
        // Locals start at null, 0 or false, which is not always the serialize default (ids default
        // to -1L there), so bitMask0 is the only record of which locals were decoded.
        var local_createDateTime: DateTime? = null
        var local_viewOrder = 0
        var local_fileCount = 0
        var local_level = 0
        var local_myReport = false
        var local_reviewing = false
        var local_mediaType: MediaType? = null
        var local_endpoint: String? = null
        var local_nickName: String? = null
        var local_cursor: String? = null
        var local_id = 0L
        var local_postId = 0L
        var local_writerId = 0L
        // bit n is set once element n has been read
        var bitMask0 = 0
        var decodeLoop = true
        while (decodeLoop) {
            val index = input.decodeElementIndex(descriptor)
            // -1 stops the loop, 0..12 each read one element and set its bit, and any other index
            // throws UnknownFieldException; a repeated primitive element overwrites the earlier
            // read.
            when (index) {
                -1 -> decodeLoop = false
                0 -> {
                    local_id = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local_postId = input.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local_viewOrder = input.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // mediaType and the creation time are objects, so the value already read is
                    // passed back as previousValue when an element repeats.
                    local_mediaType = input.decodeSerializableElement(descriptor, 3,
                            MediaTypeSerializer, local_mediaType)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local_fileCount = input.decodeIntElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local_endpoint = input.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local_writerId = input.decodeLongElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local_level = input.decodeIntElement(descriptor, 7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local_nickName = input.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local_cursor = input.decodeStringElement(descriptor, 9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    local_createDateTime = input.decodeSerializableElement(descriptor, 10,
                            InstantSerializer, local_createDateTime)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    local_myReport = input.decodeBooleanElement(descriptor, 11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    local_reviewing = input.decodeBooleanElement(descriptor, 12)
                    bitMask0 = bitMask0 or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input with only mediaType and createTime gives bitMask0 = 0x8 or 0x400 =
        // 0x408, and the remaining locals are passed at their starting values.
        return NetworkCommunityPhotos(bitMask0, local_id, local_postId, local_viewOrder,
                local_mediaType, local_fileCount, local_endpoint, local_writerId, local_level,
                local_nickName, local_cursor, local_createDateTime, local_myReport, local_reviewing)
    }

    /**
     * Entries follow element order 0..12: index 3 is MediaTypeSerializer and index 10 is
     * InstantSerializer, matching the calls in serialize and deserialize.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer,
            LongSerializer, IntSerializer,
            MediaTypeSerializer,
            IntSerializer, StringSerializer, LongSerializer, IntSerializer, StringSerializer,
            StringSerializer, InstantSerializer, BooleanSerializer, BooleanSerializer)

    /**
     * The class has no type parameters, so this array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
