/*
 * Converts NetworkArtistCommunityInfo to and from a two-element structure made of a community list
 * and a member total, using kotlinx.serialization encoders and decoders. The descriptor fixes the
 * element names and indexes. deserialize reads elements until DECODE_DONE and records each one it
 * finds in a bitmask. serialize skips any element equal to its default unless the format asks for
 * defaults. Both directions use the same defaults, emptyList and 0L, so an element left out when
 * encoding decodes back to the value that was omitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkArtistCommunityInfoSerializer : GeneratedSerializer<NetworkArtistCommunityInfo> {
    /**
     * Both elements are marked optional, so decoding can finish without either of them. Indexes 0
     * and 1 are the values deserialize and serialize switch on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkArtistCommunityInfo", this, 2).apply {
            addElement("communities", true)
            addElement("communityTotalMember", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(NetworkCommunity.serializer()),
        Long.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkArtistCommunityInfo {
        return decoder.decodeStructure(descriptor) {
            // Bit 0 marks communities and bit 1 marks communityTotalMember as read. For input
            // carrying only communityTotalMember = 5, the mask ends as 2, so the result gets an
            // empty list and 5.
            var _mask0 = 0
            var communities: List<NetworkCommunity>? = null
            var communityTotalMember = 0L
            var index = CompositeDecoder.DECODE_DONE
            val lazySerializer = childSerializers()

            loop@ while (true) {
                when (decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        communities = decodeSerializableElement(descriptor, 0, ListSerializer(NetworkCommunitySerializer), communities)
                        _mask0 = _mask0 or (1 shl 0)
                    }

                    1 -> {
                        communityTotalMember = decodeLongElement(descriptor, 1)
                        _mask0 = _mask0 or (1 shl 1)
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            // A clear bit selects the default instead of the local variable, so communities is
            // non-null here even though its variable starts as null.
            NetworkArtistCommunityInfo(
            communities = if ((_mask0 and 1) == 0) emptyList() else communities as List<NetworkCommunity>,
            communityTotalMember = if ((_mask0 and 2) == 0) 0L else communityTotalMember as Long
)
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkArtistCommunityInfo) {
        encoder.encodeStructure(descriptor) {
            val lazySerializer = childSerializers()

            // When defaults are not requested, an empty list and a zero total are left out of the
            // output entirely.
            if (shouldEncodeElementDefault(descriptor, 0) || value.communities != emptyList<NetworkCommunity>()) {
                encodeSerializableElement(descriptor, 0, ListSerializer(NetworkCommunitySerializer), value.communities)
            }

            if (shouldEncodeElementDefault(descriptor, 1) || value.communityTotalMember != 0L) {
                encodeLongElement(descriptor, 1, value.communityTotalMember)
            }
        }
    }
}
