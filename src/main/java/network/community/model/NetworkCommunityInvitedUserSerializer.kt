/*
 * Converts NetworkCommunityInvitedUser to and from an 11-element structure in which every element
 * is optional. deserialize takes elements in whatever order the decoder yields them and marks each
 * one in a bit mask. Once the structure ends, it uses either the decoded value or a fixed default
 * for each field. serialize leaves out any element equal to that same default unless the encoder
 * asks for defaults, so output read back through deserialize equals the value written. Indices 0
 * to 10 tie together the descriptor, childSerializers, the decode branches, the mask bits and the
 * encode branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
public object NetworkCommunityInvitedUserSerializer : GeneratedSerializer<NetworkCommunityInvitedUser> {
    /**
     * The order of the addElement calls fixes each element's index, and the 11 passed in must
     * equal the number of calls. Some wire keys differ from the constructor parameters they fill:
     * id fills invitationId, levelImage fills levelImageUrl, profileImage fills profileImageUrl
     * and nickName fills nickname.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityInvitedUser", this, 11).apply {
        addElement("id", isOptional = true)
        addElement("userId", isOptional = true)
        addElement("level", isOptional = true)
        addElement("communityId", isOptional = true)
        addElement("status", isOptional = true)
        addElement("levelImage", isOptional = true)
        addElement("profileImage", isOptional = true)
        addElement("nickName", isOptional = true)
        addElement("inviteTime", isOptional = true)
        addElement("badge", isOptional = true)
        addElement("cursor", isOptional = true)
    }

    /**
     * PluginGeneratedSerialDescriptor receives this object and takes element i's descriptor from
     * entry i of this array, so the order must match the addElement calls. Entry 9 is nullable
     * because the badge field may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val badgeSerializer = NetworkProfileBadgeSerializer.nullable
        return arrayOf(Long.serializer(), Long.serializer(), Int.serializer(), Long.serializer(), NetworkCommunityInvitationStatusTypeSerializer, String.serializer(), String.serializer(), String.serializer(), InstantSerializer, badgeSerializer, String.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityInvitedUser {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        // Slots start at null or zero, but a slot is used only when its bit in seen is set;
        // otherwise the default wins.
        var status: InvitedUserStatus? = null
        var levelImage: String? = null
        var profileImage: String? = null
        var nickname: String? = null
        var cursor: String? = null
        var id = 0L
        var userId = 0L
        var communityId = 0L
        // bit i is set once element i has been read
        var seen = 0
        var level = 0
        var inviteTime: DateTime? = null
        var badge: NetworkProfileBadge? = null
        // Elements arrive in the decoder's order, not in index order. If one index comes twice,
        // the later value replaces the earlier one and setting the bit again has no effect.
        generatedSerializer@ while (true) {
            // Any index other than DECODE_DONE and 0 to 10 reaches the else branch and throws
            // UnknownFieldException.
            when (val index: Int = output.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@generatedSerializer
                }

                0 -> {
                    id = output.decodeLongElement(descriptor, 0)
                    seen = seen or 0x1
                }

                1 -> {
                    userId = output.decodeLongElement(descriptor, 1)
                    seen = seen or 0x2
                }

                2 -> {
                    level = output.decodeIntElement(descriptor, 2)
                    seen = seen or 0x4
                }

                3 -> {
                    communityId = output.decodeLongElement(descriptor, 3)
                    seen = seen or 0x8
                }

                4 -> {
                    status = output.decodeSerializableElement(descriptor, 4, NetworkCommunityInvitationStatusTypeSerializer, status)
                    seen = seen or 0x10
                }

                5 -> {
                    levelImage = output.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    profileImage = output.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    nickname = output.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }

                8 -> {
                    inviteTime = output.decodeSerializableElement(descriptor, 8, InstantSerializer, inviteTime)
                    seen = seen or 0x100
                }

                9 -> {
                    // Through the nullable element call, an explicit null sets bit 0x200 and
                    // yields a null badge, the same result as leaving badge out.
                    badge = output.decodeNullableSerializableElement(descriptor, 9, NetworkProfileBadgeSerializer, badge)
                    seen = seen or 0x200
                }

                10 -> {
                    cursor = output.decodeStringElement(descriptor, 10)
                    seen = seen or 0x400
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure begun with the same descriptor; it runs after the loop and before
        // the object is built.
        output.endStructure(descriptor)
        // An unset bit in seen marks an element the input lacked, which takes its default. Input
        // holding only id and cursor gives 0x1 or 0x400 = 0x401.
        return NetworkCommunityInvitedUser(
            invitationId = if ((seen and 1) == 0) -1L else id as Long,
            userId = if ((seen and 2) == 0) -1L else userId as Long,
            level = if ((seen and 4) == 0) 0 else level as Int,
            communityId = if ((seen and 8) == 0) -1L else communityId as Long,
            status = if ((seen and 16) == 0) InvitedUserStatus.Inviting else status as InvitedUserStatus,
            levelImageUrl = if ((seen and 32) == 0) "" else levelImage as String,
            profileImageUrl = if ((seen and 64) == 0) "" else profileImage as String,
            nickname = if ((seen and 128) == 0) "" else nickname as String,
            inviteTime = if ((seen and 256) == 0) ZeroIds.zeroId else inviteTime as DateTime,
            badge = if ((seen and 512) == 0) null else badge as NetworkProfileBadge?,
            cursor = if ((seen and 1024) == 0) "" else cursor as String
        )
    }

    /**
     * Each element is written when shouldEncodeElementDefault is true for its index or when its
     * value differs from the default deserialize supplies. For example, an invitationId of -1L is
     * left out by default; reading the output back leaves bit 0x1 unset, which restores -1L.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityInvitedUser) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.invitationId != -1L) {
            output.encodeLongElement(descriptor, 0, value.invitationId)
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.userId != -1L) {
            output.encodeLongElement(descriptor, 1, value.userId)
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.level != 0) {
            output.encodeIntElement(descriptor, 2, value.level)
        }
        if(output.shouldEncodeElementDefault(descriptor, 3) || value.communityId != -1L) {
            output.encodeLongElement(descriptor, 3, value.communityId)
        }
        // Compared with InvitedUserStatus.Inviting, the value deserialize gives when element 4 is
        // absent.
        if(output.shouldEncodeElementDefault(descriptor, 4) || value.status != InvitedUserStatus.Inviting) {
            output.encodeSerializableElement(descriptor, 4, NetworkCommunityInvitationStatusTypeSerializer, value.status)
        }
        if(output.shouldEncodeElementDefault(descriptor, 5) || value.levelImageUrl != "") {
            output.encodeStringElement(descriptor, 5, value.levelImageUrl)
        }
        if(output.shouldEncodeElementDefault(descriptor, 6) || value.profileImageUrl != "") {
            output.encodeStringElement(descriptor, 6, value.profileImageUrl)
        }
        if(output.shouldEncodeElementDefault(descriptor, 7) || value.nickname != "") {
            output.encodeStringElement(descriptor, 7, value.nickname)
        }
        // Skipped when equal to ZeroIds.zeroId, the value deserialize uses when bit 0x100 stays
        // unset.
        if(output.shouldEncodeElementDefault(descriptor, 8) || value.inviteTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 8, InstantSerializer, value.inviteTime)
        }
        // A null badge is written only when defaults are requested, and then as an explicit null,
        // which deserialize turns back into null.
        if(output.shouldEncodeElementDefault(descriptor, 9) || value.badge != null) {
            output.encodeNullableSerializableElement(descriptor, 9, NetworkProfileBadgeSerializer, value.badge)
        }
        if(output.shouldEncodeElementDefault(descriptor, 10) || value.cursor != "") {
            output.encodeStringElement(descriptor, 10, value.cursor)
        }
        output.endStructure(descriptor)
    }

    /**
     * Empty because NetworkCommunityInvitedUser takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
