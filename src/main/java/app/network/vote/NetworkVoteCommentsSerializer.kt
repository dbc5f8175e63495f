/*
 * Converts NetworkVoteComments to and from five optional keys: a colour string, a title, a reply
 * count, a list of replies and one upper reply. The list items and the upper reply both use
 * NetworkVoteCommentSerializer. Deserialize fills a fallback for each missing key and builds the
 * object after the end marker. Serialize skips any value equal to that fallback unless the format
 * encodes defaults, so skipped keys read back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes NetworkVoteComments. The list at index 3 takes its serializer from
 * childSerializers() instead of a fixed one.
 */
@OptIn(InternalSerializationApi::class)
public object NetworkVoteCommentsSerializer : GeneratedSerializer<NetworkVoteComments> {
    override public val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteComments", this, 5).apply{
        addElement("galnenorBgColor", isOptional = true)
        addElement("galnenorTitle", isOptional = true)
        addElement("replyCount", isOptional = true)
        addElement("replyList", isOptional = true)
        addElement("upperReplyInfo", isOptional = true)
    }

    /**
     * Deserialize also uses entry 3 to read replyList, so changing it changes decoding as well as
     * the descriptor of element 3.
     */
    override public fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            ListSerializer(NetworkVoteCommentSerializer),
            NetworkVoteCommentSerializer,
        )
    }

    override public fun deserialize(decoder: Decoder): NetworkVoteComments {
        var backgroundColor_mutable_72_key: String? = null
        var title_mutable_73_key: String? = null
        // replyCount is its own key; nothing here derives it from, or checks it against, the size
        // of replyList.
        var commentsCount_mutable_74_key = 0L
        var comments_mutable_75_key: List<NetworkVoteComment>? = null
        var parentComment_mutable_76_key: NetworkVoteComment? = null

        val _input = decoder.beginStructure(descriptor)
        // The array is rebuilt on each call, and only entry 3 is read from it.
        val _format = childSerializers()
        var _flags_0: Int = 0

        var _loop_guard = true
        while (_loop_guard) {
            val _index = _input.decodeElementIndex(descriptor)
            when (_index) {
                CompositeDecoder.DECODE_DONE -> {
                    _loop_guard = false
                }
                0 ->  {
                    backgroundColor_mutable_72_key = _input.decodeStringElement(descriptor, 0)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }
                1 ->  {
                    title_mutable_73_key = _input.decodeStringElement(descriptor, 1)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }
                2 ->  {
                    commentsCount_mutable_74_key = _input.decodeLongElement(descriptor, 2)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                }
                // The reply list is read with _format[3], and the result is cast to
                // List<NetworkVoteComment>?. The current value is passed as the previous one in
                // case the key repeats.
                3 ->  {
                    @Suppress("UNCHECKED_CAST")
                    comments_mutable_75_key = _input.decodeSerializableElement(descriptor, 3, _format[3].cast(), comments_mutable_75_key) as List<NetworkVoteComment>?
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_1000
                }
                4 ->  {
                    // upperReplyInfo is read with NetworkVoteCommentSerializer directly, not
                    // through _format.
                    parentComment_mutable_76_key = _input.decodeSerializableElement(descriptor, 4, NetworkVoteCommentSerializer, parentComment_mutable_76_key)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0001_0000
                }
                else -> throw UnknownFieldException(_index)
            }
        }
        _input.endStructure(descriptor)
        // A missing replyList becomes an empty list, and a missing upperReplyInfo becomes a
        // NetworkVoteComment built with no arguments, so this function never passes null for
        // either.
        return NetworkVoteComments(
            backgroundColor_mutable_72_key ?: "",
            title_mutable_73_key ?: "",
            commentsCount_mutable_74_key,
            comments_mutable_75_key ?: listOf(),
            parentComment_mutable_76_key ?: NetworkVoteComment(),
        )
    }

    override public fun serialize(encoder: Encoder, value: NetworkVoteComments) {
        val _output = encoder.beginStructure(descriptor)
        val _format = childSerializers()
        if (_output.shouldEncodeElementDefault(descriptor, 0) || value.backgroundColor != "") {
            _output.encodeStringElement(descriptor, 0, value.backgroundColor)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            _output.encodeStringElement(descriptor, 1, value.title)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 2) || value.commentsCount != 0L) {
            _output.encodeLongElement(descriptor, 2, value.commentsCount)
        }
        // List equality compares contents, so any empty list counts as the fallback and is
        // skipped, matching the listOf() used on decode.
        if (_output.shouldEncodeElementDefault(descriptor, 3) || value.comments != emptyList<NetworkVoteComment>()) {
            @Suppress("UNCHECKED_CAST")
            _output.encodeSerializableElement(descriptor, 3, ListSerializer(NetworkVoteCommentSerializer), value.comments)
        }
        // A fresh NetworkVoteComment() is the decode fallback for upperReplyInfo, so a parent
        // equal to it is omitted and rebuilt the same way when read back.
        if (_output.shouldEncodeElementDefault(descriptor, 4) || value.parentComment != NetworkVoteComment()) {
            _output.encodeSerializableElement(descriptor, 4, NetworkVoteCommentSerializer, value.parentComment)
        }
        _output.endStructure(descriptor)
    }

    /**
     * NetworkVoteComments takes no type parameters, so the interface default stands.
     */
    override public fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
