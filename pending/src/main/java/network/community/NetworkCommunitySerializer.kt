/*
 * Converts NetworkCommunity to and from any kotlinx.serialization format as a structure of 36
 * optional elements, indexed 0 to 35 in the order the descriptor declares them. deserialize takes
 * elements in whatever order the decoder reports them and stores each one in a local. It sets one
 * bit per element across two Int masks, because 36 bits do not fit in one Int, and then passes the
 * masks and all locals to the NetworkCommunity constructor. serialize walks the same indices in
 * order and writes an element only when the format asks for defaults or the value differs from the
 * default written in its condition. The kind of each element must agree in three places: the
 * descriptor, childSerializers and the typed decode and encode calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.network.model.Gender
import app.network.model.NetworkGenderSerializer
import serialization.InstantSerializer
import ids.ZeroIds

/**
 * UNCHECKED_CAST is suppressed for the two casts of childSerializers slot 5 to
 * KSerializer<List<String>>, one in deserialize and one in serialize.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunitySerializer : GeneratedSerializer<NetworkCommunity> {
    /**
     * Each addElement call with true marks its element optional, so a structure that lacks any of
     * them still decodes. The order of the calls fixes each name's index, and the 36 calls must
     * match the size passed to the descriptor and the indices used in deserialize and serialize.
     * These serial names are what a format such as JSON reads and writes, so renaming one changes
     * the encoded shape even if the Kotlin property keeps its name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunity", this, 36).apply {
            addElement("id", true)
            addElement("name", true)
            addElement("createTime", true)
            addElement("celebThumbnail", true)
            addElement("aboutContent", true)
            addElement("tags", true)
            addElement("managerId", true)
            addElement("subManagerCount", true)
            addElement("memberCount", true)
            addElement("grade", true)
            addElement("postTotalCount", true)
            addElement("replyTotalCount", true)
            addElement("likeTotalCount", true)
            addElement("image", true)
            addElement("thumbnail", true)
            addElement("joined", true)
            addElement("beManager", true)
            addElement("beSubManager", true)
            addElement("managerNickName", true)
            addElement("managerLevel", true)
            addElement("managerLevelImage", true)
            addElement("managerProfileImage", true)
            addElement("waitMemberCount", true)
            addElement("closed", true)
            addElement("open", true)
            addElement("celebId", true)
            addElement("official", true)
            addElement("joinType", true)
            addElement("latestActionTime", true)
            addElement("memberWaitCount", true)
            addElement("celebName", true)
            addElement("celebGender", true)
            addElement("celebBirthDate", true)
            addElement("favoriteOrder", true)
            addElement("tagId", true)
            addElement("tag", true)
        }

    /**
     * Gives one serializer per element in descriptor order, so position i describes element i. The
     * primitive elements use the built-in serializers, and the three time elements share
     * InstantSerializer. tags at index 5 reuses the serializer held in
     * NetworkCommunity.childSerializers, so this list agrees with the decode and encode calls for
     * tags.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            InstantSerializer,
            String.serializer(),
            String.serializer(),
            NetworkCommunity.childSerializers[5],
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            MemberGradeSerializer,
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            JoinTypeSerializer,
            InstantSerializer,
            Long.serializer(),
            String.serializer(),
            NetworkGenderSerializer,
            InstantSerializer,
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    /**
     * beginStructure must come first so that the decoder has entered the structure before any
     * element index is requested.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunity {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Only slot 5 of this array is read in this method, for the tags element.
        val childSerializers = NetworkCommunity.childSerializers
        // The result is not used: elements are always read by index below.
        compositeDecoder.decodeSequentially()
        // Bit i of bitMask0 is set when element i (0 to 31) was read, and bit i minus 32 of
        // bitMask1 is set for elements 32 to 35. For example, celebGender at index 31 sets
        // Int.MIN_VALUE, the sign bit, and favoriteOrder at index 33 sets 0x2 in bitMask1, since
        // 33 minus 32 is 1.
        var bitMask0 = 0
        var bitMask1 = 0
        var readNext = true
        // These starting values are placeholders. An element absent from the input leaves its
        // local at 0, false or null and its bit clear, and only the masks tell the constructor
        // which locals hold read data. For example, serialize omits an id of -1 when the format
        // skips defaults, so on the way back id stays 0L here with bit 0 clear.
        var id = 0L
        var name: String? = null
        var createTime: DateTime? = null
        var celebThumbnail: String? = null
        var aboutContent: String? = null
        var tags: List<String>? = null
        var managerId = 0L
        var subManagerCount = 0L
        var memberCount = 0L
        var grade: MemberGrade? = null
        var postTotalCount = 0L
        var replyTotalCount = 0L
        var likeTotalCount = 0L
        var image: String? = null
        var thumbnail: String? = null
        var joined = false
        var beManager = false
        var beSubManager = false
        var managerNickName: String? = null
        var managerLevel = 0
        var managerLevelImage: String? = null
        var managerProfileImage: String? = null
        var waitMemberCount = 0L
        var closed = false
        var isOpen = false
        var celebId = 0L
        var official = false
        var joinType: JoinType? = null
        var latestActionTime: DateTime? = null
        var memberWaitCount = 0L
        var celebName: String? = null
        var celebGender: Gender? = null
        var celebBirthDate: DateTime? = null
        var favoriteOrder = 0
        var tagId = false
        var tag = false
        // Loops until the decoder returns -1, which means no elements remain; any index above 35
        // throws UnknownFieldException. The decoder may report elements in any order. An element
        // seen twice is read again and its bit set again, so for the primitive and string elements
        // the later value replaces the earlier one.
        while (readNext) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> readNext = false
                0 -> {
                    id = compositeDecoder.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // The current createTime is passed in as the previous value, so a format that
                    // merges repeated elements can build on it; on the first read it is null.
                    createTime = compositeDecoder.decodeSerializableElement(descriptor, 2, InstantSerializer, createTime)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    celebThumbnail = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    aboutContent = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    // The cast from a star-projected serializer is not checked at run time, so
                    // slot 5 must hold a serializer for a List of String.
                    tags = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        5,
                        childSerializers[5] as KSerializer<List<String>>,
                        tags
                    )
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    managerId = compositeDecoder.decodeLongElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    subManagerCount = compositeDecoder.decodeLongElement(descriptor, 7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    memberCount = compositeDecoder.decodeLongElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    // grade and joinType are read with their own serializers, and these must match
                    // entries 9 and 27 of childSerializers.
                    grade = compositeDecoder.decodeSerializableElement(descriptor, 9, MemberGradeSerializer, grade)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    postTotalCount = compositeDecoder.decodeLongElement(descriptor, 10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    replyTotalCount = compositeDecoder.decodeLongElement(descriptor, 11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    likeTotalCount = compositeDecoder.decodeLongElement(descriptor, 12)
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    image = compositeDecoder.decodeStringElement(descriptor, 13)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    thumbnail = compositeDecoder.decodeStringElement(descriptor, 14)
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    joined = compositeDecoder.decodeBooleanElement(descriptor, 15)
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    beManager = compositeDecoder.decodeBooleanElement(descriptor, 16)
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    beSubManager = compositeDecoder.decodeBooleanElement(descriptor, 17)
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    managerNickName = compositeDecoder.decodeStringElement(descriptor, 18)
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    // managerLevel at index 19 and favoriteOrder at index 33 are the only Int
                    // elements; every other number is read as a Long, so each decode call must
                    // match the kind listed in childSerializers.
                    managerLevel = compositeDecoder.decodeIntElement(descriptor, 19)
                    bitMask0 = bitMask0 or 0x80000
                }
                20 -> {
                    managerLevelImage = compositeDecoder.decodeStringElement(descriptor, 20)
                    bitMask0 = bitMask0 or 0x100000
                }
                21 -> {
                    managerProfileImage = compositeDecoder.decodeStringElement(descriptor, 21)
                    bitMask0 = bitMask0 or 0x200000
                }
                22 -> {
                    waitMemberCount = compositeDecoder.decodeLongElement(descriptor, 22)
                    bitMask0 = bitMask0 or 0x400000
                }
                23 -> {
                    closed = compositeDecoder.decodeBooleanElement(descriptor, 23)
                    bitMask0 = bitMask0 or 0x800000
                }
                24 -> {
                    isOpen = compositeDecoder.decodeBooleanElement(descriptor, 24)
                    bitMask0 = bitMask0 or 0x1000000
                }
                25 -> {
                    celebId = compositeDecoder.decodeLongElement(descriptor, 25)
                    bitMask0 = bitMask0 or 0x2000000
                }
                26 -> {
                    official = compositeDecoder.decodeBooleanElement(descriptor, 26)
                    bitMask0 = bitMask0 or 0x4000000
                }
                27 -> {
                    joinType = compositeDecoder.decodeSerializableElement(descriptor, 27, JoinTypeSerializer, joinType)
                    bitMask0 = bitMask0 or 0x8000000
                }
                28 -> {
                    latestActionTime =
                        compositeDecoder.decodeSerializableElement(descriptor, 28, InstantSerializer, latestActionTime)
                    bitMask0 = bitMask0 or 0x10000000
                }
                29 -> {
                    memberWaitCount = compositeDecoder.decodeLongElement(descriptor, 29)
                    bitMask0 = bitMask0 or 0x20000000
                }
                30 -> {
                    celebName = compositeDecoder.decodeStringElement(descriptor, 30)
                    bitMask0 = bitMask0 or 0x40000000
                }
                31 -> {
                    celebGender =
                        compositeDecoder.decodeSerializableElement(descriptor, 31, NetworkGenderSerializer, celebGender)
                    // Index 31 is the last bit of bitMask0, and Int.MIN_VALUE is 1 shl 31, so the
                    // mask turns negative once celebGender has been read.
                    bitMask0 = bitMask0 or Int.MIN_VALUE
                }
                32 -> {
                    celebBirthDate =
                        compositeDecoder.decodeSerializableElement(descriptor, 32, InstantSerializer, celebBirthDate)
                    // From index 32 on, bits go to bitMask1, starting again at 0x1.
                    bitMask1 = bitMask1 or 0x1
                }
                33 -> {
                    favoriteOrder = compositeDecoder.decodeIntElement(descriptor, 33)
                    bitMask1 = bitMask1 or 0x2
                }
                34 -> {
                    tagId = compositeDecoder.decodeBooleanElement(descriptor, 34)
                    bitMask1 = bitMask1 or 0x4
                }
                35 -> {
                    tag = compositeDecoder.decodeBooleanElement(descriptor, 35)
                    bitMask1 = bitMask1 or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after the loop ends on -1, which lets the format finish the
        // structure, for example by consuming its closing token; an exception thrown inside the
        // loop skips this call.
        compositeDecoder.endStructure(descriptor)
        // Arguments go in the constructor's order: the two masks first, then the 36 values in
        // descriptor index order.
        return NetworkCommunity(
            bitMask0,
            bitMask1,
            id,
            name,
            createTime,
            celebThumbnail,
            aboutContent,
            tags,
            managerId,
            subManagerCount,
            memberCount,
            grade,
            postTotalCount,
            replyTotalCount,
            likeTotalCount,
            image,
            thumbnail,
            joined,
            beManager,
            beSubManager,
            managerNickName,
            managerLevel,
            managerLevelImage,
            managerProfileImage,
            waitMemberCount,
            closed,
            isOpen,
            celebId,
            official,
            joinType,
            latestActionTime,
            memberWaitCount,
            celebName,
            celebGender,
            celebBirthDate,
            favoriteOrder,
            tagId,
            tag,
        )
    }

    /**
     * Elements are written in index order from 0 to 35. Each one is guarded by a check that skips
     * it when it equals the default shown in its condition, unless shouldEncodeElementDefault
     * returns true, as it does for a format set to encode defaults. For example, with defaults
     * off, a value with id 7 and every other element at its default writes only element 0.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunity) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serialDesc = descriptor
        // id, managerId and celebId treat -1 as their default, while all the count elements treat
        // 0 as theirs.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || value.id != -1L) {
            compositeEncoder.encodeLongElement(serialDesc, 0, value.id)
        }
        // String elements are skipped when empty, so an empty name is left out of the output;
        // decoding that output leaves name null with bit 1 clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || value.name != "") {
            compositeEncoder.encodeStringElement(serialDesc, 1, value.name)
        }
        // createTime, latestActionTime and celebBirthDate are left out when equal to
        // ZeroIds.zeroId.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || value.createTime != ZeroIds.zeroId) {
            compositeEncoder.encodeSerializableElement(serialDesc, 2, InstantSerializer, value.createTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || value.celebThumbnail != "") {
            compositeEncoder.encodeStringElement(serialDesc, 3, value.celebThumbnail)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || value.aboutContent != "") {
            compositeEncoder.encodeStringElement(serialDesc, 4, value.aboutContent)
        }
        // tags is compared by value with an empty list, so any empty List of String counts as the
        // default and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDesc,
                5
            ) || value.tags != emptyList<String>()
        ) {
            // Uses the same slot 5 serializer as deserialize, so tags are written and read the
            // same way.
            compositeEncoder.encodeSerializableElement(
                serialDesc,
                5,
                NetworkCommunity.childSerializers[5] as KSerializer<List<String>>,
                value.tags
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || value.managerId != -1L) {
            compositeEncoder.encodeLongElement(serialDesc, 6, value.managerId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7) || value.subManagerCount != 0L) {
            compositeEncoder.encodeLongElement(serialDesc, 7, value.subManagerCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 8) || value.memberCount != 0L) {
            compositeEncoder.encodeLongElement(serialDesc, 8, value.memberCount)
        }
        // grade defaults to MemberGrade.Member, joinType to JoinType.Private and celebGender to
        // Gender.Male; each is compared with !=, so the element is written for every other value.
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDesc,
                9
            ) || value.grade != MemberGrade.Member
        ) {
            compositeEncoder.encodeSerializableElement(serialDesc, 9, MemberGradeSerializer, value.grade)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 10) || value.postTotalCount != 0L) {
            compositeEncoder.encodeLongElement(serialDesc, 10, value.postTotalCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 11) || value.replyTotalCount != 0L) {
            compositeEncoder.encodeLongElement(serialDesc, 11, value.replyTotalCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 12) || value.likeTotalCount != 0L) {
            compositeEncoder.encodeLongElement(serialDesc, 12, value.likeTotalCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 13) || value.image != "") {
            compositeEncoder.encodeStringElement(serialDesc, 13, value.image)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 14) || value.thumbnail != "") {
            compositeEncoder.encodeStringElement(serialDesc, 14, value.thumbnail)
        }
        // Boolean elements are written only when true, unless defaults are requested. When false
        // is left out, the decoder keeps its local at false with the bit clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 15) || value.joined) {
            compositeEncoder.encodeBooleanElement(serialDesc, 15, value.joined)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 16) || value.beManager) {
            compositeEncoder.encodeBooleanElement(serialDesc, 16, value.beManager)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 17) || value.beSubManager) {
            compositeEncoder.encodeBooleanElement(serialDesc, 17, value.beSubManager)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 18) || value.managerNickName != "") {
            compositeEncoder.encodeStringElement(serialDesc, 18, value.managerNickName)
        }
        // managerLevel and favoriteOrder are Int elements with 0 as their default, and this call
        // must stay an Int call to match decodeIntElement at index 19.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 19) || value.managerLevel != 0) {
            compositeEncoder.encodeIntElement(serialDesc, 19, value.managerLevel)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 20) || value.managerLevelImage != "") {
            compositeEncoder.encodeStringElement(serialDesc, 20, value.managerLevelImage)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 21) || value.managerProfileImage != "") {
            compositeEncoder.encodeStringElement(serialDesc, 21, value.managerProfileImage)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 22) || value.waitMemberCount != 0L) {
            compositeEncoder.encodeLongElement(serialDesc, 22, value.waitMemberCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 23) || value.closed) {
            compositeEncoder.encodeBooleanElement(serialDesc, 23, value.closed)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 24) || value.isOpen) {
            compositeEncoder.encodeBooleanElement(serialDesc, 24, value.isOpen)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 25) || value.celebId != -1L) {
            compositeEncoder.encodeLongElement(serialDesc, 25, value.celebId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 26) || value.official) {
            compositeEncoder.encodeBooleanElement(serialDesc, 26, value.official)
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDesc,
                27
            ) || value.joinType != JoinType.Private
        ) {
            compositeEncoder.encodeSerializableElement(serialDesc, 27, JoinTypeSerializer, value.joinType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDesc,
                28
            ) || value.latestActionTime != ZeroIds.zeroId
        ) {
            compositeEncoder.encodeSerializableElement(serialDesc, 28, InstantSerializer, value.latestActionTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 29) || value.memberWaitCount != 0L) {
            compositeEncoder.encodeLongElement(serialDesc, 29, value.memberWaitCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 30) || value.celebName != "") {
            compositeEncoder.encodeStringElement(serialDesc, 30, value.celebName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDesc,
                31
            ) || value.celebGender != Gender.Male
        ) {
            compositeEncoder.encodeSerializableElement(serialDesc, 31, NetworkGenderSerializer, value.celebGender)
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDesc,
                32
            ) || value.celebBirthDate != ZeroIds.zeroId
        ) {
            compositeEncoder.encodeSerializableElement(serialDesc, 32, InstantSerializer, value.celebBirthDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 33) || value.favoriteOrder != 0) {
            compositeEncoder.encodeIntElement(serialDesc, 33, value.favoriteOrder)
        }
        // tagId and tag at indices 34 and 35 are Boolean elements like joined; when decoding,
        // their bits in bitMask1 are 0x4 and 0x8.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 34) || value.tagId) {
            compositeEncoder.encodeBooleanElement(serialDesc, 34, value.tagId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 35) || value.tag) {
            compositeEncoder.encodeBooleanElement(serialDesc, 35, value.tag)
        }
        // Runs after all 36 checks even when every element was skipped, so a value made entirely
        // of defaults still opens and closes a structure that holds no elements.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array because this serializer takes no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
