/*
 * Converts NetworkCommunityMember to and from a structured format as one object of 23 optional
 * elements, each keyed by its position in the descriptor. The descriptor fixes the element order,
 * and serialize, deserialize and childSerializers all use those same indices 0 to 22. On output,
 * an element is left out when it holds its default value, unless the format asks for defaults. On
 * input, the elements can arrive in any order, and a bit mask records which ones were present. The
 * mask and the decoded values are then passed to the model's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import network.community.model.*

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import nu.nullable
import serialization.InstantSerializer
import serialization.NullableInstantSerializer
import ids.ZeroIds
import app.date.t_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCommunityMemberSerializer : GeneratedSerializer<NetworkCommunityMember> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityMember", this, 23).apply {
            // The second argument marks the element optional, so input may omit it; the call order
            // sets the index, and id becomes index 0.
            addElement("id", true)
            addElement("communityId", true)
            addElement("memberId", true)
            addElement("grade", true)
            addElement("joinTime", true)
            addElement("status", true)
            addElement("statusChangeTime", true)
            addElement("level", true)
            addElement("mine", true)
            addElement("nickName", true)
            addElement("profileImage", true)
            addElement("levelImage", true)
            addElement("countryId", true)
            addElement("countryName", true)
            addElement("celebId", true)
            addElement("celebName", true)
            addElement("celebThumbnail", true)
            addElement("galnenorCount", true)
            addElement("beManager", true)
            addElement("hasReport", true)
            addElement("userId", true)
            addElement("isDrop", true)
            addElement("isWithdrawn", true)
        }

    /**
     * Elements are written in index order, each guarded by a comparison against that property's
     * default.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityMember) {
        with(encoder.beginStructure(descriptor)) {
            // The format can force defaults through shouldEncodeElementDefault; otherwise an id of
            // -1 is skipped, while an id of 5 is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) encodeLongElement(descriptor, 0, value.id)
            if (shouldEncodeElementDefault(descriptor, 1) || value.communityId != -1L) encodeLongElement(descriptor, 1, value.communityId)
            if (shouldEncodeElementDefault(descriptor, 2) || value.memberId != -1L) encodeLongElement(descriptor, 2, value.memberId)
            if (shouldEncodeElementDefault(descriptor, 3) || value.grade != MemberGrade.None) encodeSerializableElement(descriptor, 3, MemberGradeSerializer, value.grade)
            // joinTime is written only when it is non-null, through the nullable encode path.
            if (shouldEncodeElementDefault(descriptor, 4) || value.joinTime != null) encodeNullableSerializableElement(descriptor, 4, NullableInstantSerializer, value.joinTime)
            if (shouldEncodeElementDefault(descriptor, 5) || value.status != JoinStatus.Waiting) encodeSerializableElement(descriptor, 5, NetworkCommunityMemberStateSerializer, value.status)
            // statusChangeTime is omitted when it equals ZeroIds.zeroId, not when it is null.
            if (shouldEncodeElementDefault(descriptor, 6) || value.statusChangeTime != ZeroIds.zeroId) encodeSerializableElement(descriptor, 6, InstantSerializer, value.statusChangeTime)
            if (shouldEncodeElementDefault(descriptor, 7) || value.level != 0) encodeIntElement(descriptor, 7, value.level)
            // This check is inverted compared with the other booleans: mine is written only when
            // it is false, so a true value is left out.
            if (shouldEncodeElementDefault(descriptor, 8) || !value.mine) encodeBooleanElement(descriptor, 8, value.mine)
            if (shouldEncodeElementDefault(descriptor, 9) || value.nickName != "") encodeStringElement(descriptor, 9, value.nickName)
            if (shouldEncodeElementDefault(descriptor, 10) || value.profileImage != "") encodeStringElement(descriptor, 10, value.profileImage)
            if (shouldEncodeElementDefault(descriptor, 11) || value.levelImage != "") encodeStringElement(descriptor, 11, value.levelImage)
            if (shouldEncodeElementDefault(descriptor, 12) || value.countryId != -1L) encodeLongElement(descriptor, 12, value.countryId)
            if (shouldEncodeElementDefault(descriptor, 13) || value.countryName != "") encodeStringElement(descriptor, 13, value.countryName)
            if (shouldEncodeElementDefault(descriptor, 14) || value.celebId != -1L) encodeLongElement(descriptor, 14, value.celebId)
            if (shouldEncodeElementDefault(descriptor, 15) || value.celebName != "") encodeStringElement(descriptor, 15, value.celebName)
            if (shouldEncodeElementDefault(descriptor, 16) || value.celebThumbnail != "") encodeStringElement(descriptor, 16, value.celebThumbnail)
            if (shouldEncodeElementDefault(descriptor, 17) || value.galnenorCount != 0L) encodeLongElement(descriptor, 17, value.galnenorCount)
            // Indices 18 to 22 are written only when they are true; false values stay out of the
            // output.
            if (shouldEncodeElementDefault(descriptor, 18) || value.beManager) encodeBooleanElement(descriptor, 18, value.beManager)
            if (shouldEncodeElementDefault(descriptor, 19) || value.hasReport) encodeBooleanElement(descriptor, 19, value.hasReport)
            if (shouldEncodeElementDefault(descriptor, 20) || value.userId != -1L) encodeLongElement(descriptor, 20, value.userId)
            if (shouldEncodeElementDefault(descriptor, 21) || value.isDrop) encodeBooleanElement(descriptor, 21, value.isDrop)
            if (shouldEncodeElementDefault(descriptor, 22) || value.isWithdrawn) encodeBooleanElement(descriptor, 22, value.isWithdrawn)
            // endStructure must come after every element, or the format may leave the object
            // unclosed.
            endStructure(descriptor)
        }
    }

    /**
     * Fills one local per element, then builds the model from them.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunityMember {
        // bit mask of the elements read from the input
        var seen0 = 0
        // This is the loop flag; it stays true until the decoder reports the end of the object.
        var seen1 = true
        // Locals start at 0, false or null; an element that is absent from the input keeps this
        // starting value, and its bit stays clear in seen0.
        var local0: Long = 0
        var local1: Long = 0
        var local2: Long = 0
        var local3: MemberGrade? = null
        var local4: t_2? = null
        var local5: JoinStatus? = null
        var local6: t_2? = null
        var local7: Int = 0
        var local8: Boolean = false
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: Long = 0
        var local13: String? = null
        var local14: Long = 0
        var local15: String? = null
        var local16: String? = null
        var local17: Long = 0
        var local18: Boolean = false
        var local19: Boolean = false
        var local20: Long = 0
        var local21: Boolean = false
        var local22: Boolean = false
        with(decoder.beginStructure(descriptor)) {
            // The result of this call is not used, so the loop below always runs.
            decodeSequentially()
            while (seen1) {
                // decodeElementIndex returns the index of the next element in the input, or -1
                // once the object has no more elements.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> seen1 = false
                    // Each element sets bit 1 shl index; for example, input holding only id and
                    // nickName leaves seen0 at 0x1 or 0x200, which is 0x201.
                    0 -> { local0 = decodeLongElement(descriptor, 0); seen0 = seen0 or 0x1 }
                    1 -> { local1 = decodeLongElement(descriptor, 1); seen0 = seen0 or 0x2 }
                    2 -> { local2 = decodeLongElement(descriptor, 2); seen0 = seen0 or 0x4 }
                    // The current local3 is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available.
                    3 -> { local3 = decodeSerializableElement(descriptor, 3, MemberGradeSerializer, local3); seen0 = seen0 or 0x8 }
                    // This is the only nullable element; an explicit null is stored and its bit is
                    // still set.
                    4 -> { local4 = decodeNullableSerializableElement(descriptor, 4, NullableInstantSerializer, local4); seen0 = seen0 or 0x10 }
                    5 -> { local5 = decodeSerializableElement(descriptor, 5, NetworkCommunityMemberStateSerializer, local5); seen0 = seen0 or 0x20 }
                    6 -> { local6 = decodeSerializableElement(descriptor, 6, InstantSerializer, local6); seen0 = seen0 or 0x40 }
                    7 -> { local7 = decodeIntElement(descriptor, 7); seen0 = seen0 or 0x80 }
                    8 -> { local8 = decodeBooleanElement(descriptor, 8); seen0 = seen0 or 0x100 }
                    9 -> { local9 = decodeStringElement(descriptor, 9); seen0 = seen0 or 0x200 }
                    10 -> { local10 = decodeStringElement(descriptor, 10); seen0 = seen0 or 0x400 }
                    11 -> { local11 = decodeStringElement(descriptor, 11); seen0 = seen0 or 0x800 }
                    12 -> { local12 = decodeLongElement(descriptor, 12); seen0 = seen0 or 0x1000 }
                    13 -> { local13 = decodeStringElement(descriptor, 13); seen0 = seen0 or 0x2000 }
                    14 -> { local14 = decodeLongElement(descriptor, 14); seen0 = seen0 or 0x4000 }
                    15 -> { local15 = decodeStringElement(descriptor, 15); seen0 = seen0 or 0x8000 }
                    16 -> { local16 = decodeStringElement(descriptor, 16); seen0 = seen0 or 0x10000 }
                    17 -> { local17 = decodeLongElement(descriptor, 17); seen0 = seen0 or 0x20000 }
                    18 -> { local18 = decodeBooleanElement(descriptor, 18); seen0 = seen0 or 0x40000 }
                    19 -> { local19 = decodeBooleanElement(descriptor, 19); seen0 = seen0 or 0x80000 }
                    20 -> { local20 = decodeLongElement(descriptor, 20); seen0 = seen0 or 0x100000 }
                    21 -> { local21 = decodeBooleanElement(descriptor, 21); seen0 = seen0 or 0x200000 }
                    // Index 22 sets bit 0x400000, the highest bit used, so all 23 flags fit in one
                    // Int.
                    22 -> { local22 = decodeBooleanElement(descriptor, 22); seen0 = seen0 or 0x400000 }
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure lets the format check and consume the end of the object before the
            // result is built.
            endStructure(descriptor)
            // The mask comes first, followed by the 23 values in index order; a reordering here
            // would put values into the wrong properties.
            return NetworkCommunityMember(seen0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16, local17, local18, local19, local20, local21, local22)
        }
    }

    /**
     * Returns one serializer per element in index order. Index 4 uses the nullable form to match
     * joinTime, and index 6 uses the plain InstantSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, LongSerializer, LongSerializer, MemberGradeSerializer, NullableInstantSerializer.nullable, NetworkCommunityMemberStateSerializer, InstantSerializer, IntSerializer, BooleanSerializer, StringSerializer, StringSerializer, StringSerializer,
        LongSerializer, StringSerializer, LongSerializer, StringSerializer, StringSerializer, LongSerializer, BooleanSerializer, BooleanSerializer, LongSerializer, BooleanSerializer, BooleanSerializer)
}
