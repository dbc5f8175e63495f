/*
 * Converts NetworkCommunityAttendanceRanking to and from kotlinx.serialization formats as a
 * structure of seven optional elements. Decoding collects elements in any order and marks each
 * read index in a bit mask. Elements that were not present get 0, an empty string, false or null.
 * Encoding omits each property equal to that same default unless the format requests defaults. The
 * descriptor's element order sets the indices that childSerializers, deserialize and serialize all
 * rely on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AttendanceRankingSerializer : GeneratedSerializer<NetworkCommunityAttendanceRanking> {
    /**
     * Three serial names differ from the properties they feed: levelImage fills levelImageUrl, me
     * fills isMine and rejected fills isRejected. The input must use the descriptor names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityAttendanceRanking", this, 7).apply {
            addElement("attendanceDays", true)
            addElement("level", true)
            addElement("levelImage", true)
            addElement("badge", true)
            addElement("me", true)
            addElement("nickName", true)
            addElement("rejected", true)
        }

    /**
     * Position 3 wraps NetworkProfileBadgeSerializer with nullable because badge is the only
     * element that can hold null. The other positions match the typed decode calls at the same
     * indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            NetworkProfileBadgeSerializer.nullable,
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer()
        )
    }

    /**
     * Reads each present element into a local and sets its bit in seenMask, then builds the object
     * once the input ends. For example, input with attendanceDays 12 and me true sets bits 1 and
     * 16, giving seenMask 17. level becomes 0, levelImageUrl and nickname are empty, badge is null
     * and isRejected is false.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunityAttendanceRanking {
        val composite = decoder.beginStructure(descriptor)
        var reading = 1
        var attendanceDays = 0
        var levelImageUrl: String? = null
        // Bit n is set once element n has been read from the input.
        var seenMask = 0
        var isMine = false
        var nickname: String? = null
        var badge: NetworkProfileBadge? = null
        var isRejected = false
        var level = 0

        // decodeElementIndex returns -1 when the structure ends, and any index above 6 throws
        // UnknownFieldException.
        while (reading != 0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = 0
                0 -> {
                    attendanceDays = composite.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    level = composite.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    levelImageUrl = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // The nullable decode accepts an explicit null from the input. In that case
                    // bit 8 is still set and badge stays null, the same result as an absent
                    // element.
                    badge = composite.decodeNullableSerializableElement(descriptor, 3, NetworkProfileBadgeSerializer, badge)
                    seenMask = seenMask or 8
                }
                4 -> {
                    isMine = composite.decodeBooleanElement(descriptor, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    nickname = composite.decodeStringElement(descriptor, 5)
                    seenMask = seenMask or 32
                }
                6 -> {
                    isRejected = composite.decodeBooleanElement(descriptor, 6)
                    seenMask = seenMask or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // A set bit selects the decoded local. The badge cast keeps the nullable type because a
        // present element can carry null.
        return NetworkCommunityAttendanceRanking(
            attendanceDays = if ((seenMask and 1) == 0) 0 else attendanceDays as Int,
            level = if ((seenMask and 2) == 0) 0 else level as Int,
            levelImageUrl = if ((seenMask and 4) == 0) "" else levelImageUrl as String,
            badge = if ((seenMask and 8) == 0) null else badge as NetworkProfileBadge?,
            isMine = if ((seenMask and 16) == 0) false else isMine as Boolean,
            nickname = if ((seenMask and 32) == 0) "" else nickname as String,
            isRejected = if ((seenMask and 64) == 0) false else isRejected as Boolean
)
    }

    /**
     * Writes elements 0 to 6 in order. Each is written only when shouldEncodeElementDefault is
     * true for its index or the property differs from the default deserialize would supply.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityAttendanceRanking) {
        val composite = encoder.beginStructure(descriptor)
        val shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor, 0)
        if (shouldEncodeElementDefault || value.attendanceDays != 0) {
            composite.encodeIntElement(descriptor, 0, value.attendanceDays)
        }
        val shouldEncodeElementDefault2 = composite.shouldEncodeElementDefault(descriptor, 1)
        if (shouldEncodeElementDefault2 || value.level != 0) {
            composite.encodeIntElement(descriptor, 1, value.level)
        }
        val shouldEncodeElementDefault3 = composite.shouldEncodeElementDefault(descriptor, 2)
        if (shouldEncodeElementDefault3 || value.levelImageUrl != "") {
            composite.encodeStringElement(descriptor, 2, value.levelImageUrl)
        }
        val shouldEncodeElementDefault4 = composite.shouldEncodeElementDefault(descriptor, 3)
        // A null badge is skipped unless defaults are forced; when they are, the nullable encode
        // call writes the null explicitly.
        if (shouldEncodeElementDefault4 || value.badge != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, NetworkProfileBadgeSerializer, value.badge)
        }
        val shouldEncodeElementDefault5 = composite.shouldEncodeElementDefault(descriptor, 4)
        // Both Booleans default to false, so isMine and isRejected are written when true and
        // omitted when false unless defaults are forced.
        if (shouldEncodeElementDefault5 || value.isMine) {
            composite.encodeBooleanElement(descriptor, 4, value.isMine)
        }
        val shouldEncodeElementDefault6 = composite.shouldEncodeElementDefault(descriptor, 5)
        if (shouldEncodeElementDefault6 || value.nickname != "") {
            composite.encodeStringElement(descriptor, 5, value.nickname)
        }
        val shouldEncodeElementDefault7 = composite.shouldEncodeElementDefault(descriptor, 6)
        if (shouldEncodeElementDefault7 || value.isRejected) {
            composite.encodeBooleanElement(descriptor, 6, value.isRejected)
        }
        composite.endStructure(descriptor)
    }
}
