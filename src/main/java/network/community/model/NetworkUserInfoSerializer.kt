/*
 * Converts NetworkUserInfo to and from a structured format through 23 optional keys at fixed
 * indices 0 to 22. serialize leaves out any property equal to its default unless the format asks
 * for defaults. deserialize accepts keys in any order, tracks which ones arrived in a single Int
 * bit mask and fills the rest with those same defaults. Two properties, joinTime and badge, are
 * nullable with null as their default, and grade and status go through their own serializers. The
 * descriptor, childSerializers, serialize and deserialize all rely on one index order, so a
 * property must be added, removed or moved in all four at once.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import ids.ZeroIds
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.InstantSerializer
import serialization.NullableInstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [NetworkUserInfo]. A property equal to its default value is only
 * written when the format asks for defaults.
 */
object NetworkUserInfoSerializer : GeneratedSerializer<NetworkUserInfo> {
    /**
     * This object is passed as the generated serializer, so the descriptor draws element
     * descriptors from childSerializers by position. The count 23 must equal the number of
     * addElement calls below.
     */
    private val pluginDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkUserInfo", this, 23).also {
            // Every key is marked optional, so any subset of the 23 keys, even an empty one,
            // decodes without error.
            it.addElement("id", true)
            it.addElement("communityId", true)
            // grade is at index 2 and status at index 4; both are handled by their own serializers
            // in all three places below.
            it.addElement("grade", true)
            it.addElement("joinTime", true)
            it.addElement("status", true)
            it.addElement("statusChangeTime", true)
            it.addElement("level", true)
            it.addElement("mine", true)
            it.addElement("nickName", true)
            it.addElement("profileImage", true)
            it.addElement("levelImage", true)
            it.addElement("badge", true)
            it.addElement("countryId", true)
            it.addElement("countryName", true)
            it.addElement("celebId", true)
            it.addElement("celebName", true)
            it.addElement("celebThumbnail", true)
            // The key "galnenorCount" carries voteCount. Keep the key as it is when renaming either
            // side.
            it.addElement("galnenorCount", true)
            it.addElement("beManager", true)
            it.addElement("hasReport", true)
            it.addElement("userId", true)
            it.addElement("isDrop", true)
            it.addElement("isWithdrawn", true)
        }

    /**
     * Entry i must describe key i. joinTime at index 3 uses NullableInstantSerializer and badge at
     * index 11 uses the badge serializer wrapped with nullable, so their element descriptors admit
     * null. statusChangeTime at index 5 uses the plain InstantSerializer because it cannot be
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableInstantSerializer = NullableInstantSerializer
        val nullableBadgeSerializer = NetworkProfileBadgeSerializer.nullable
        return arrayOf(
            Long.serializer(), // memberId
            Long.serializer(), // communityId
            NetworkCommunityMemberGradeSerializer, // grade
            nullableInstantSerializer, // joinTime
            NetworkCommunityMemberStateSerializer, // status
            InstantSerializer, // statusChangeTime
            Int.serializer(), // level
            Boolean.serializer(), // mine
            String.serializer(), // nickName
            String.serializer(), // profileImage
            String.serializer(), // levelImage
            nullableBadgeSerializer, // badge
            Long.serializer(), // countryId
            String.serializer(), // countryName
            Long.serializer(), // celebId
            String.serializer(), // celebName
            String.serializer(), // celebThumbnail
            Long.serializer(), // voteCount
            Boolean.serializer(), // beManager
            Boolean.serializer(), // hasReport
            Long.serializer(), // userId
            Boolean.serializer(), // isDrop
            Boolean.serializer(), // isWithdrawn
        )
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    override fun serialize(
        encoder: Encoder,
        value: NetworkUserInfo,
    ) {
        val output = encoder.beginStructure(pluginDescriptor)
        // Each line below writes element i only when the format wants defaults or the value
        // differs from its default. For example, communityId -1 is dropped while 42 is written.
        // The defaults tested here must match the ones in deserialize's constructor call.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 0) || value.id != -1L) output.encodeLongElement(pluginDescriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 1) || value.communityId != -1L) output.encodeLongElement(pluginDescriptor, 1, value.communityId)
        // grade is compared with MemberGrade.Guest using !=, so only a grade equal to it is
        // omitted. Status is tested the same way against JoinStatus.Waiting.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 2) || value.grade != MemberGrade.Guest) output.encodeSerializableElement(pluginDescriptor, 2, NetworkCommunityMemberGradeSerializer, value.grade)
        // joinTime defaults to null. A null value is left out, or written as an explicit null when
        // defaults are requested, and decode turns both cases back into null.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 3) || value.joinTime != null) output.encodeNullableSerializableElement(pluginDescriptor, 3, NullableInstantSerializer, value.joinTime)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 4) || value.status != JoinStatus.Waiting) output.encodeSerializableElement(pluginDescriptor, 4, NetworkCommunityMemberStateSerializer, value.status)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 5) || value.statusChangeTime != ZeroIds.zeroId) output.encodeSerializableElement(pluginDescriptor, 5, InstantSerializer, value.statusChangeTime)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 6) || value.level != 0) output.encodeIntElement(pluginDescriptor, 6, value.level)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 7) || value.mine != false) output.encodeBooleanElement(pluginDescriptor, 7, value.mine)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 8) || value.nickName != "") output.encodeStringElement(pluginDescriptor, 8, value.nickName)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 9) || value.profileImage != "") output.encodeStringElement(pluginDescriptor, 9, value.profileImage)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 10) || value.levelImage != "") output.encodeStringElement(pluginDescriptor, 10, value.levelImage)
        // The badge goes through the non-null badge serializer because
        // encodeNullableSerializableElement writes the null case itself.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 11) || value.badge != null) output.encodeNullableSerializableElement(pluginDescriptor, 11, NetworkProfileBadgeSerializer, value.badge)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 12) || value.countryId != -1L) output.encodeLongElement(pluginDescriptor, 12, value.countryId)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 13) || value.countryName != "") output.encodeStringElement(pluginDescriptor, 13, value.countryName)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 14) || value.celebId != -1L) output.encodeLongElement(pluginDescriptor, 14, value.celebId)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 15) || value.celebName != "") output.encodeStringElement(pluginDescriptor, 15, value.celebName)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 16) || value.celebThumbnail != "") output.encodeStringElement(pluginDescriptor, 16, value.celebThumbnail)
        // voteCount sits at index 17 and is written under the key galnenorCount.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 17) || value.voteCount != 0L) output.encodeLongElement(pluginDescriptor, 17, value.voteCount)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 18) || value.beManager != false) output.encodeBooleanElement(pluginDescriptor, 18, value.beManager)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 19) || value.hasReport != false) output.encodeBooleanElement(pluginDescriptor, 19, value.hasReport)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 20) || value.userId != -1L) output.encodeLongElement(pluginDescriptor, 20, value.userId)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 21) || value.isDrop != false) output.encodeBooleanElement(pluginDescriptor, 21, value.isDrop)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 22) || value.isWithdrawn != false) output.encodeBooleanElement(pluginDescriptor, 22, value.isWithdrawn)
        // endStructure closes the object after index 22, the last element.
        output.endStructure(pluginDescriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkUserInfo {
        // Element i sets bit 1 shl i, so isWithdrawn at index 22 sets 4194304. An Int has 32 bits,
        // so all 23 flags fit in this one mask.
        var bitMask0 = 0
        // The initial values are placeholders that are read only when the matching bit is set. The
        // locals for grade, status and statusChangeTime are nullable just so they can start as
        // null.
        var local0: Long = 0L
        var local1: Long = 0L
        var local2: MemberGrade? = null
        var local3: DateTime? = null
        var local4: JoinStatus? = null
        var local5: DateTime? = null
        var local6: Int = 0
        var local7: Boolean = false
        var local8: String = ""
        var local9: String = ""
        var local10: String = ""
        var local11: NetworkProfileBadge? = null
        var local12: Long = 0L
        var local13: String = ""
        var local14: Long = 0L
        var local15: String = ""
        var local16: String = ""
        var local17: Long = 0L
        var local18: Boolean = false
        var local19: Boolean = false
        var local20: Long = 0L
        var local21: Boolean = false
        var local22: Boolean = false
        val input = decoder.beginStructure(pluginDescriptor)
        loop@ while (true) {
            // Keys arrive in input order until DECODE_DONE. A repeated key overwrites the previous
            // value, and any index above 22 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(pluginDescriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeLongElement(pluginDescriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeLongElement(pluginDescriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    // The grade already read for this key, if any, is passed as the previous
                    // value.
                    local2 = input.decodeSerializableElement(pluginDescriptor, 2, NetworkCommunityMemberGradeSerializer, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    // An explicit null still sets bit 8, which gives the same null as an absent
                    // key.
                    local3 = input.decodeNullableSerializableElement(pluginDescriptor, 3, NullableInstantSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeSerializableElement(pluginDescriptor, 4, NetworkCommunityMemberStateSerializer, local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    // statusChangeTime is decoded as non-null, and the cast in the constructor
                    // call relies on that once bit 32 is set.
                    local5 = input.decodeSerializableElement(pluginDescriptor, 5, InstantSerializer, local5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = input.decodeIntElement(pluginDescriptor, 6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = input.decodeBooleanElement(pluginDescriptor, 7)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local8 = input.decodeStringElement(pluginDescriptor, 8)
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    local9 = input.decodeStringElement(pluginDescriptor, 9)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    local10 = input.decodeStringElement(pluginDescriptor, 10)
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    // This uses the non-null badge serializer; the nullable decode call itself
                    // returns null when the input holds null.
                    local11 = input.decodeNullableSerializableElement(pluginDescriptor, 11, NetworkProfileBadgeSerializer, local11)
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    local12 = input.decodeLongElement(pluginDescriptor, 12)
                    bitMask0 = bitMask0 or 4096
                }
                13 -> {
                    local13 = input.decodeStringElement(pluginDescriptor, 13)
                    bitMask0 = bitMask0 or 8192
                }
                14 -> {
                    local14 = input.decodeLongElement(pluginDescriptor, 14)
                    bitMask0 = bitMask0 or 16384
                }
                15 -> {
                    local15 = input.decodeStringElement(pluginDescriptor, 15)
                    bitMask0 = bitMask0 or 32768
                }
                16 -> {
                    local16 = input.decodeStringElement(pluginDescriptor, 16)
                    bitMask0 = bitMask0 or 65536
                }
                17 -> {
                    // Index 17 sets bit 131072, which is 1 shl 17.
                    local17 = input.decodeLongElement(pluginDescriptor, 17)
                    bitMask0 = bitMask0 or 131072
                }
                18 -> {
                    local18 = input.decodeBooleanElement(pluginDescriptor, 18)
                    bitMask0 = bitMask0 or 262144
                }
                19 -> {
                    local19 = input.decodeBooleanElement(pluginDescriptor, 19)
                    bitMask0 = bitMask0 or 524288
                }
                20 -> {
                    local20 = input.decodeLongElement(pluginDescriptor, 20)
                    bitMask0 = bitMask0 or 1048576
                }
                21 -> {
                    local21 = input.decodeBooleanElement(pluginDescriptor, 21)
                    bitMask0 = bitMask0 or 2097152
                }
                22 -> {
                    local22 = input.decodeBooleanElement(pluginDescriptor, 22)
                    bitMask0 = bitMask0 or 4194304
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, once every key has been consumed.
        input.endStructure(pluginDescriptor)
        // Each clear bit picks the default that serialize tests against. If only mine (bit 128)
        // and nickName (bit 256) arrived, bitMask0 is 384 and every other property takes its
        // default, such as id -1, grade MemberGrade.Guest and joinTime null. The literal -1 is
        // accepted for the Long properties because the expected type is Long.
        return NetworkUserInfo(
            id = if ((bitMask0 and 1) == 0) -1 else local0 as Long,
            communityId = if ((bitMask0 and 2) == 0) -1 else local1 as Long,
            grade = if ((bitMask0 and 4) == 0) MemberGrade.Guest else local2 as MemberGrade,
            joinTime = if ((bitMask0 and 8) == 0) null else local3 as DateTime?,
            status = if ((bitMask0 and 16) == 0) JoinStatus.Waiting else local4 as JoinStatus,
            statusChangeTime = if ((bitMask0 and 32) == 0) ZeroIds.zeroId else local5 as DateTime,
            level = if ((bitMask0 and 64) == 0) 0 else local6 as Int,
            mine = if ((bitMask0 and 128) == 0) false else local7 as Boolean,
            nickName = if ((bitMask0 and 256) == 0) "" else local8 as String,
            profileImage = if ((bitMask0 and 512) == 0) "" else local9 as String,
            levelImage = if ((bitMask0 and 1024) == 0) "" else local10 as String,
            badge = if ((bitMask0 and 2048) == 0) null else local11 as NetworkProfileBadge?,
            countryId = if ((bitMask0 and 4096) == 0) -1 else local12 as Long,
            countryName = if ((bitMask0 and 8192) == 0) "" else local13 as String,
            celebId = if ((bitMask0 and 16384) == 0) -1 else local14 as Long,
            celebName = if ((bitMask0 and 32768) == 0) "" else local15 as String,
            celebThumbnail = if ((bitMask0 and 65536) == 0) "" else local16 as String,
            voteCount = if ((bitMask0 and 131072) == 0) 0 else local17 as Long,
            beManager = if ((bitMask0 and 262144) == 0) false else local18 as Boolean,
            hasReport = if ((bitMask0 and 524288) == 0) false else local19 as Boolean,
            userId = if ((bitMask0 and 1048576) == 0) -1 else local20 as Long,
            isDrop = if ((bitMask0 and 2097152) == 0) false else local21 as Boolean,
            isWithdrawn = if ((bitMask0 and 4194304) == 0) false else local22 as Boolean
)
    }
}
