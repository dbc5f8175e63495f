/*
 * Converts NetworkHasCommunityInvitation to and from a two-element structure holding an invitation
 * flag and an invitation count. deserialize collects whichever of hasInvite and inviteCount the
 * input holds and records them in a bitmask. It then hands the mask and both values to the class
 * constructor instead of choosing defaults itself. serialize writes the hasInvitation and
 * invitationCount properties under those element names, dropping false and 0 unless the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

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
public object NetworkHasCommunityInvitationSerializer : GeneratedSerializer<NetworkHasCommunityInvitation> {
    /**
     * Both elements are optional, so an empty structure decodes without error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkHasCommunityInvitation", this, 2).apply {
            addElement("hasInvite", true)
            addElement("inviteCount", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkHasCommunityInvitation {
        return decoder.decodeStructure(descriptor) {
            // Bit 0 marks hasInvite and bit 1 marks inviteCount. Input with only inviteCount 4
            // leaves the mask at 2 and hasInvite at its starting value of false.
            var _mask0 = 0
            var hasInvite = false
            var inviteCount = 0
            var index = CompositeDecoder.DECODE_DONE

            loop@ while (true) {
                when (decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        hasInvite = decodeBooleanElement(descriptor, 0)
                        _mask0 = _mask0 or (1 shl 0)
                    }

                    1 -> {
                        inviteCount = decodeIntElement(descriptor, 1)
                        _mask0 = _mask0 or (1 shl 1)
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            // Unlike the other serializers here, this call passes the mask itself as the first
            // argument. The raw locals passed with it still hold false and 0 for any element that
            // was absent.
            NetworkHasCommunityInvitation(_mask0, hasInvite, inviteCount)
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkHasCommunityInvitation) {
        encoder.encodeStructure(descriptor) {
            // With defaults off, hasInvitation true and invitationCount 0 produce only the
            // hasInvite element.
            if (shouldEncodeElementDefault(descriptor, 0) || value.hasInvitation) {
                encodeBooleanElement(descriptor, 0, value.hasInvitation)
            }

            if (shouldEncodeElementDefault(descriptor, 1) || value.invitationCount != 0) {
                encodeIntElement(descriptor, 1, value.invitationCount)
            }
        }
    }
}
