/*
 * Converts NetworkCommunityItem to and from any kotlinx.serialization format as a flat structure
 * of 26 named fields. The descriptor gives each field an index from 0 to 25, and childSerializers
 * lists the element serializers in that same order. Both deserialize and serialize address fields
 * by those indices, so adding, removing or reordering a field means changing all four places
 * together. deserialize records which indices it saw in one Int bit mask and fills every unseen
 * field with a fixed default. serialize skips a field whose value equals that same default unless
 * the format asks for defaults, so an omitted field comes back with the same value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer

/**
 * All per-call state lives in locals of deserialize and serialize; the object's only field,
 * descriptor, is set once when the object is initialised.
 */
object NetworkCommunityItemSerializer : GeneratedSerializer<NetworkCommunityItem> {

    /**
     * The 26 passed to the constructor must match the number of addElement calls below. Each
     * call's position is its index, and the true flag marks the element optional, so any key may
     * be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityItem", this, 26).apply {
            // id takes index 0 and bit 0x1; each following addElement takes the next index and the
            // next bit.
            addElement("id", true)
            addElement("celebId", true)
            addElement("name", true)
            addElement("joinType", true)
            addElement("aboutContent", true)
            addElement("createTime", true)
            addElement("memberCount", true)
            addElement("latestActionTime", true)
            addElement("popularityIndex", true)
            addElement("memberWaitCount", true)
            addElement("subManagerCount", true)
            addElement("cursor", true)
            addElement("celebName", true)
            addElement("groupName", true)
            addElement("grade", true)
            addElement("favoriteOrder", true)
            addElement("beManager", true)
            addElement("beSubManager", true)
            addElement("managerId", true)
            addElement("thumbnail", true)
            addElement("image", true)
            // The wire names open and official differ from the constructor parameters isOpen and
            // isOfficial, which deserialize fills from them and serialize reads from.
            addElement("open", true)
            addElement("closed", true)
            addElement("official", true)
            addElement("joined", true)
            addElement("themeId", true)
        }

    /**
     * Each position here must equal the element's index: JoinTypeSerializer is at 3,
     * InstantSerializer at 5 and 7, NetworkCommunityMemberGradeSerializer at 14, and the rest are
     * plain primitive serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        LongSerializer,
        StringSerializer,
        JoinTypeSerializer,
        StringSerializer,
        InstantSerializer,
        LongSerializer,
        InstantSerializer,
        DoubleSerializer,
        LongSerializer,
        LongSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        NetworkCommunityMemberGradeSerializer,
        IntSerializer,
        BooleanSerializer,
        BooleanSerializer,
        LongSerializer,
        StringSerializer,
        StringSerializer,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        LongSerializer
    )

    /**
     * Reads one NetworkCommunityItem by pulling element indices until the decoder reports the end.
     * Each value is stored in its local, and bit 1 shl index is set in bitMask0.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunityItem {
        val dec = decoder.beginStructure(descriptor)
        // 읽은 필드를 비트로 기록
        var bitMask0 = 0
        // Locals start at placeholder values. The values used for absent keys are chosen from the
        // mask in the constructor call below, not from these initialisers.
        var id = 0L
        var celebId = 0L
        var name: String? = null
        var joinType: JoinType? = null
        var aboutContent: String? = null
        // createTime and latestActionTime are nullable only as locals; a missing key yields
        // ZeroIds.zeroId rather than null in the built item.
        var createTime: DateTime? = null
        var memberCount = 0L
        var latestActionTime: DateTime? = null
        var popularityIndex = 0.0
        var memberWaitCount = 0L
        var subManagerCount = 0L
        var cursor: String? = null
        var celebName: String? = null
        var groupName: String? = null
        var grade: MemberGrade? = null
        var favoriteOrder = 0
        var beManager = false
        var beSubManager = false
        var managerId = 0L
        var thumbnail: String? = null
        var image: String? = null
        var open = false
        var closed = false
        var official = false
        var joined = false
        var themeId = 0L
        // Keys may arrive in any order. A key repeated in the input overwrites the earlier value
        // and leaves its bit set.
        loop@ while (true) {
            // -1 is the end marker; any index outside 0 to 25 throws UnknownFieldException instead
            // of being passed over.
            when (val i = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    id = dec.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    celebId = dec.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    name = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    // The value read so far, null on first sight, is handed to JoinTypeSerializer
                    // as the previous value, as is also done for createTime, latestActionTime and
                    // grade below.
                    joinType = dec.decodeSerializableElement(descriptor, 3, JoinTypeSerializer, joinType)
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    aboutContent = dec.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }

                5 -> {
                    createTime = dec.decodeSerializableElement(descriptor, 5, InstantSerializer, createTime)
                    bitMask0 = bitMask0 or 0x20
                }

                6 -> {
                    memberCount = dec.decodeLongElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }

                7 -> {
                    latestActionTime = dec.decodeSerializableElement(descriptor, 7, InstantSerializer, latestActionTime)
                    bitMask0 = bitMask0 or 0x80
                }

                8 -> {
                    // popularityIndex is taken with no range check; whatever Double the format
                    // yields, 0.0 included, is kept once its bit is set.
                    popularityIndex = dec.decodeDoubleElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x100
                }

                9 -> {
                    memberWaitCount = dec.decodeLongElement(descriptor, 9)
                    bitMask0 = bitMask0 or 0x200
                }

                10 -> {
                    subManagerCount = dec.decodeLongElement(descriptor, 10)
                    bitMask0 = bitMask0 or 0x400
                }

                11 -> {
                    cursor = dec.decodeStringElement(descriptor, 11)
                    bitMask0 = bitMask0 or 0x800
                }

                12 -> {
                    celebName = dec.decodeStringElement(descriptor, 12)
                    bitMask0 = bitMask0 or 0x1000
                }

                13 -> {
                    groupName = dec.decodeStringElement(descriptor, 13)
                    bitMask0 = bitMask0 or 0x2000
                }

                14 -> {
                    grade = dec.decodeSerializableElement(descriptor, 14, NetworkCommunityMemberGradeSerializer, grade)
                    bitMask0 = bitMask0 or 0x4000
                }

                15 -> {
                    favoriteOrder = dec.decodeIntElement(descriptor, 15)
                    bitMask0 = bitMask0 or 0x8000
                }

                16 -> {
                    beManager = dec.decodeBooleanElement(descriptor, 16)
                    bitMask0 = bitMask0 or 0x10000
                }

                17 -> {
                    beSubManager = dec.decodeBooleanElement(descriptor, 17)
                    bitMask0 = bitMask0 or 0x20000
                }

                18 -> {
                    managerId = dec.decodeLongElement(descriptor, 18)
                    bitMask0 = bitMask0 or 0x40000
                }

                19 -> {
                    thumbnail = dec.decodeStringElement(descriptor, 19)
                    bitMask0 = bitMask0 or 0x80000
                }

                20 -> {
                    image = dec.decodeStringElement(descriptor, 20)
                    bitMask0 = bitMask0 or 0x100000
                }

                21 -> {
                    open = dec.decodeBooleanElement(descriptor, 21)
                    bitMask0 = bitMask0 or 0x200000
                }

                22 -> {
                    closed = dec.decodeBooleanElement(descriptor, 22)
                    bitMask0 = bitMask0 or 0x400000
                }

                23 -> {
                    official = dec.decodeBooleanElement(descriptor, 23)
                    bitMask0 = bitMask0 or 0x800000
                }

                24 -> {
                    joined = dec.decodeBooleanElement(descriptor, 24)
                    bitMask0 = bitMask0 or 0x1000000
                }

                // The highest index, 25, uses bit 0x2000000, which lies inside the 32 bits of an
                // Int, so one mask covers every field.
                25 -> {
                    themeId = dec.decodeLongElement(descriptor, 25)
                    bitMask0 = bitMask0 or 0x2000000
                }

                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // Each argument tests its field's bit using the decimal form of the same masks; for
        // example, 33554432 is 0x2000000 for themeId. Absent keys get -1 for id, celebId,
        // favoriteOrder and themeId, JoinType.Private, MemberGrade.Guest, ZeroIds.zeroId for both
        // times, and 0, "" or false for the rest. For example, input with only id 7 and name "a"
        // gives bitMask0 0x5, so the item has id 7, name "a", celebId -1 and grade Guest.
        return NetworkCommunityItem(
            id = if ((bitMask0 and 1) == 0) -1L else id as Long,
            celebId = if ((bitMask0 and 2) == 0) -1L else celebId as Long,
            name = if ((bitMask0 and 4) == 0) "" else name as String,
            joinType = if ((bitMask0 and 8) == 0) JoinType.Private else joinType as JoinType,
            aboutContent = if ((bitMask0 and 16) == 0) "" else aboutContent as String,
            createTime = if ((bitMask0 and 32) == 0) ZeroIds.zeroId else createTime as DateTime,
            memberCount = if ((bitMask0 and 64) == 0) 0 else memberCount as Long,
            latestActionTime = if ((bitMask0 and 128) == 0) ZeroIds.zeroId else latestActionTime as DateTime,
            popularityIndex = if ((bitMask0 and 256) == 0) 0.0 else popularityIndex as Double,
            memberWaitCount = if ((bitMask0 and 512) == 0) 0 else memberWaitCount as Long,
            subManagerCount = if ((bitMask0 and 1024) == 0) 0 else subManagerCount as Long,
            cursor = if ((bitMask0 and 2048) == 0) "" else cursor as String,
            celebName = if ((bitMask0 and 4096) == 0) "" else celebName as String,
            groupName = if ((bitMask0 and 8192) == 0) "" else groupName as String,
            grade = if ((bitMask0 and 16384) == 0) MemberGrade.Guest else grade as MemberGrade,
            favoriteOrder = if ((bitMask0 and 32768) == 0) -1 else favoriteOrder as Int,
            beManager = if ((bitMask0 and 65536) == 0) false else beManager as Boolean,
            beSubManager = if ((bitMask0 and 131072) == 0) false else beSubManager as Boolean,
            managerId = if ((bitMask0 and 262144) == 0) 0 else managerId as Long,
            thumbnail = if ((bitMask0 and 524288) == 0) "" else thumbnail as String,
            image = if ((bitMask0 and 1048576) == 0) "" else image as String,
            isOpen = if ((bitMask0 and 2097152) == 0) false else open as Boolean,
            closed = if ((bitMask0 and 4194304) == 0) false else closed as Boolean,
            isOfficial = if ((bitMask0 and 8388608) == 0) false else official as Boolean,
            joined = if ((bitMask0 and 16777216) == 0) false else joined as Boolean,
            themeId = if ((bitMask0 and 33554432) == 0) -1 else themeId as Long
)
    }

    /**
     * Writes fields in index order from 0 to 25. Each write is guarded by the same default that
     * deserialize substitutes, so both sides must change together if a default moves.
     */
    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityItem,
    ) {
        // When shouldEncodeElementDefault returns true, as with a format set to encode defaults,
        // each guard passes even for a default value; for example, id -1 is then written.
        val output = encoder.beginStructure(descriptor)
        // 기본값과 다른 필드만 인코딩
        if ((output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L)) output.encodeLongElement(descriptor, 0, value.id)
        if ((output.shouldEncodeElementDefault(descriptor, 1) || value.celebId != -1L)) output.encodeLongElement(descriptor, 1, value.celebId)
        if ((output.shouldEncodeElementDefault(descriptor, 2) || value.name != "")) output.encodeStringElement(descriptor, 2, value.name)
        // joinType is compared with JoinType.Private using !=, so Private is not written unless
        // the format asks for defaults, and a reader rebuilds Private from the missing key.
        if ((output.shouldEncodeElementDefault(descriptor, 3) || value.joinType != JoinType.Private)) output.encodeSerializableElement(
            descriptor,
            3,
            JoinTypeSerializer,
            value.joinType
        )
        if ((output.shouldEncodeElementDefault(descriptor, 4) || value.aboutContent != "")) output.encodeStringElement(descriptor, 4, value.aboutContent)
        // Times are compared with ZeroIds.zeroId using !=, so a createTime equal to that value is
        // left out and reads back as the same value.
        if ((output.shouldEncodeElementDefault(descriptor, 5) || value.createTime != ZeroIds.zeroId)) output.encodeSerializableElement(
            descriptor,
            5,
            InstantSerializer,
            value.createTime
        )
        // Counts use 0L as the skipped value, so negative counts are still written.
        if ((output.shouldEncodeElementDefault(descriptor, 6) || value.memberCount != 0L)) output.encodeLongElement(descriptor, 6, value.memberCount)
        if ((output.shouldEncodeElementDefault(descriptor, 7) || value.latestActionTime != ZeroIds.zeroId)) output.encodeSerializableElement(
            descriptor,
            7,
            InstantSerializer,
            value.latestActionTime
        )
        // compareTo is used instead of !=; under Double ordering it treats -0.0 and NaN as
        // different from 0.0, so both are written, while exactly 0.0 is dropped.
        if ((output.shouldEncodeElementDefault(descriptor, 8) || value.popularityIndex.compareTo(0.0) != 0)) output.encodeDoubleElement(
            descriptor,
            8,
            value.popularityIndex
        )
        if ((output.shouldEncodeElementDefault(descriptor, 9) || value.memberWaitCount != 0L)) output.encodeLongElement(descriptor, 9, value.memberWaitCount)
        if ((output.shouldEncodeElementDefault(descriptor, 10) || value.subManagerCount != 0L)) output.encodeLongElement(descriptor, 10, value.subManagerCount)
        if ((output.shouldEncodeElementDefault(descriptor, 11) || value.cursor != "")) output.encodeStringElement(descriptor, 11, value.cursor)
        if ((output.shouldEncodeElementDefault(descriptor, 12) || value.celebName != "")) output.encodeStringElement(descriptor, 12, value.celebName)
        if ((output.shouldEncodeElementDefault(descriptor, 13) || value.groupName != "")) output.encodeStringElement(descriptor, 13, value.groupName)
        if ((output.shouldEncodeElementDefault(descriptor, 14) || value.grade != MemberGrade.Guest)) output.encodeSerializableElement(
            descriptor,
            14,
            NetworkCommunityMemberGradeSerializer,
            value.grade
        )
        // favoriteOrder, like themeId below, uses -1 as its skipped value, so 0 is still written.
        if ((output.shouldEncodeElementDefault(descriptor, 15) || value.favoriteOrder != -1)) output.encodeIntElement(descriptor, 15, value.favoriteOrder)
        // Boolean fields are written only when true, since false is their default on both sides.
        if ((output.shouldEncodeElementDefault(descriptor, 16) || value.beManager)) output.encodeBooleanElement(descriptor, 16, value.beManager)
        if ((output.shouldEncodeElementDefault(descriptor, 17) || value.beSubManager)) output.encodeBooleanElement(descriptor, 17, value.beSubManager)
        // managerId skips 0 rather than -1, unlike id and celebId, which matches the 0 that
        // deserialize restores.
        if ((output.shouldEncodeElementDefault(descriptor, 18) || value.managerId != 0L)) output.encodeLongElement(descriptor, 18, value.managerId)
        if ((output.shouldEncodeElementDefault(descriptor, 19) || value.thumbnail != "")) output.encodeStringElement(descriptor, 19, value.thumbnail)
        if ((output.shouldEncodeElementDefault(descriptor, 20) || value.image != "")) output.encodeStringElement(descriptor, 20, value.image)
        if ((output.shouldEncodeElementDefault(descriptor, 21) || value.isOpen)) output.encodeBooleanElement(descriptor, 21, value.isOpen)
        if ((output.shouldEncodeElementDefault(descriptor, 22) || value.closed)) output.encodeBooleanElement(descriptor, 22, value.closed)
        if ((output.shouldEncodeElementDefault(descriptor, 23) || value.isOfficial)) output.encodeBooleanElement(descriptor, 23, value.isOfficial)
        if ((output.shouldEncodeElementDefault(descriptor, 24) || value.joined)) output.encodeBooleanElement(descriptor, 24, value.joined)
        if ((output.shouldEncodeElementDefault(descriptor, 25) || value.themeId != -1L)) output.encodeLongElement(descriptor, 25, value.themeId)
        output.endStructure(descriptor)
    }

    /**
     * NetworkCommunityItem takes no type parameters, so there are no type-argument serializers to
     * supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
