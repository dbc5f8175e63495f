/*
 * Converts NetworkCommunityInvitedUsers to and from a two-element structure: a list of invited
 * users under "inviteeMembers" and a Long count under "inviteeMembersCount". Deserialize loops
 * over element indices and sets bit 0 or bit 1 of a mask as each element arrives. It then fills a
 * missing list with an empty list and a missing count with 0L. Serialize writes each element only
 * when it differs from those same defaults or when the encoder asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InvitedUsersSerializer :
    GeneratedSerializer<NetworkCommunityInvitedUsers> {
    /**
     * The 2 passed here must equal the number of addElement calls. Index 0 is the list and index 1
     * is the count, both here, in childSerializers and in both methods.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityInvitedUsers", this, 2).apply {
            addElement("inviteeMembers", isOptional = true)
            addElement("inviteeMembersCount", isOptional = true)
        }

    /**
     * The list serializer comes from childSerializers()[0]. The same
     * entry must be used here, in deserialize and in serialize, so the element type agrees across
     * all three. The cast is unchecked because the entry does not carry its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(NetworkCommunityInvitedUserSerializer), Long.serializer()
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkCommunityInvitedUsers {
        val serialDescriptor = descriptor
        var bitMask0: Int =
            0
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(serialDescriptor)
        // Held as List<*> and cast to List<NetworkCommunityInvitedUser> only once bit 0 shows that
        // the list was actually decoded.
        var _invitedUsers: List<*>? =
            null
        var _invitedUsersCount: Long =
            0
        var isContinue: Boolean =
            true
        // Runs until decodeElementIndex returns -1, and any index other than 0, 1 or -1 throws
        // UnknownFieldException.
        while (isContinue) {
            when (val index = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> {
                    isContinue = false
                }

                0 -> {
                    _invitedUsers =
                        compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            0,
                            ListSerializer(NetworkCommunityInvitedUserSerializer),
                            _invitedUsers
                        )
                    bitMask0 =
                        bitMask0 or @Suppress("IMPLICIT_CAST_TO_ANY") (0x00000001)
                }


                1 -> {
                    _invitedUsersCount =
                        compositeDecoder.decodeLongElement(
                            serialDescriptor,
                            1
                        )
                    bitMask0 =
                        bitMask0 or @Suppress("IMPLICIT_CAST_TO_ANY") (0x00000002)
                }

                else -> throw UnknownFieldException(
                    index
                )
            }
        }
        // Example: input with only a count of 4 sets bitMask0 to 2. Since 2 and 1 is 0,
        // invitedUsers becomes emptyList() while invitedUsersCount is 4. The count is taken as
        // given and is never compared with the list size.
        compositeDecoder.endStructure(serialDescriptor)
        return NetworkCommunityInvitedUsers(
            invitedUsers = if ((bitMask0 and 1) == 0) emptyList() else _invitedUsers as List<NetworkCommunityInvitedUser>,
            invitedUsersCount = if ((bitMask0 and 2) == 0) 0L else _invitedUsersCount as Long
)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkCommunityInvitedUsers) {
        val serialDescriptor = descriptor
        val compositeEncoderOutput = encoder.beginStructure(serialDescriptor)
        // List equality compares contents, so any empty list counts as the default and is omitted.
        // An item with no users and a count of 0 therefore encodes as an empty structure unless
        // defaults are forced.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 0) || value.invitedUsers != emptyList<Any?>()) {
            compositeEncoderOutput.encodeSerializableElement(
                serialDescriptor,
                0,
                ListSerializer(NetworkCommunityInvitedUserSerializer),
                value.invitedUsers
            )
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 1) || value.invitedUsersCount != 0L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 1, value.invitedUsersCount)
        }
        compositeEncoderOutput.endStructure(serialDescriptor)
    }
}
