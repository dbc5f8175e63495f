/*
 * Converts NetworkCommunityJoinMember to and from any kotlinx.serialization format as a
 * twelve-element structure of ids, grade, times, flags, level and counts. The descriptor fixes
 * each element's name and index 0..11, and serialize, the decode loop, the bit mask and
 * childSerializers must all agree on that order. Writing goes index by index and drops each value
 * that equals its default unless the format encodes defaults. Reading takes elements in any order
 * and passes the read values, plus a mask of which ones arrived, to the class's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import network.community.model.*

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer
import serialization.NullableInstantSerializer
import ids.ZeroIds

public object NetworkCommunityJoinMemberSerializer : GeneratedSerializer<NetworkCommunityJoinMember>
    {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityJoinMember",
            NetworkCommunityJoinMemberSerializer, 12).apply {
        // Every element is added as optional, so a decoder accepts input that omits any of them.
        addElement("id", true)
        addElement("communityId", true)
        addElement("memberId", true)
        addElement("grade", true)
        addElement("joinTime", true)
        addElement("beManager", true)
        addElement("status", true)
        addElement("statusChangeTime", true)
        addElement("level", true)
        addElement("countryId", true)
        addElement("galnenorCount", true)
        addElement("mine", true)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, `value`: NetworkCommunityJoinMember) {
        val output_ = encoder.beginStructure(descriptor)
        // Ids and countryId count as default at -1L. A member with id 5 and every other field at
        // its default writes only id when the format omits defaults.
        if (output_.shouldEncodeElementDefault(descriptor, 0) || `value`.id != -1L) {
            output_.encodeLongElement(descriptor, 0, `value`.id)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 1) || `value`.communityId != -1L) {
            output_.encodeLongElement(descriptor, 1, `value`.communityId)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 2) || `value`.memberId != -1L) {
            output_.encodeLongElement(descriptor, 2, `value`.memberId)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 3) || `value`.grade != MemberGrade.None) {
            output_.encodeSerializableElement(descriptor, 3, MemberGradeSerializer,
                    `value`.grade)
        }
        // joinTime is nullable, so only null counts as default, and it goes through the nullable
        // element call with NullableInstantSerializer.
        if (output_.shouldEncodeElementDefault(descriptor, 4) || `value`.joinTime != null) {
            output_.encodeNullableSerializableElement(descriptor, 4, NullableInstantSerializer,
                    `value`.joinTime)
        }
        // beManager is written only when true, so false counts as its default.
        if (output_.shouldEncodeElementDefault(descriptor, 5) || `value`.beManager) {
            output_.encodeBooleanElement(descriptor, 5, `value`.beManager)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 6) || `value`.status !=
                JoinStatus.Waiting) {
            output_.encodeSerializableElement(descriptor, 6,
                    NetworkCommunityMemberStateSerializer, `value`.status)
        }
        // A time equal to ZeroIds.zeroId is left out like any other default.
        if (output_.shouldEncodeElementDefault(descriptor, 7) || `value`.statusChangeTime !=
                ZeroIds.zeroId) {
            output_.encodeSerializableElement(descriptor, 7, InstantSerializer,
                    `value`.statusChangeTime)
        }
        // level is skipped when 0, and galnenorCount further down is skipped when 0L.
        if (output_.shouldEncodeElementDefault(descriptor, 8) || `value`.level != 0) {
            output_.encodeIntElement(descriptor, 8, `value`.level)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 9) || `value`.countryId != -1L) {
            output_.encodeLongElement(descriptor, 9, `value`.countryId)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 10) || `value`.galnenorCount != 0L) {
            output_.encodeLongElement(descriptor, 10, `value`.galnenorCount)
        }
        // mine works the other way round: it is written only when false, so true counts as its
        // default and a false value always appears in the output.
        if (output_.shouldEncodeElementDefault(descriptor, 11) || !`value`.mine) {
            output_.encodeBooleanElement(descriptor, 11, `value`.mine)
        }
        output_.endStructure(descriptor)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): NetworkCommunityJoinMember {
        val input = decoder.beginStructure(descriptor)
        // result is not used; elements are always read by index below
        input.decodeSequentially()
        // The locals start at null, 0 or false. Those starting values differ from the serialize
        // defaults (for example -1L for ids, true for mine), so only locals whose bit is set in
        // bitMask0 hold decoded data.
        var local_joinTime: DateTime? = null
        var local_grade: MemberGrade? = null
        var local_id = 0L
        var local_communityId = 0L
        var local_memberId = 0L
        var local_countryId = 0L
        var local_galnenorCount = 0L
        var local_beManager = false
        var local_level = 0
        var local_mine = false
        var local_status: JoinStatus? = null
        var local_statusChangeTime: DateTime? = null
        // bit n is set once element n has been read
        var bitMask0 = 0
        var decodeLoop = true
        // Elements are read in whatever order decodeElementIndex gives them until it returns -1. A
        // repeated primitive element overwrites the earlier value, and an index outside 0..11
        // throws UnknownFieldException.
        while (decodeLoop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decodeLoop = false
                0 -> {
                    local_id = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local_communityId = input.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local_memberId = input.decodeLongElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // Object elements pass the value already read as previousValue, so a repeated
                    // element is given what was decoded before.
                    local_grade = input.decodeSerializableElement(descriptor, 3,
                            MemberGradeSerializer, local_grade)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local_joinTime = input.decodeNullableSerializableElement(descriptor, 4,
                            NullableInstantSerializer, local_joinTime)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local_beManager = input.decodeBooleanElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    // status is declared as JoinStatus but is read and written with
                    // NetworkCommunityMemberStateSerializer, so both directions must keep using
                    // that serializer.
                    local_status = input.decodeSerializableElement(descriptor, 6,
                            NetworkCommunityMemberStateSerializer, local_status)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local_statusChangeTime = input.decodeSerializableElement(descriptor, 7,
                            InstantSerializer, local_statusChangeTime)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local_level = input.decodeIntElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local_countryId = input.decodeLongElement(descriptor, 9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    local_galnenorCount = input.decodeLongElement(descriptor, 10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    local_mine = input.decodeBooleanElement(descriptor, 11)
                    bitMask0 = bitMask0 or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments follow descriptor order after the mask. For example, input holding only id
        // and mine gives bitMask0 = 0x1 or 0x800 = 0x801, while every other local keeps its
        // starting value.
        return NetworkCommunityJoinMember(bitMask0, local_id, local_communityId, local_memberId,
                local_grade, local_joinTime, local_beManager, local_status, local_statusChangeTime,
                local_level, local_countryId, local_galnenorCount, local_mine)
    }

    /**
     * Entries are listed by element index, so entry 4 is the nullable instant serializer for
     * joinTime and entry 6 is the serializer for status.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer,
            LongSerializer, LongSerializer, MemberGradeSerializer,
            NullableInstantSerializer, BooleanSerializer,
            NetworkCommunityMemberStateSerializer,
            InstantSerializer, IntSerializer, LongSerializer,
            LongSerializer, BooleanSerializer)

    /**
     * The class has no type parameters, so this array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
