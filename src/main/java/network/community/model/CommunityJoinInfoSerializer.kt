/*
 * Converts NetworkCommunityJoinInfo, made of a member object, a list of rewards and a thumbnail
 * string, to and from a three-element structure. The member goes through
 * NetworkCommunityJoinMemberSerializer and the rewards through a list serializer wrapping
 * NetworkCommunityJoinRewardSerializer. deserialize holds the two object fields as nulls until
 * they are decoded, then falls back to a default member and an empty list. serialize omits each
 * element that equals those same fallbacks unless the format encodes defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer
import network.community.NetworkCommunityJoinReward
import network.community.NetworkCommunityJoinRewardSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeEncoder

object CommunityJoinInfoSerializer : GeneratedSerializer<NetworkCommunityJoinInfo> {
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.community.model.NetworkCommunityJoinInfo",
            this,
            3
        )
        // The order here fixes indices 0, 1 and 2; the third element is named "thumbnail" while
        // serialize reads it from the thumbnailUrl property.
        descriptor.addElement("member", true)
        descriptor.addElement("rewards", true)
        descriptor.addElement("thumbnail", true)
        descriptor
    }

    /**
     * The rewards serializer comes from childSerializers() at index 1. That
     * slot must stay aligned with the "rewards" element added second above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkCommunityJoinMemberSerializer,
        ListSerializer(NetworkCommunityJoinRewardSerializer),
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkCommunityJoinInfo {
        val decoder = decoder.beginStructure(descriptor)
        // Builds a fresh array on each decode; slot 1 supplies the rewards list serializer used
        // below.
        val lazySerializers = childSerializers()
        // Nullable locals distinguish an absent element from a decoded one; they are replaced by
        // defaults after the loop.
        var networkCommunityJoinMember: NetworkCommunityJoinMember? = null
        var networkCommunityJoinReward: List<NetworkCommunityJoinReward>? = null
        var thumbnail = ""
        var shouldContinue = true
        while (shouldContinue) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> shouldContinue = false
                0 -> networkCommunityJoinMember = decoder.decodeSerializableElement(descriptor, index, NetworkCommunityJoinMemberSerializer, networkCommunityJoinMember)
                // The unchecked cast holds as long as childSerializers keeps the rewards list
                // serializer at index 1.
                1 -> networkCommunityJoinReward = decoder.decodeSerializableElement(descriptor, index, lazySerializers[1] as KSerializer<List<NetworkCommunityJoinReward>>, networkCommunityJoinReward)
                2 -> thumbnail = decoder.decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // An absent member becomes NetworkCommunityJoinMember() and absent rewards an empty list,
        // the same values serialize compares against.
        return NetworkCommunityJoinInfo(
            networkCommunityJoinMember ?: NetworkCommunityJoinMember(),
            networkCommunityJoinReward ?: emptyList(),
            thumbnail,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityJoinInfo) {
        val baseScreenEncoder = encoder.beginStructure(descriptor) as CompositeEncoder
        val networkCommunityJoinInfo = NetworkCommunityJoinInfo.Companion
        // Compares with equals against a freshly built NetworkCommunityJoinMember(), so a member
        // equal to it is skipped when defaults are off.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 0) || value.member != NetworkCommunityJoinMember()) {
            baseScreenEncoder.encodeSerializableElement(descriptor, 0, NetworkCommunityJoinMemberSerializer, value.member)
        }
        // An empty rewards list equals emptyList(), so it is skipped and decodes back as empty; a
        // list with one or more rewards is always written.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 1) || value.rewards != emptyList<NetworkCommunityJoinReward>()) {
            baseScreenEncoder.encodeSerializableElement(descriptor, 1, ListSerializer(NetworkCommunityJoinRewardSerializer) as KSerializer<List<NetworkCommunityJoinReward>>, value.rewards)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 2) || value.thumbnailUrl != "") {
            baseScreenEncoder.encodeStringElement(descriptor, 2, value.thumbnailUrl)
        }
        baseScreenEncoder.endStructure(descriptor)
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
