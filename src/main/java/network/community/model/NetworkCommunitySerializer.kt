/*
 * Converts NetworkCommunity to and from any kotlinx.serialization format as a structure of 38
 * optional elements, each tied to a fixed index by the descriptor. childSerializers, deserialize
 * and serialize all address elements by those same indexes, so adding, removing or reordering an
 * element means changing all of them together. Reading fills local holders and marks each index
 * seen in one of two Int bit fields; only afterwards is the model built, with each unseen element
 * taking a fixed default. Writing skips an element whose value equals that same default unless the
 * format asks for defaults, so a skipped element reads back unchanged.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.ArtistGender
import network.model.NetworkGenderFilterTypeSerializer
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.InstantSerializer

/**
 * A single object holds the descriptor, built once and passed to every beginStructure and element
 * call. The object names itself as the descriptor's owning serializer.
 */
object NetworkCommunitySerializer : GeneratedSerializer<NetworkCommunity> {
    /**
     * The name given to each element is its key in keyed formats such as JSON, and its position
     * here is its index. The true flag marks it optional, so input that leaves out any key still
     * decodes, and deserialize gives that element its default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunity", NetworkCommunitySerializer, 38).also { pluginGeneratedSerialDescriptor ->
            pluginGeneratedSerialDescriptor.addElement("id", true)
            pluginGeneratedSerialDescriptor.addElement("name", true)
            pluginGeneratedSerialDescriptor.addElement("createTime", true)
            pluginGeneratedSerialDescriptor.addElement("celebThumbnail", true)
            pluginGeneratedSerialDescriptor.addElement("aboutContent", true)
            pluginGeneratedSerialDescriptor.addElement("tags", true)
            pluginGeneratedSerialDescriptor.addElement("managerId", true)
            pluginGeneratedSerialDescriptor.addElement("subManagerCount", true)
            pluginGeneratedSerialDescriptor.addElement("memberCount", true)
            pluginGeneratedSerialDescriptor.addElement("grade", true)
            pluginGeneratedSerialDescriptor.addElement("postTotalCount", true)
            pluginGeneratedSerialDescriptor.addElement("replyTotalCount", true)
            pluginGeneratedSerialDescriptor.addElement("likeTotalCount", true)
            pluginGeneratedSerialDescriptor.addElement("image", true)
            pluginGeneratedSerialDescriptor.addElement("thumbnail", true)
            pluginGeneratedSerialDescriptor.addElement("joined", true)
            pluginGeneratedSerialDescriptor.addElement("beManager", true)
            pluginGeneratedSerialDescriptor.addElement("beSubManager", true)
            pluginGeneratedSerialDescriptor.addElement("managerNickName", true)
            pluginGeneratedSerialDescriptor.addElement("managerLevel", true)
            pluginGeneratedSerialDescriptor.addElement("managerLevelImage", true)
            // badge is the one element whose serializer is nullable, so null is a legal value for
            // it on both read and write.
            pluginGeneratedSerialDescriptor.addElement("badge", true)
            pluginGeneratedSerialDescriptor.addElement("managerProfileImage", true)
            // waitMemberCount (index 23) and memberWaitCount (index 30) are separate keys with
            // separate model fields; input may carry either, both or neither.
            pluginGeneratedSerialDescriptor.addElement("waitMemberCount", true)
            pluginGeneratedSerialDescriptor.addElement("closed", true)
            pluginGeneratedSerialDescriptor.addElement("open", true)
            pluginGeneratedSerialDescriptor.addElement("celebId", true)
            pluginGeneratedSerialDescriptor.addElement("official", true)
            pluginGeneratedSerialDescriptor.addElement("joinType", true)
            pluginGeneratedSerialDescriptor.addElement("latestActionTime", true)
            pluginGeneratedSerialDescriptor.addElement("memberWaitCount", true)
            pluginGeneratedSerialDescriptor.addElement("celebName", true)
            // celebGender is index 32, the first index that no longer fits in bitField0, so its
            // seen-flag lives in bit 0 of bitField1.
            pluginGeneratedSerialDescriptor.addElement("celebGender", true)
            pluginGeneratedSerialDescriptor.addElement("favoriteOrder", true)
            pluginGeneratedSerialDescriptor.addElement("tagId", true)
            pluginGeneratedSerialDescriptor.addElement("tag", true)
            pluginGeneratedSerialDescriptor.addElement("attended", true)
            // myAttendanceType is index 37, the last one; the 38 passed to the descriptor
            // constructor matches the number of addElement calls here.
            pluginGeneratedSerialDescriptor.addElement("myAttendanceType", true)
        }

    /**
     * Returns one serializer per element in descriptor order, so position i must hold the
     * serializer that deserialize and serialize use for index i. For example, position 5 is a list
     * of strings and position 21 is the nullable badge serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,           /* id */
            StringSerializer,         /* name */
            InstantSerializer,        /* createTime */
            StringSerializer,         /* celebThumbnail */
            StringSerializer,         /* aboutContent */
            ListSerializer(String.serializer()), /* tags, */
            LongSerializer,           /* managerId */
            LongSerializer,           /* subManagerCount */
            LongSerializer,           /* memberCount */
            NetworkCommunityMemberGradeSerializer, /* grade */
            LongSerializer,           /* postTotalCount */
            LongSerializer,           /* replyTotalCount */
            LongSerializer,           /* likeTotalCount */
            StringSerializer,         /* image */
            StringSerializer,         /* thumbnail */
            BooleanSerializer,        /* joined */
            BooleanSerializer,        /* beManager */
            BooleanSerializer,        /* beSubManager */
            StringSerializer,         /* managerNickName */
            IntSerializer,            /* managerLevel */
            StringSerializer,         /* managerLevelImage */
            NetworkProfileBadgeSerializer.nullable, /* badge */
            StringSerializer,         /* managerProfileImage */
            LongSerializer,           /* waitingMemberCount */
            BooleanSerializer,        /* closed */
            BooleanSerializer,        /* open */
            LongSerializer,           /* celebId */
            BooleanSerializer,        /* official */
            JoinTypeSerializer,       /* joinType */
            InstantSerializer,        /* latestActionTime */
            LongSerializer,           /* memberWaitCount */
            StringSerializer,         /* celebName */
            NetworkGenderFilterTypeSerializer, /* celebGender */
            IntSerializer,            /* favoriteOrder */
            BooleanSerializer,        /* tagId */
            BooleanSerializer,        /* tag */
            BooleanSerializer,        /* attended */
            NetworkCommunityAttendanceMoodTypeSerializer, /* myAttendanceType */
        )
    }

    /**
     * Reads the elements in whatever order the decoder yields them, then builds the model once.
     * For each field it picks either the decoded value or its default, according to the bit for
     * that field's index.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunity {
        val composite = decoder.beginStructure(descriptor)
        val serializers = childSerializers()

        // Bit n of bitField0 stands for index n for indices 0 to 31, and bit n of bitField1 stands
        // for index 32 + n. Reading only id (0) and tags (5) leaves bitField0 at 1 or 32 = 33 and
        // bitField1 at 0.
        var bitField0 = 0
        var bitField1 = 0
        // Primitive holders start at 0, 0L or false only as placeholders. When their bit stays
        // clear, the model gets its own default instead, such as -1L for id.
        var id = 0L
        // Object holders start at null. A null holder is only used when its bit is clear, so the
        // casts below never meet null, except for the nullable badge.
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
        // managerBadge is the only holder whose decoded value may itself be null.
        var managerBadge: NetworkProfileBadge? = null
        var managerProfileImage: String? = null
        // waitingMemberCount receives key waitMemberCount (index 23), while memberWaitCount
        // receives index 30; neither feeds the other.
        var waitingMemberCount = 0L
        var closed = false
        var isOpen = false
        var celebId = 0L
        var official = false
        var joinType: JoinType? = null
        var latestActionTime: DateTime? = null
        var memberWaitCount = 0L
        var celebName: String? = null
        var celebGender: ArtistGender? = null
        var favoriteOrder = 0
        var tagId = false
        var tag = false
        var isAttended = false
        // myAttendanceType is the last holder; if bit 5 of bitField1 stays clear, it becomes
        // NetworkCommunityAttendanceMoodType.Positive.
        var myAttendanceType: NetworkCommunityAttendanceMoodType? = null
        var flag = true

        while (flag) {
            // Loops until the decoder returns -1 for no further elements. An index outside 0 to 37
            // throws UnknownFieldException, and an index seen twice is decoded again into the same
            // holder.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    // decodeLongElement returns a plain Long, so id holds a real value whenever
                    // bit 0 is set.
                    id = composite.decodeLongElement(descriptor, 0)
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    // Each branch ORs in the power of two for its own index: index 1 gives 2,
                    // index 13 gives 8192 and index 30 gives 1073741824.
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    // The holder's current value is passed as the prior value, and it is null
                    // unless index 2 has already been read.
                    createTime = composite.decodeSerializableElement(descriptor, 2, InstantSerializer, createTime)
                    bitField0 = bitField0 or 4
                }
                3 -> {
                    celebThumbnail = composite.decodeStringElement(descriptor, 3)
                    bitField0 = bitField0 or 8
                }
                4 -> {
                    aboutContent = composite.decodeStringElement(descriptor, 4)
                    bitField0 = bitField0 or 16
                }
                5 -> {
                    // tags are decoded through a new list-of-strings serializer, matching position
                    // 5 of childSerializers and the serializer that serialize uses.
                    tags = composite.decodeSerializableElement(descriptor, 5, ListSerializer(String.serializer()), tags)
                    bitField0 = bitField0 or 32
                }
                6 -> {
                    managerId = composite.decodeLongElement(descriptor, 6)
                    bitField0 = bitField0 or 64
                }
                7 -> {
                    subManagerCount = composite.decodeLongElement(descriptor, 7)
                    bitField0 = bitField0 or 128
                }
                8 -> {
                    memberCount = composite.decodeLongElement(descriptor, 8)
                    bitField0 = bitField0 or 256
                }
                9 -> {
                    // grade is decoded into a MemberGrade by
                    // NetworkCommunityMemberGradeSerializer, and the same serializer writes it in
                    // serialize.
                    grade = composite.decodeSerializableElement(descriptor, 9, NetworkCommunityMemberGradeSerializer, grade)
                    bitField0 = bitField0 or 512
                }
                10 -> {
                    postTotalCount = composite.decodeLongElement(descriptor, 10)
                    bitField0 = bitField0 or 1024
                }
                11 -> {
                    replyTotalCount = composite.decodeLongElement(descriptor, 11)
                    bitField0 = bitField0 or 2048
                }
                12 -> {
                    likeTotalCount = composite.decodeLongElement(descriptor, 12)
                    bitField0 = bitField0 or 4096
                }
                13 -> {
                    image = composite.decodeStringElement(descriptor, 13)
                    bitField0 = bitField0 or 8192
                }
                14 -> {
                    thumbnail = composite.decodeStringElement(descriptor, 14)
                    bitField0 = bitField0 or 16384
                }
                15 -> {
                    joined = composite.decodeBooleanElement(descriptor, 15)
                    bitField0 = bitField0 or 32768
                }
                16 -> {
                    beManager = composite.decodeBooleanElement(descriptor, 16)
                    bitField0 = bitField0 or 65536
                }
                17 -> {
                    beSubManager = composite.decodeBooleanElement(descriptor, 17)
                    bitField0 = bitField0 or 131072
                }
                18 -> {
                    managerNickName = composite.decodeStringElement(descriptor, 18)
                    bitField0 = bitField0 or 262144
                }
                19 -> {
                    // managerLevel is one of exactly two Int elements, the other being
                    // favoriteOrder at 33; every other numeric element is a Long.
                    managerLevel = composite.decodeIntElement(descriptor, 19)
                    bitField0 = bitField0 or 524288
                }
                20 -> {
                    managerLevelImage = composite.decodeStringElement(descriptor, 20)
                    bitField0 = bitField0 or 1048576
                }
                21 -> {
                    // Uses the nullable decode call, so an explicit null for badge sets bit 21 yet
                    // leaves managerBadge null, which the nullable cast below accepts.
                    managerBadge = composite.decodeNullableSerializableElement(descriptor, 21, NetworkProfileBadgeSerializer, managerBadge)
                    bitField0 = bitField0 or 2097152
                }
                22 -> {
                    managerProfileImage = composite.decodeStringElement(descriptor, 22)
                    bitField0 = bitField0 or 4194304
                }
                23 -> {
                    waitingMemberCount = composite.decodeLongElement(descriptor, 23)
                    bitField0 = bitField0 or 8388608
                }
                24 -> {
                    closed = composite.decodeBooleanElement(descriptor, 24)
                    bitField0 = bitField0 or 16777216
                }
                25 -> {
                    isOpen = composite.decodeBooleanElement(descriptor, 25)
                    bitField0 = bitField0 or 33554432
                }
                26 -> {
                    celebId = composite.decodeLongElement(descriptor, 26)
                    bitField0 = bitField0 or 67108864
                }
                27 -> {
                    official = composite.decodeBooleanElement(descriptor, 27)
                    bitField0 = bitField0 or 134217728
                }
                28 -> {
                    // joinType is read through JoinTypeSerializer with its prior value passed
                    // along, as with the other object elements.
                    joinType = composite.decodeSerializableElement(descriptor, 28, JoinTypeSerializer, joinType)
                    bitField0 = bitField0 or 268435456
                }
                29 -> {
                    latestActionTime = composite.decodeSerializableElement(descriptor, 29, InstantSerializer, latestActionTime)
                    bitField0 = bitField0 or 536870912
                }
                30 -> {
                    memberWaitCount = composite.decodeLongElement(descriptor, 30)
                    bitField0 = bitField0 or 1073741824
                }
                31 -> {
                    celebName = composite.decodeStringElement(descriptor, 31)
                    // Bit 31 is the sign bit of an Int, so 1 shl 31 equals -2147483648, and
                    // bitField0 turns negative once celebName is read. The check below still tests
                    // only that bit.
                    bitField0 = bitField0 or -2147483648
                }
                32 -> {
                    // celebGender is decoded into an ArtistGender by
                    // NetworkGenderFilterTypeSerializer, the same serializer held at position 32
                    // of childSerializers.
                    celebGender = composite.decodeSerializableElement(descriptor, 32, NetworkGenderFilterTypeSerializer, celebGender)
                    // From index 32 on, flags go into bitField1, so celebGender sets bit 0 there
                    // instead of needing a 33rd bit in bitField0.
                    bitField1 = bitField1 or 1
                }
                33 -> {
                    favoriteOrder = composite.decodeIntElement(descriptor, 33)
                    bitField1 = bitField1 or 2
                }
                34 -> {
                    tagId = composite.decodeBooleanElement(descriptor, 34)
                    bitField1 = bitField1 or 4
                }
                35 -> {
                    tag = composite.decodeBooleanElement(descriptor, 35)
                    bitField1 = bitField1 or 8
                }
                36 -> {
                    isAttended = composite.decodeBooleanElement(descriptor, 36)
                    bitField1 = bitField1 or 16
                }
                37 -> {
                    // The last element, index 37, sets bit 5 of bitField1; the six elements from
                    // 32 to 37 use bits 0 to 5 of that field.
                    myAttendanceType = composite.decodeSerializableElement(descriptor, 37, NetworkCommunityAttendanceMoodTypeSerializer, myAttendanceType)
                    bitField1 = bitField1 or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the model is built. It runs only after the loop has seen -1,
        // so every element present in the input has been consumed.
        composite.endStructure(descriptor)
        // An element whose bit (1 shl index, in bitField0 below 32 and bitField1 above) stays
        // clear takes the model's default.
        return NetworkCommunity(
            id = if ((bitField0 and (1 shl 0)) == 0) -1L else id as Long,
            name = if ((bitField0 and (1 shl 1)) == 0) "" else name as String,
            createTime = if ((bitField0 and (1 shl 2)) == 0) ZeroIds.zeroId else createTime as DateTime,
            celebThumbnail = if ((bitField0 and (1 shl 3)) == 0) "" else celebThumbnail as String,
            aboutContent = if ((bitField0 and (1 shl 4)) == 0) "" else aboutContent as String,
            tags = if ((bitField0 and (1 shl 5)) == 0) emptyList() else tags as List<String>,
            managerId = if ((bitField0 and (1 shl 6)) == 0) -1L else managerId as Long,
            subManagerCount = if ((bitField0 and (1 shl 7)) == 0) 0 else subManagerCount as Long,
            memberCount = if ((bitField0 and (1 shl 8)) == 0) 0 else memberCount as Long,
            grade = if ((bitField0 and (1 shl 9)) == 0) MemberGrade.Member else grade as MemberGrade,
            postTotalCount = if ((bitField0 and (1 shl 10)) == 0) 0 else postTotalCount as Long,
            replyTotalCount = if ((bitField0 and (1 shl 11)) == 0) 0 else replyTotalCount as Long,
            likeTotalCount = if ((bitField0 and (1 shl 12)) == 0) 0 else likeTotalCount as Long,
            image = if ((bitField0 and (1 shl 13)) == 0) "" else image as String,
            thumbnail = if ((bitField0 and (1 shl 14)) == 0) "" else thumbnail as String,
            joined = if ((bitField0 and (1 shl 15)) == 0) false else joined as Boolean,
            beManager = if ((bitField0 and (1 shl 16)) == 0) false else beManager as Boolean,
            beSubManager = if ((bitField0 and (1 shl 17)) == 0) false else beSubManager as Boolean,
            managerNickName = if ((bitField0 and (1 shl 18)) == 0) "" else managerNickName as String,
            managerLevel = if ((bitField0 and (1 shl 19)) == 0) 0 else managerLevel as Int,
            managerLevelImage = if ((bitField0 and (1 shl 20)) == 0) "" else managerLevelImage as String,
            managerBadge = if ((bitField0 and (1 shl 21)) == 0) null else managerBadge as NetworkProfileBadge?,
            managerProfileImage = if ((bitField0 and (1 shl 22)) == 0) "" else managerProfileImage as String,
            waitingMemberCount = if ((bitField0 and (1 shl 23)) == 0) 0 else waitingMemberCount as Long,
            closed = if ((bitField0 and (1 shl 24)) == 0) false else closed as Boolean,
            isOpen = if ((bitField0 and (1 shl 25)) == 0) false else isOpen as Boolean,
            celebId = if ((bitField0 and (1 shl 26)) == 0) -1L else celebId as Long,
            official = if ((bitField0 and (1 shl 27)) == 0) false else official as Boolean,
            joinType = if ((bitField0 and (1 shl 28)) == 0) JoinType.Private else joinType as JoinType,
            latestActionTime = if ((bitField0 and (1 shl 29)) == 0) ZeroIds.zeroId else latestActionTime as DateTime,
            memberWaitCount = if ((bitField0 and (1 shl 30)) == 0) 0L else memberWaitCount as Long,
            celebName = if ((bitField0 and (1 shl 31)) == 0) "" else celebName as String,
            celebGender = if ((bitField1 and (1 shl 0)) == 0) ArtistGender.Male else celebGender as ArtistGender,
            favoriteOrder = if ((bitField1 and (1 shl 1)) == 0) 0 else favoriteOrder as Int,
            tagId = if ((bitField1 and (1 shl 2)) == 0) false else tagId as Boolean,
            tag = if ((bitField1 and (1 shl 3)) == 0) false else tag as Boolean,
            isAttended = if ((bitField1 and (1 shl 4)) == 0) false else isAttended as Boolean,
            myAttendanceType = if ((bitField1 and (1 shl 5)) == 0) NetworkCommunityAttendanceMoodType.Positive else myAttendanceType as NetworkCommunityAttendanceMoodType,
        )
    }

    /**
     * Writes each element in index order under one rule: the value is written when the format's
     * shouldEncodeElementDefault returns true for that index, or when the value differs from the
     * default deserialize would supply. The defaults here and in deserialize must stay identical,
     * or a skipped value would read back as something else.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunity) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // With defaults not forced, an id of -1L is skipped and restored to -1L on read, while an
        // id of 7L is written as it is.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.id != -1L) {
            composite.encodeLongElement(desc, 0, value.id)
        }
        // String elements default to the empty string, so any non-empty name is written.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.name != "") {
            composite.encodeStringElement(desc, 1, value.name)
        }
        // createTime is compared by equals with ZeroIds.zeroId, the same value deserialize uses
        // when index 2 is absent; latestActionTime shares that default.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.createTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(desc, 2, InstantSerializer, value.createTime)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.celebThumbnail != "") {
            composite.encodeStringElement(desc, 3, value.celebThumbnail)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.aboutContent != "") {
            composite.encodeStringElement(desc, 4, value.aboutContent)
        }
        // List equality compares contents, so any empty tags list is skipped, not only the
        // emptyList instance.
        if (composite.shouldEncodeElementDefault(desc, 5) || value.tags != emptyList<String>()) {
            composite.encodeSerializableElement(
                desc,
                5,
                ListSerializer(String.serializer()), // tags,
                value.tags
            )
        }
        // managerId and celebId share the -1L default with id, while the count elements default to
        // 0L.
        if (composite.shouldEncodeElementDefault(desc, 6) || value.managerId != -1L) {
            composite.encodeLongElement(desc, 6, value.managerId)
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || value.subManagerCount != 0L) {
            composite.encodeLongElement(desc, 7, value.subManagerCount)
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || value.memberCount != 0L) {
            composite.encodeLongElement(desc, 8, value.memberCount)
        }
        // grade is skipped only when it equals MemberGrade.Member, the value deserialize assigns
        // when index 9 is missing.
        if (composite.shouldEncodeElementDefault(desc, 9) || value.grade != MemberGrade.Member) {
            composite.encodeSerializableElement(desc, 9, NetworkCommunityMemberGradeSerializer, value.grade)
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || value.postTotalCount != 0L) {
            composite.encodeLongElement(desc, 10, value.postTotalCount)
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || value.replyTotalCount != 0L) {
            composite.encodeLongElement(desc, 11, value.replyTotalCount)
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || value.likeTotalCount != 0L) {
            composite.encodeLongElement(desc, 12, value.likeTotalCount)
        }
        if (composite.shouldEncodeElementDefault(desc, 13) || value.image != "") {
            composite.encodeStringElement(desc, 13, value.image)
        }
        if (composite.shouldEncodeElementDefault(desc, 14) || value.thumbnail != "") {
            composite.encodeStringElement(desc, 14, value.thumbnail)
        }
        // Boolean elements are written only when true or when defaults are forced, since false is
        // their default on read. The same holds for indices 16, 17, 24, 25, 27 and 34 to 36.
        if (composite.shouldEncodeElementDefault(desc, 15) || value.joined) {
            composite.encodeBooleanElement(desc, 15, value.joined)
        }
        if (composite.shouldEncodeElementDefault(desc, 16) || value.beManager) {
            composite.encodeBooleanElement(desc, 16, value.beManager)
        }
        if (composite.shouldEncodeElementDefault(desc, 17) || value.beSubManager) {
            composite.encodeBooleanElement(desc, 17, value.beSubManager)
        }
        if (composite.shouldEncodeElementDefault(desc, 18) || value.managerNickName != "") {
            composite.encodeStringElement(desc, 18, value.managerNickName)
        }
        // Int elements are compared with 0, not 0L, because managerLevel and favoriteOrder are
        // Int.
        if (composite.shouldEncodeElementDefault(desc, 19) || value.managerLevel != 0) {
            composite.encodeIntElement(desc, 19, value.managerLevel)
        }
        if (composite.shouldEncodeElementDefault(desc, 20) || value.managerLevelImage != "") {
            composite.encodeStringElement(desc, 20, value.managerLevelImage)
        }
        // badge's default is null, so any non-null badge is written. The nullable encode call lets
        // a null badge be written when defaults are forced.
        if (composite.shouldEncodeElementDefault(desc, 21) || value.managerBadge != null) {
            composite.encodeNullableSerializableElement(desc, 21, NetworkProfileBadgeSerializer, value.managerBadge)
        }
        if (composite.shouldEncodeElementDefault(desc, 22) || value.managerProfileImage != "") {
            composite.encodeStringElement(desc, 22, value.managerProfileImage)
        }
        // waitingMemberCount goes out under key waitMemberCount at index 23, separate from
        // memberWaitCount at index 30.
        if (composite.shouldEncodeElementDefault(desc, 23) || value.waitingMemberCount != 0L) {
            composite.encodeLongElement(desc, 23, value.waitingMemberCount)
        }
        if (composite.shouldEncodeElementDefault(desc, 24) || value.closed) {
            composite.encodeBooleanElement(desc, 24, value.closed)
        }
        if (composite.shouldEncodeElementDefault(desc, 25) || value.isOpen) {
            composite.encodeBooleanElement(desc, 25, value.isOpen)
        }
        if (composite.shouldEncodeElementDefault(desc, 26) || value.celebId != -1L) {
            composite.encodeLongElement(desc, 26, value.celebId)
        }
        if (composite.shouldEncodeElementDefault(desc, 27) || value.official) {
            composite.encodeBooleanElement(desc, 27, value.official)
        }
        // joinType is skipped only when it equals JoinType.Private, the same default deserialize
        // uses when index 28 is absent.
        if (composite.shouldEncodeElementDefault(desc, 28) || value.joinType != JoinType.Private) {
            composite.encodeSerializableElement(desc, 28, JoinTypeSerializer, value.joinType)
        }
        if (composite.shouldEncodeElementDefault(desc, 29) || value.latestActionTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(desc, 29, InstantSerializer, value.latestActionTime)
        }
        if (composite.shouldEncodeElementDefault(desc, 30) || value.memberWaitCount != 0L) {
            composite.encodeLongElement(desc, 30, value.memberWaitCount)
        }
        if (composite.shouldEncodeElementDefault(desc, 31) || value.celebName != "") {
            composite.encodeStringElement(desc, 31, value.celebName)
        }
        // celebGender's flag lives in bitField1 on read, but here it uses the same guard as the
        // others; it is skipped only when it equals ArtistGender.Male.
        if (composite.shouldEncodeElementDefault(desc, 32) || value.celebGender != ArtistGender.Male) {
            composite.encodeSerializableElement(
                desc,
                32,
                NetworkGenderFilterTypeSerializer,
                value.celebGender
            )
        }
        if (composite.shouldEncodeElementDefault(desc, 33) || value.favoriteOrder != 0) {
            composite.encodeIntElement(desc, 33, value.favoriteOrder)
        }
        if (composite.shouldEncodeElementDefault(desc, 34) || value.tagId) {
            composite.encodeBooleanElement(desc, 34, value.tagId)
        }
        if (composite.shouldEncodeElementDefault(desc, 35) || value.tag) {
            composite.encodeBooleanElement(desc, 35, value.tag)
        }
        if (composite.shouldEncodeElementDefault(desc, 36) || value.isAttended) {
            composite.encodeBooleanElement(desc, 36, value.isAttended)
        }
        // myAttendanceType is skipped when it equals NetworkCommunityAttendanceMoodType.Positive,
        // the default deserialize uses for index 37.
        if (composite.shouldEncodeElementDefault(desc, 37) || value.myAttendanceType != NetworkCommunityAttendanceMoodType.Positive) {
            composite.encodeSerializableElement(
                desc,
                37,
                NetworkCommunityAttendanceMoodTypeSerializer,
                value.myAttendanceType
            )
        }
        // Ends the structure opened above, after every element has been written or skipped.
        composite.endStructure(desc)
    }
}
