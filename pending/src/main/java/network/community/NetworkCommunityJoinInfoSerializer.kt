/*
 * Converts NetworkCommunityJoinInfo to and from any kotlinx.serialization format as a two-element
 * structure, with member at index 0 and reward at index 1. deserialize reads elements in whatever
 * order the decoder reports them and records each arrival in a bit mask that goes to the
 * constructor. serialize writes an element only when it differs from its default or the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityJoinInfoSerializer : GeneratedSerializer<NetworkCommunityJoinInfo> {
    /**
     * Both elements are optional, so input that lacks either one still decodes; the order of these
     * calls fixes the indices used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityJoinInfo", this, 2).apply {
            addElement("member", true)
            addElement("reward", true)
        }

    /**
     * Only reward's serializer is wrapped with nullable, which matches the nullable decode and
     * encode calls at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(NetworkCommunityJoinMemberSerializer, NetworkCommunityJoinRewardSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityJoinInfo {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index below.
        compositeDecoder.decodeSequentially()
        var reward: NetworkCommunityJoinReward? = null
        var readNext = true
        var member: NetworkCommunityJoinMember? = null
        // Bit 0 marks member as read and bit 1 marks reward; input that holds only reward gives a
        // mask of 2.
        var bitMask0 = 0
        while (readNext) {
            // -1 means no elements remain; any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> readNext = false
                0 -> {
                    member = compositeDecoder.decodeSerializableElement(descriptor, 0, NetworkCommunityJoinMemberSerializer, member)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    reward = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, NetworkCommunityJoinRewardSerializer, reward)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return NetworkCommunityJoinInfo(bitMask0, member, reward)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityJoinInfo) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // member counts as its default when it equals a newly built NetworkCommunityJoinMember,
        // and reward counts as its default when it is null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.member != NetworkCommunityJoinMember()) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, NetworkCommunityJoinMemberSerializer, value.member)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.communityJoinReward != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, NetworkCommunityJoinRewardSerializer, value.communityJoinReward)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
