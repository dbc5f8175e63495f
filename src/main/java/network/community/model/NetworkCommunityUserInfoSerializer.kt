// PluginGeneratedSerialDescriptor, the primitive serializers and EMPTY_SERIALIZER_ARRAY are library-internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import ids.ZeroIds
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.InstantSerializer
import serialization.NullableInstantSerializer
import kotlinx.datetime.Instant as DateTime

/**
 * Serializer for NetworkCommunityUserInfo in which descriptor, childSerializers, deserialize and
 * serialize all address the same 23 elements by index. Adding, removing or reordering an element
 * therefore means editing all four in step. Element 18 carries the wire name galnenorCount but
 * fills the voteCount property.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityUserInfoSerializer : GeneratedSerializer<NetworkCommunityUserInfo> {
    /**
     * Element indices come from the order of the addElement calls, from 0 for id to 22 for
     * isWithdrawn, and the count 23 must equal the number of calls. Passing true marks each
     * element optional, so a format never demands a key, and deserialize keeps its local default
     * for any key that is absent.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityUserInfo", this, 23).apply {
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
            addElement("badge", true)
            addElement("countryId", true)
            addElement("countryName", true)
            addElement("celebId", true)
            addElement("celebName", true)
            addElement("celebThumbnail", true)
            addElement("galnenorCount", true)
            addElement("beManager", true)
            addElement("hasReport", true)
            addElement("isDrop", true)
            addElement("isWithdrawn", true)
        }

    /**
     * PluginGeneratedSerialDescriptor received this object as its generatedSerializer and reads
     * this array to build its element descriptors. Entry i must therefore handle the type of
     * element i, in the same order as the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableInstantSerializer = NullableInstantSerializer
        // Wrapping with nullable lets the badge entry describe the NetworkProfileBadge? property.
        // The calls in deserialize and serialize pass the plain serializer, because the nullable
        // element methods handle the null marker themselves.
        val nullableNetworkProfileBadgeSerializer = NetworkProfileBadgeSerializer.nullable

        return arrayOf(
            LongSerializer, // id
            LongSerializer, // communityId
            LongSerializer, // memberId
            NetworkCommunityMemberGradeSerializer, // grade
            nullableInstantSerializer, // joinTime
            NetworkCommunityMemberStateSerializer, // status
            InstantSerializer, // statusChangeTime
            IntSerializer, // level
            BooleanSerializer, // mine
            StringSerializer, // nickName
            StringSerializer, // profileImage
            StringSerializer, // levelImage
            nullableNetworkProfileBadgeSerializer, // badge
            LongSerializer, // countryId
            StringSerializer, // countryName
            LongSerializer, // celebId
            StringSerializer, // celebName
            StringSerializer, // celebThumbnail
            LongSerializer, // galnenorCount
            BooleanSerializer, // beManager
            BooleanSerializer, // hasReport
            BooleanSerializer, // isDrop
            BooleanSerializer, // isWithdrawn
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them, rather than in index order, so
     * input with keys in any order or with keys left out still decodes.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunityUserInfo {
        var structureDecoder = decoder.beginStructure(descriptor)

        // These starting values are the same defaults that serialize compares against before it
        // skips an element. An element left out by serialize therefore comes back here with the
        // value it had.
        var id: Long = -1
        var communityId: Long = -1
        var memberId: Long = -1
        var grade: MemberGrade = MemberGrade.Guest
        var joinTime: DateTime? = null
        var status: JoinStatus = JoinStatus.Waiting
        var statusChangeTime: DateTime = ZeroIds.zeroId
        var level: Int = 0
        var mine: Boolean = false
        var nickName: String = ""
        var profileImage: String = ""
        var levelImage: String = ""
        var badge: NetworkProfileBadge? = null
        var countryId: Long = -1
        var countryName: String = ""
        var celebId: Long = -1
        var celebName: String = ""
        var celebThumbnail: String = ""
        var galnenorCount: Long = 0
        var beManager: Boolean = false
        var hasReport: Boolean = false
        var isDrop: Boolean = false
        var isWithdrawn: Boolean = false

        // Example: the input {"id":7,"mine":true,"galnenorCount":3} yields indices 0, 8 and 18 and
        // then DECODE_DONE. The result has id 7, mine true and voteCount 3, while memberId stays
        // -1, grade stays Guest and every other field keeps its default.
        var index = 0
        while (true) {
            // If a key repeats, its index comes back again and the later value overwrites the
            // earlier one.
            index = structureDecoder.decodeElementIndex(descriptor)

            when (index) {
                0 -> id = structureDecoder.decodeLongElement(descriptor, index)
                1 -> communityId = structureDecoder.decodeLongElement(descriptor, index)
                2 -> memberId = structureDecoder.decodeLongElement(descriptor, index)
                // The current grade is passed as the previous value, which the decoder may use
                // when an element appears more than once.
                3 -> grade = structureDecoder.decodeSerializableElement(descriptor, index, NetworkCommunityMemberGradeSerializer, grade)
                4 -> joinTime = structureDecoder.decodeNullableSerializableElement(descriptor, index, NullableInstantSerializer, joinTime)
                5 -> status = structureDecoder.decodeSerializableElement(descriptor, index, NetworkCommunityMemberStateSerializer, status)
                6 -> statusChangeTime = structureDecoder.decodeSerializableElement(descriptor, index, InstantSerializer, statusChangeTime)
                7 -> level = structureDecoder.decodeIntElement(descriptor, index)
                8 -> mine = structureDecoder.decodeBooleanElement(descriptor, index)
                9 -> nickName = structureDecoder.decodeStringElement(descriptor, index)
                10 -> profileImage = structureDecoder.decodeStringElement(descriptor, index)
                11 -> levelImage = structureDecoder.decodeStringElement(descriptor, index)
                // When the input holds null here, badge becomes null; otherwise
                // NetworkProfileBadgeSerializer decodes the value.
                12 -> badge = structureDecoder.decodeNullableSerializableElement(descriptor, index, NetworkProfileBadgeSerializer, badge)
                13 -> countryId = structureDecoder.decodeLongElement(descriptor, index)
                14 -> countryName = structureDecoder.decodeStringElement(descriptor, index)
                15 -> celebId = structureDecoder.decodeLongElement(descriptor, index)
                16 -> celebName = structureDecoder.decodeStringElement(descriptor, index)
                17 -> celebThumbnail = structureDecoder.decodeStringElement(descriptor, index)
                18 -> galnenorCount = structureDecoder.decodeLongElement(descriptor, index)
                19 -> beManager = structureDecoder.decodeBooleanElement(descriptor, index)
                20 -> hasReport = structureDecoder.decodeBooleanElement(descriptor, index)
                21 -> isDrop = structureDecoder.decodeBooleanElement(descriptor, index)
                22 -> isWithdrawn = structureDecoder.decodeBooleanElement(descriptor, index)
                // DECODE_DONE marks the end of the structure and is the only way out of the loop
                // apart from an exception.
                DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs only after DECODE_DONE, and only then is the object built, so a decode
        // that throws never returns a partial NetworkCommunityUserInfo.
        structureDecoder.endStructure(descriptor)

        // The element named "galnenorCount" is stored as voteCount.
        return NetworkCommunityUserInfo(
            id = id,
            communityId = communityId,
            memberId = memberId,
            grade = grade,
            joinTime = joinTime,
            status = status,
            statusChangeTime = statusChangeTime,
            level = level,
            mine = mine,
            nickName = nickName,
            profileImage = profileImage,
            levelImage = levelImage,
            badge = badge,
            countryId = countryId,
            countryName = countryName,
            celebId = celebId,
            celebName = celebName,
            celebThumbnail = celebThumbnail,
            voteCount = galnenorCount,
            beManager = beManager,
            hasReport = hasReport,
            isDrop = isDrop,
            isWithdrawn = isWithdrawn
        )
    }

    /**
     * Writes each element only when the encoder asks for defaults or when the value differs from
     * the default that deserialize starts with. Omitted elements therefore decode back to the same
     * values.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityUserInfo) {
        val structureEncoder = encoder.beginStructure(descriptor)

        // Example: if id is -1 and the encoder does not ask for defaults (Json with encodeDefaults
        // off), the id key is left out and deserialize restores -1; an id of 5 is always written.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            structureEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 1) || value.communityId != -1L) {
            structureEncoder.encodeLongElement(descriptor, 1, value.communityId)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 2) || value.memberId != -1L) {
            structureEncoder.encodeLongElement(descriptor, 2, value.memberId)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 3) || value.grade != MemberGrade.Guest) {
            structureEncoder.encodeSerializableElement(descriptor, 3, NetworkCommunityMemberGradeSerializer, value.grade)
        }
        // A null joinTime is written only when defaults are requested, and then as an explicit
        // null through the nullable element call.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 4) || value.joinTime != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 4, NullableInstantSerializer, value.joinTime)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 5) || value.status != JoinStatus.Waiting) {
            structureEncoder.encodeSerializableElement(descriptor, 5, NetworkCommunityMemberStateSerializer, value.status)
        }
        // The check compares against ZeroIds.zeroId with equals, so any other instant is written.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 6) || value.statusChangeTime != ZeroIds.zeroId) {
            structureEncoder.encodeSerializableElement(descriptor, 6, InstantSerializer, value.statusChangeTime)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 7) || value.level != 0) {
            structureEncoder.encodeIntElement(descriptor, 7, value.level)
        }
        // Each boolean element is written whenever it is true; false is written only when defaults
        // are requested, since deserialize starts every boolean at false.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 8) || value.mine) {
            structureEncoder.encodeBooleanElement(descriptor, 8, value.mine)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 9) || value.nickName != "") {
            structureEncoder.encodeStringElement(descriptor, 9, value.nickName)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 10) || value.profileImage != "") {
            structureEncoder.encodeStringElement(descriptor, 10, value.profileImage)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 11) || value.levelImage != "") {
            structureEncoder.encodeStringElement(descriptor, 11, value.levelImage)
        }
        // A badge is written only when it is present, unless defaults are requested, in which case
        // a null badge goes out as an explicit null.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 12) || value.badge != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 12, NetworkProfileBadgeSerializer, value.badge)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 13) || value.countryId != -1L) {
            structureEncoder.encodeLongElement(descriptor, 13, value.countryId)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 14) || value.countryName != "") {
            structureEncoder.encodeStringElement(descriptor, 14, value.countryName)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 15) || value.celebId != -1L) {
            structureEncoder.encodeLongElement(descriptor, 15, value.celebId)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 16) || value.celebName != "") {
            structureEncoder.encodeStringElement(descriptor, 16, value.celebName)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 17) || value.celebThumbnail != "") {
            structureEncoder.encodeStringElement(descriptor, 17, value.celebThumbnail)
        }
        // voteCount goes out under the element name "galnenorCount" (index 18), matching
        // deserialize.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 18) || value.voteCount != 0L) {
            structureEncoder.encodeLongElement(descriptor, 18, value.voteCount)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 19) || value.beManager) {
            structureEncoder.encodeBooleanElement(descriptor, 19, value.beManager)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 20) || value.hasReport) {
            structureEncoder.encodeBooleanElement(descriptor, 20, value.hasReport)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 21) || value.isDrop) {
            structureEncoder.encodeBooleanElement(descriptor, 21, value.isDrop)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 22) || value.isWithdrawn) {
            structureEncoder.encodeBooleanElement(descriptor, 22, value.isWithdrawn)
        }

        // endStructure closes the object after all 23 checks; every element was visited in index
        // order, so output keys follow the descriptor order.
        structureEncoder.endStructure(descriptor)
    }

    /**
     * NetworkCommunityUserInfo has no type parameters, so there are no type-argument serializers
     * to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
