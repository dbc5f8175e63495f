@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serial form of CommunityPostComments. The serial names "communityReplies" and "bestReply"
 * differ from the property names communityComments and bestComments, and only the serial names
 * appear in encoded data.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityPostCommentsSerializer : GeneratedSerializer<CommunityPostComments> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCommunityPostComments",
        this,
        2
    ).apply {
        addElement(
            "communityReplies",
            true
        )
        addElement(
            "bestReply",
            true
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Index 0 and index 1 each use their own entry of CommunityPostComments.serializers.
     * Keep this order matched to the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CommunityPostComments.serializers[0],
            CommunityPostComments.serializers[1]
        )

    override fun serialize(
        encoder: Encoder,
        value: CommunityPostComments
    ): Unit {
        val fSerialDesc = descriptor
        val bitMask0 = encoder.beginStructure(fSerialDesc)
        // Elements holding their default value are written only if the format asks for it
        if (bitMask0.d(fSerialDesc) || value.communityComments != emptyList<CommunityPostCommentsComment>()) {
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                0,
                CommunityPostComments.serializers[0],
                value.communityComments
            )
        }
        // An empty best list is the default and is normally left out.
        if (bitMask0.d(fSerialDesc) || value.bestComments != emptyList<CommunityPostCommentsComment>()) {
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                1,
                CommunityPostComments.serializers[1],
                value.bestComments
            )
        }
        bitMask0.endStructure(fSerialDesc)
    }

    override fun deserialize(decoder: Decoder): CommunityPostComments {
        val descriptor: SerialDescriptor = descriptor
        val bitMask0 = decoder.beginStructure(descriptor)
        bitMask0.decodeSequentially()
        var local0: List<CommunityPostCommentsComment>? = null
        var local1: List<CommunityPostCommentsComment>? = null
        // count collects one bit per element that was read
        var count = 0
        var index = 1
        while (index != 0) {
            // Any index other than -1, 0 or 1 raises UnknownFieldException.
            val recognized = bitMask0.decodeElementIndex(descriptor)
            when {
                recognized == -1 -> index = 0
                recognized == 0 -> {
                    local0 = bitMask0.decodeSerializableElement(
                        descriptor,
                        0,
                        CommunityPostComments.serializers[0],
                        local0
                    ) as List<CommunityPostCommentsComment>?
                    count = count or 1
                }

                recognized == 1 -> {
                    // The cast is unchecked for the element type, so a mismatched serializer would
                    // only fail when an element is used.
                    local1 = bitMask0.decodeSerializableElement(
                        descriptor,
                        1,
                        CommunityPostComments.serializers[1],
                        local1
                    ) as List<CommunityPostCommentsComment>?
                    count = count or 2
                }

                else -> throw UnknownFieldException(recognized)
            }
        }
        bitMask0.endStructure(descriptor)
        // With both keys present, count is 3. With neither, count is 0 and both lists are passed
        // as null.
        return CommunityPostComments(count, local0, local1)
    }
}
