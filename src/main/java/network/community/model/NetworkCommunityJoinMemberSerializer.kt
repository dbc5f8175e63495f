/*
 * Reads and writes NetworkCommunityJoinMember as a structure of twelve optional elements covering
 * ids, grade, join and status-change times, a manager flag, level, country and a count. Grade and
 * status go through their own serializers, joinTime through NullableInstantSerializer and
 * statusChangeTime through InstantSerializer. deserialize gathers elements in any order and sets
 * one bit of a twelve-bit mask for each element read. After endStructure it fills each missing
 * element from the matching DEFAULT_ constant on NetworkCommunityJoinMember. serialize compares
 * each property with a fixed value and writes it only when it differs or when the encoder asks for
 * defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer
import serialization.NullableInstantSerializer
import kotlinx.datetime.Instant as DateTime

object NetworkCommunityJoinMemberSerializer : GeneratedSerializer<NetworkCommunityJoinMember> {

    /**
     * Indices 0 to 11 follow the addElement order and must stay aligned with childSerializers, the
     * decode branches and the encode calls; formats see the serial name given here, which differs
     * from this file's package.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.community.model.NetworkCommunityJoinMember",
            this,
            12
        ).apply {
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

    /**
     * Entries are in element index order; element 4 is the only one handled with the nullable
     * decode and encode calls, and all others use non-null ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        NetworkCommunityMemberGradeSerializer,
        NullableInstantSerializer,
        Boolean.serializer(),
        NetworkCommunityMemberStateSerializer,
        InstantSerializer,
        Int.serializer(),
        Long.serializer(),
        Long.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkCommunityJoinMember {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // Bit n of flags, from 0x001 up to 0x800, marks element n as read; for example input with
        // only id and level gives 0x001 or 0x100 = 0x101, which is 257, so the other ten
        // properties take their DEFAULT_ values.
        var flags = 0
        var id: Long = 0
        var communityId: Long = 0
        var memberId: Long = 0
        // grade, status and statusChangeTime start as null and are cast to non-null only when
        // their flag bit is set, so an absent element never reaches those casts.
        var grade: MemberGrade? = null
        var joinTime: DateTime? = null
        var beManager: Boolean = false
        var status: JoinStatus? = null
        var statusChangeTime: DateTime? = null
        var level: Int = 0
        var countryId: Long = 0
        var voteCount: Long = 0
        var mine: Boolean = false

        var loop = true

        while (loop) {
            // -1 means the decoder has no more elements; an index above 11 throws
            // UnknownFieldException.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                    flags = flags or 0x001
                }

                1 -> {
                    communityId = composite.decodeLongElement(descriptor, 1)
                    flags = flags or 0x002
                }

                2 -> {
                    memberId = composite.decodeLongElement(descriptor, 2)
                    flags = flags or 0x004

                }

                3 -> {
                    grade = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        NetworkCommunityMemberGradeSerializer,
                        grade
                    ) as MemberGrade
                    flags = flags or 0x008
                }

                4 -> {
                    // An explicit null joinTime in the input still sets bit 0x010, so the result
                    // keeps that null instead of DEFAULT_JOIN_TIME.
                    joinTime = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        NullableInstantSerializer,
                        joinTime
                    ) as DateTime?
                    flags = flags or 0x010
                }

                5 -> {
                    beManager = composite.decodeBooleanElement(descriptor, 5)
                    // 0x20 is the same bit, 32, that the return checks for beManager.
                    flags = flags or 0x20
                }

                6 -> {
                    status = composite.decodeSerializableElement(
                        descriptor,
                        6,
                        NetworkCommunityMemberStateSerializer,
                        status
                    ) as JoinStatus
                    flags = flags or 0x040

                }

                7 -> {
                    statusChangeTime = composite.decodeSerializableElement(
                        descriptor,
                        7,
                        InstantSerializer,
                        statusChangeTime
                    ) as DateTime
                    flags = flags or 0x080
                }

                8 -> {
                    level = composite.decodeIntElement(descriptor, 8)
                    flags = flags or 0x100
                }

                9 -> {
                    countryId = composite.decodeLongElement(descriptor, 9)
                    flags = flags or 0x200
                }

                10 -> {
                    // Element 10 is named galnenorCount on the wire but is held in voteCount here.
                    voteCount = composite.decodeLongElement(descriptor, 10)
                    flags = flags or 0x400
                }

                11 -> {
                    mine = composite.decodeBooleanElement(descriptor, 11)
                    flags = flags or 0x800
                }

                else -> throw UnknownFieldException(i)
            }
        }

        composite.endStructure(descriptor)

        // Each check uses the decimal form of the bit set above; for example flags and 1024 tests
        // the 0x400 set for element 10, so a missing galnenorCount becomes DEFAULT_VOTE_COUNT.
        return NetworkCommunityJoinMember(
            id = if ((flags and 1) == 0) NetworkCommunityJoinMember.DEFAULT_ID else id as Long,
            communityId = if ((flags and 2) == 0) NetworkCommunityJoinMember.DEFAULT_COMMUNITY_ID else communityId as Long,
            memberId = if ((flags and 4) == 0) NetworkCommunityJoinMember.DEFAULT_MEMBER_ID else memberId as Long,
            grade = if ((flags and 8) == 0) NetworkCommunityJoinMember.DEFAULT_MEMBER_GRADE else grade as MemberGrade,
            joinTime = if ((flags and 16) == 0) NetworkCommunityJoinMember.DEFAULT_JOIN_TIME else joinTime as DateTime?,
            beManager = if ((flags and 32) == 0) NetworkCommunityJoinMember.DEFAULT_BE_MANAGER else beManager as Boolean,
            status = if ((flags and 64) == 0) NetworkCommunityJoinMember.DEFAULT_STATUS else status as JoinStatus,
            statusChangeTime = if ((flags and 128) == 0) NetworkCommunityJoinMember.DEFAULT_STATUS_CHANGE_TIME else statusChangeTime as DateTime,
            level = if ((flags and 256) == 0) NetworkCommunityJoinMember.DEFAULT_LEVEL else level as Int,
            countryId = if ((flags and 512) == 0) NetworkCommunityJoinMember.DEFAULT_COUNTRY_ID else countryId as Long,
            voteCount = if ((flags and 1024) == 0) NetworkCommunityJoinMember.DEFAULT_VOTE_COUNT else voteCount as Long,
            mine = if ((flags and 2048) == 0) NetworkCommunityJoinMember.DEFAULT_MINE else mine as Boolean
)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityJoinMember) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        var flag = composite.shouldEncodeElementDefault(descriptor, 0)
        val id = value.id

        // -1 is treated as the unset value for id, and likewise for communityId, memberId and
        // countryId below; any other id, including 0, is written.
        if (flag || id != -1L) {
            composite.encodeLongElement(descriptor, 0, id)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 1)
        val communityId = value.communityId

        if (flag || communityId != -1L) {
            composite.encodeLongElement(descriptor, 1, communityId)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 2)
        val memberId = value.memberId

        if (flag || memberId != -1L) {
            composite.encodeLongElement(descriptor, 2, memberId)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 3)
        val grade = value.grade

        // MemberGrade.Guest is the default compared here, so a Guest grade is written only when
        // the encoder asks for defaults.
        if (flag || grade != MemberGrade.Guest) {
            composite.encodeSerializableElement(
                descriptor,
                3,
                NetworkCommunityMemberGradeSerializer,
                grade
            )
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 4)
        val joinTime = value.joinTime

        // A null joinTime is skipped unless defaults are forced, in which case
        // encodeNullableSerializableElement writes the null.
        if (flag || joinTime != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                NullableInstantSerializer,
                joinTime
            )
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 5)
        // False is the default for beManager, so only true is written unless defaults are forced.
        val beManager = value.beManager

        if (flag || beManager) {
            composite.encodeBooleanElement(descriptor, 5, beManager)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 6)
        val status = value.status

        // JoinStatus.Waiting is treated as the default status and is left out unless defaults are
        // forced.
        if (flag || status != JoinStatus.Waiting) {
            composite.encodeSerializableElement(
                descriptor,
                6,
                NetworkCommunityMemberStateSerializer,
                status
            )
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 7)
        val statusChangeTime = value.statusChangeTime

        // statusChangeTime is compared with ZeroIds.zeroId by equals and is written only when it
        // differs or defaults are forced.
        if (flag || statusChangeTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(
                descriptor,
                7,
                InstantSerializer,
                statusChangeTime
            )
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 8)
        val level = value.level

        // A level of 0 is left out; for example level 3 is written as an int at index 8.
        if (flag || level != 0) {
            composite.encodeIntElement(descriptor, 8, level)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 9)
        val countryId = value.countryId

        if (flag || countryId != -1L) {
            composite.encodeLongElement(descriptor, 9, countryId)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 10)
        val voteCount = value.voteCount

        // voteCount is written under the wire name galnenorCount at index 10, and only when it is
        // nonzero or defaults are forced.
        if (flag || voteCount != 0L) {
            composite.encodeLongElement(descriptor, 10, voteCount)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 11)
        val mine = value.mine

        if (flag || mine != true) {
            composite.encodeBooleanElement(descriptor, 11, mine)
        }

        // endStructure closes the structure opened by beginStructure and has to run even when
        // every one of the twelve elements was skipped.
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
