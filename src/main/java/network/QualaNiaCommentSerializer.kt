/*
 * Converts NetworkQualaNiaComment to and from a ten-element structure using
 * kotlinx.serialization's low-level encoder and decoder API. The init block registers every
 * element as optional and fixes its index. childSerializers, deserialize and serialize must keep
 * that same order, with NetworkUserSerializer handling both user elements and InstantSerializer
 * handling the creation time. Decoding records each element it meets in a bit mask, which goes to
 * the constructor along with the values. Encoding skips an element that matches the value checked
 * for it, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
internal object QualaNiaCommentSerializer : GeneratedSerializer<NetworkQualaNiaComment> {
    public override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaComment", this, 10)

    /**
     * The count 10 passed to the descriptor must equal the number of addElement calls. Adding an
     * element needs a new index here, a matching childSerializers entry, and a branch in both
     * deserialize and serialize.
     */
    init {
        descriptor.addElement("id", true)
        descriptor.addElement("ownerInfo", true)
        descriptor.addElement("mentionInfo", true)
        descriptor.addElement("content", true)
        descriptor.addElement("createTime", true)
        descriptor.addElement("likeCnt", true)
        descriptor.addElement("liked", true)
        descriptor.addElement("reported", true)
        descriptor.addElement("subReplyCount", true)
        descriptor.addElement("cursor", true)
    }

    /**
     * Entries line up with indices 0 to 9. ownerInfo and mentionInfo share NetworkUserSerializer,
     * and createTime uses InstantSerializer.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer,
            NetworkUserSerializer, NetworkUserSerializer, StringSerializer,
            InstantSerializer, LongSerializer,
            BooleanSerializer, BooleanSerializer,
            LongSerializer, StringSerializer)

    public override fun deserialize(decoder: Decoder): NetworkQualaNiaComment {
        val serialDesc = descriptor
        var flag = true
        // This is the bit mask of elements seen, with bit value 1 shl index. A comment carrying
        // id, content and cursor yields 1 or 8 or 512 = 521.
        var index = 0
        var id: Long = 0
        // The two user elements, content, createTime and cursor start as null and stay null when
        // the input lacks them. They go to the constructor as they are.
        var ownerInfo: NetworkNoticeOwner? = null
        var mentionInfo: NetworkNoticeOwner? = null
        var content: String? = null
        var createTime: DateTime? = null
        var likeCnt: Long = 0
        var liked: Boolean = false
        var reported: Boolean = false
        var subReplyCount: Long = 0
        var cursor: String? = null
        val input = decoder.beginStructure(serialDesc)
        // The result is ignored; elements are always read by index.
        input.decodeSequentially()
        // Elements may arrive in any order until DECODE_DONE. An index past 9 throws
        // UnknownFieldException, and a repeated element replaces the earlier value.
        while (flag) {
            when (val decodeElementIndex = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }
                0 -> {
                    id = input.decodeLongElement(serialDesc, 0)
                    index = index or 1
                }

                1 -> {
                    ownerInfo = input.decodeSerializableElement(serialDesc, 1, NetworkUserSerializer, ownerInfo)
                    index = index or 2
                }

                2 -> {
                    mentionInfo = input.decodeSerializableElement(serialDesc, 2, NetworkUserSerializer, mentionInfo)
                    index = index or 4
                }

                3 -> {
                    content = input.decodeStringElement(serialDesc, 3)
                    index = index or 8
                }

                4 -> {
                    createTime = input.decodeSerializableElement(serialDesc, 4, InstantSerializer, createTime)
                    index = index or 16
                }

                5 -> {
                    likeCnt = input.decodeLongElement(serialDesc, 5)
                    index = index or 32
                }

                6 -> {
                    liked = input.decodeBooleanElement(serialDesc, 6)
                    index = index or 64
                }

                7 -> {
                    reported = input.decodeBooleanElement(serialDesc, 7)
                    index = index or 128
                }

                8 -> {
                    subReplyCount = input.decodeLongElement(serialDesc, 8)
                    index = index or 256
                }

                9 -> {
                    cursor = input.decodeStringElement(serialDesc, 9)
                    index = index or 512
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure runs only after the loop ends. The constructor then receives the mask first
        // and the values in element order.
        input.endStructure(serialDesc)
        return NetworkQualaNiaComment(index, id, ownerInfo, mentionInfo, content, createTime, likeCnt, liked, reported, subReplyCount, cursor)
    }

    public override fun serialize(encoder: Encoder, value: NetworkQualaNiaComment) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Every element uses this rule: encode when shouldEncodeElementDefault is true, and
        // otherwise only when the value differs from its checked value. The checked values are id
        // -1, a fresh NetworkNoticeOwner, empty content or cursor, zero counts and false flags.
        var actual = output.shouldEncodeElementDefault(serialDesc, 0)
        if (actual || value.id != -1L) {
            output.encodeLongElement(serialDesc, 0, value.id)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 1)
        // The writer is compared with a NetworkNoticeOwner built by its no-argument constructor.
        // The != operator calls equals, so the element is skipped only when equals reports a
        // match.
        if (actual || value.writer != NetworkNoticeOwner()) {
            output.encodeSerializableElement(serialDesc, 1, NetworkUserSerializer, value.writer)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 2)
        if (actual || value.mentionedUser != NetworkNoticeOwner()) {
            output.encodeSerializableElement(serialDesc, 2, NetworkUserSerializer, value.mentionedUser)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 3)
        if (actual || value.content != "") {
            output.encodeStringElement(serialDesc, 3, value.content)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 4)
        // A createTime equal to ZeroIds.zeroId is left out unless defaults are
        // encoded.
        if (actual || (value.createDateTime != ZeroIds.zeroId)) {
            output.encodeSerializableElement(serialDesc, 4, InstantSerializer, value.createDateTime)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 5)
        if (actual || value.likeCount != 0L) {
            output.encodeLongElement(serialDesc, 5, value.likeCount)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 6)
        // Flags are written only when true, unless defaults are requested. A false isLiked or
        // isReported is therefore left out of the output.
        if (actual || value.isLiked) {
            output.encodeBooleanElement(serialDesc, 6, value.isLiked)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 7)
        if (actual || value.isReported) {
            output.encodeBooleanElement(serialDesc, 7, value.isReported)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 8)
        // replyCount is encoded under the subReplyCount element at index 8. It is left out when
        // zero.
        if (actual || value.replyCount != 0L) {
            output.encodeLongElement(serialDesc, 8, value.replyCount)
        }
        actual = output.shouldEncodeElementDefault(serialDesc, 9)
        if (actual || (value.cursor != "")) {
            output.encodeStringElement(serialDesc, 9, value.cursor)
        }
        output.endStructure(serialDesc)
    }

    /**
     * NetworkQualaNiaComment has no type parameters.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
