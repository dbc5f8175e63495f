/*
 * Converts NetworkVoteSimpleComment to and from a four-element structure of content, id, writer
 * nickname and creation time, following the same index-driven GeneratedSerializer pattern. Every
 * element is optional: decoding starts from fixed defaults and keeps them for absent keys, and
 * encoding omits any field still equal to its default unless the format requests defaults. The
 * timestamp is read and written with InstantSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ids.ZeroIds
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

@OptIn(InternalSerializationApi::class)
object NetworkVoteSimpleCommentSerializer : GeneratedSerializer<NetworkVoteSimpleComment> {
    /**
     * The element named "createTime" fills the model's createDateTime, and "writerNickName" keeps
     * the same name on both sides.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteSimpleComment", this, 4).apply {
        addElement("content", true)
        addElement("id", true)
        addElement("writerNickName", true)
        addElement("createTime", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer(),
        String.serializer(),
        InstantSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkVoteSimpleComment {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var content = ""
            // Defaults here, such as -1 for the id and ZeroIds.zeroId for the time, must match the
            // values that serialize compares against.
            var commentId = -1L
            var writerNickname = ""
            var createDateTime: DateTime = ZeroIds.zeroId

            while (true) {
                when (val m = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> content = decodeStringElement(descriptor, 0)
                    1 -> commentId = decodeLongElement(descriptor, 1)
                    2 -> writerNickname = decodeStringElement(descriptor, 2)
                    // InstantSerializer is passed directly rather than taken from
                    // childSerializers(), so slot 3 of that array and these calls must name the
                    // same serializer.
                    3 -> createDateTime = decodeSerializableElement(descriptor, 3, InstantSerializer, createDateTime)
                    else -> throw UnknownFieldException(m)
                }
            }

            NetworkVoteSimpleComment(
                content = content,
                id = commentId,
                writerNickName = writerNickname,
                createDateTime = createDateTime,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteSimpleComment) {
        val output = encoder
        val serialDesc = descriptor
        val output2 = output.beginStructure(serialDesc)

        if (output2.shouldEncodeElementDefault(serialDesc, 0) || value.content != "") {
            output2.encodeStringElement(serialDesc, 0, value.content)
        }

        // An id of -1 is skipped but an id of 0 is written, since only -1 counts as the default.
        if (output2.shouldEncodeElementDefault(serialDesc, 1) || value.id != -1L) {
            output2.encodeLongElement(serialDesc, 1, value.id)
        }

        if (output2.shouldEncodeElementDefault(serialDesc, 2) || value.writerNickName != "") {
            output2.encodeStringElement(serialDesc, 2, value.writerNickName)
        }

        if (output2.shouldEncodeElementDefault(serialDesc, 3) || value.createDateTime != ZeroIds.zeroId) {
            output2.encodeSerializableElement(serialDesc, 3, InstantSerializer, value.createDateTime)
        }

        // The structure must be closed after all four optional writes, even when every field was
        // skipped.
        output2.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
