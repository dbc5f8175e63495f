/*
 * Converts NetworkCommunityMemberItem to and from a fifteen-element structure covering member id,
 * grade, join and status times, profile text, level, badge, country, vote count, two flags and a
 * cursor. The descriptor fixes each element's name and index, and childSerializers lists the
 * matching serializers in the same order. deserialize and serialize both switch on those indexes.
 * Decoding records each element it sees in a bitmask and substitutes a fixed default for every
 * missing one. Encoding omits each value equal to that same default unless the format asks for
 * defaults, so an omitted element decodes back to what was left out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.datetime.Instant

@OptIn(InternalSerializationApi::class)
public object NetworkCommunityMemberItemSerializer : GeneratedSerializer<NetworkCommunityMemberItem> {
    /**
     * All fifteen elements are optional, so any subset may appear in the input. Element 11 is
     * named galnenorCount in the serialized form, but it is read into and written from the
     * voteCount property.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityMemberItem", this, 15).apply {
            addElement("memberId", true)
            addElement("grade", true)
            addElement("joinTime", true)
            addElement("status", true)
            addElement("statusChangeTime", true)
            addElement("nickName", true)
            addElement("profileImage", true)
            addElement("level", true)
            addElement("levelImage", true)
            addElement("badge", true)
            addElement("countryId", true)
            addElement("galnenorCount", true)
            addElement("beManager", true)
            addElement("mine", true)
            addElement("cursor", true)
        }

    /**
     * Entries follow element-index order. Index 9 is the only nullable entry, matching badge as
     * the only element decoded and encoded with the nullable calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        NetworkCommunityMemberGradeSerializer,
        InstantSerializer,
        NetworkCommunityMemberStateSerializer,
        InstantSerializer,
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        NetworkProfileBadgeSerializer.nullable,
        Long.serializer(),
        Long.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkCommunityMemberItem {
        return decoder.decodeStructure(descriptor) {
            // Each decoded element sets its bit; the constructor fills in defaults for the unset ones
            var _mask0 = 0
            // Primitive slots start at zero values and object slots at null. None of these
            // starting values reaches the constructor, because a slot is used only after its bit
            // is set.
            var memberId = 0L
            var grade: MemberGrade? = null
            var joinTime: DateTime? = null
            var status: JoinStatus? = null
            var statusChangeTime: DateTime? = null
            var nickName: String? = null
            var profileImage: String? = null
            var level = 0
            var levelImage: String? = null
            var badge: NetworkProfileBadge? = null
            var countryId = 0L
            var galnenorCount = 0L
            var beManager = false
            var mine = false
            var cursor: String? = null
            // index keeps the last element index returned, so the else branch can report it in
            // UnknownFieldException.
            var index = CompositeDecoder.DECODE_DONE

            loop@ while (true) {
                // decodeElementIndex yields indexes in whatever order the input supplies the
                // elements. Any index outside 0 to 14 ends decoding with UnknownFieldException.
                when (decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        memberId = decodeLongElement(descriptor, 0)
                        _mask0 = _mask0 or (1 shl 0)
                    }

                    1 -> {
                        // grade and status go through the project's grade and state serializers,
                        // while the timestamps at indexes 2 and 4 both use InstantSerializer.
                        grade = decodeSerializableElement(descriptor, 1, NetworkCommunityMemberGradeSerializer, grade)
                        _mask0 = _mask0 or (1 shl 1)
                    }

                    2 -> {
                        joinTime = decodeSerializableElement(descriptor, 2, InstantSerializer, joinTime)
                        _mask0 = _mask0 or (1 shl 2)
                    }

                    3 -> {
                        status = decodeSerializableElement(descriptor, 3, NetworkCommunityMemberStateSerializer, status)
                        _mask0 = _mask0 or (1 shl 3)
                    }

                    4 -> {
                        statusChangeTime = decodeSerializableElement(descriptor, 4, InstantSerializer, statusChangeTime)
                        _mask0 = _mask0 or (1 shl 4)
                    }

                    5 -> {
                        nickName = decodeStringElement(descriptor, 5)
                        _mask0 = _mask0 or (1 shl 5)
                    }

                    6 -> {
                        profileImage = decodeStringElement(descriptor, 6)
                        _mask0 = _mask0 or (1 shl 6)
                    }

                    7 -> {
                        level = decodeIntElement(descriptor, 7)
                        _mask0 = _mask0 or (1 shl 7)
                    }

                    8 -> {
                        levelImage = decodeStringElement(descriptor, 8)
                        _mask0 = _mask0 or (1 shl 8)
                    }

                    9 -> {
                        // The nullable call accepts an explicit null badge. That still sets bit 9
                        // and yields null, the same result as omitting the badge.
                        badge = decodeNullableSerializableElement(descriptor, 9, NetworkProfileBadgeSerializer, badge)
                        _mask0 = _mask0 or (1 shl 9)
                    }

                    10 -> {
                        countryId = decodeLongElement(descriptor, 10)
                        _mask0 = _mask0 or (1 shl 10)
                    }

                    11 -> {
                        // The value read for galnenorCount is held under that name here and handed
                        // to the constructor as voteCount.
                        galnenorCount = decodeLongElement(descriptor, 11)
                        _mask0 = _mask0 or (1 shl 11)
                    }

                    12 -> {
                        beManager = decodeBooleanElement(descriptor, 12)
                        _mask0 = _mask0 or (1 shl 12)
                    }

                    13 -> {
                        mine = decodeBooleanElement(descriptor, 13)
                        _mask0 = _mask0 or (1 shl 13)
                    }

                    14 -> {
                        cursor = decodeStringElement(descriptor, 14)
                        _mask0 = _mask0 or (1 shl 14)
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            // Each bit is tested by its power of two, from 1 for index 0 up to 16384 for index 14.
            // Example: input holding only memberId 7 and level 3 gives mask 1 + 128 = 129.
            // memberId is then 7 and level is 3, grade is MemberGrade.Guest, both times are
            // ZeroIds.zeroId, strings are empty, countryId is -1, and counts and flags are 0 or
            // false. For every element except badge, a set bit means its slot was assigned a
            // non-null value, so the casts hold.
            NetworkCommunityMemberItem(
            memberId = if ((_mask0 and 1) == 0) -1L else memberId as Long,
            grade = if ((_mask0 and 2) == 0) MemberGrade.Guest else grade as MemberGrade,
            joinTime = if ((_mask0 and 4) == 0) ZeroIds.zeroId else joinTime as Instant,
            status = if ((_mask0 and 8) == 0) JoinStatus.Waiting else status as JoinStatus,
            statusChangeTime = if ((_mask0 and 16) == 0) ZeroIds.zeroId else statusChangeTime as Instant,
            nickName = if ((_mask0 and 32) == 0) "" else nickName as String,
            profileImage = if ((_mask0 and 64) == 0) "" else profileImage as String,
            level = if ((_mask0 and 128) == 0) 0 else level as Int,
            levelImage = if ((_mask0 and 256) == 0) "" else levelImage as String,
            badge = if ((_mask0 and 512) == 0) null else badge as NetworkProfileBadge?,
            countryId = if ((_mask0 and 1024) == 0) -1L else countryId as Long,
            voteCount = if ((_mask0 and 2048) == 0) 0L else galnenorCount as Long,
            beManager = if ((_mask0 and 4096) == 0) false else beManager as Boolean,
            mine = if ((_mask0 and 8192) == 0) false else mine as Boolean,
            cursor = if ((_mask0 and 16384) == 0) "" else cursor as String
)
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityMemberItem) {
        encoder.encodeStructure(descriptor) {
            // Each element below is written when the format requests defaults or when its value
            // differs from the default deserialize substitutes. With defaults off, a member whose
            // only non-default values are memberId 7 and level 3 produces just those two elements.
            if (shouldEncodeElementDefault(descriptor, 0) || value.memberId != -1L) {
                encodeLongElement(descriptor, 0, value.memberId)
            }

            if (shouldEncodeElementDefault(descriptor, 1) || value.grade != MemberGrade.Guest) {
                encodeSerializableElement(descriptor, 1, NetworkCommunityMemberGradeSerializer, value.grade)
            }

            // Timestamps are compared with ZeroIds.zeroId, the same value deserialize fills in for
            // missing times, so a default time survives a round trip by being omitted.
            if (shouldEncodeElementDefault(descriptor, 2) || value.joinTime != ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 2, InstantSerializer, value.joinTime)
            }

            if (shouldEncodeElementDefault(descriptor, 3) || value.status != JoinStatus.Waiting) {
                encodeSerializableElement(descriptor, 3, NetworkCommunityMemberStateSerializer, value.status)
            }

            if (shouldEncodeElementDefault(descriptor, 4) || value.statusChangeTime != ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 4, InstantSerializer, value.statusChangeTime)
            }

            if (shouldEncodeElementDefault(descriptor, 5) || value.nickName != "") {
                encodeStringElement(descriptor, 5, value.nickName)
            }

            if (shouldEncodeElementDefault(descriptor, 6) || value.profileImage != "") {
                encodeStringElement(descriptor, 6, value.profileImage)
            }

            if (shouldEncodeElementDefault(descriptor, 7) || value.level != 0) {
                encodeIntElement(descriptor, 7, value.level)
            }

            if (shouldEncodeElementDefault(descriptor, 8) || value.levelImage != "") {
                encodeStringElement(descriptor, 8, value.levelImage)
            }

            // A null badge is skipped unless defaults are requested. In that case the nullable
            // encoder writes the null explicitly.
            if (shouldEncodeElementDefault(descriptor, 9) || value.badge != null) {
                encodeNullableSerializableElement(descriptor, 9, NetworkProfileBadgeSerializer, value.badge)
            }

            if (shouldEncodeElementDefault(descriptor, 10) || value.countryId != -1L) {
                encodeLongElement(descriptor, 10, value.countryId)
            }

            // voteCount is written under the galnenorCount element at index 11.
            if (shouldEncodeElementDefault(descriptor, 11) || value.voteCount != 0L) {
                encodeLongElement(descriptor, 11, value.voteCount)
            }

            // Both booleans default to false, so with defaults off only a true beManager or mine
            // is written.
            if (shouldEncodeElementDefault(descriptor, 12) || value.beManager) {
                encodeBooleanElement(descriptor, 12, value.beManager)
            }

            if (shouldEncodeElementDefault(descriptor, 13) || value.mine) {
                encodeBooleanElement(descriptor, 13, value.mine)
            }

            // An empty cursor is omitted by the same rule as the other strings.
            if (shouldEncodeElementDefault(descriptor, 14) || value.cursor != "") {
                encodeStringElement(descriptor, 14, value.cursor)
            }
        }
    }
}
