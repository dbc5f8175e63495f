/*
 * Writes InvitedUserStatus as a bare integer code rather than an object, and reads it back by
 * finding the first entry in InvitedUserStatus.all with that code.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkCommunityInvitationStatusTypeSerializer : KSerializer<InvitedUserStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCommunityInvitationStatusType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): InvitedUserStatus {
        val code = decoder.decodeInt()
        // A code with no match decodes as Inviting instead of throwing, so any unlisted integer is
        // accepted.
        return InvitedUserStatus.all.firstOrNull { it.code == code }
            ?: InvitedUserStatus.Inviting
    }

    override fun serialize(encoder: Encoder, value: InvitedUserStatus) {
        encoder.encodeInt(value.code)
    }
}
