/*
 * Converts NetworkCommunityPostDetail, a record of Long counts, three timestamps, writer details,
 * a category, a grade and seven Boolean flags, to and from a structured format. deserialize
 * gathers elements in whatever order the decoder yields them into local slots and records each in
 * a bit mask. It then picks the decoded value or a fixed default for every field. serialize leaves
 * out each element whose value equals that same default unless the encoder asks for defaults, so a
 * record written and read back equals the original. images is the only collection element, and
 * each method builds its own ListSerializer of strings for it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.InstantSerializer

/**
 * Reads and writes NetworkCommunityPostDetail as 28 optional elements. Element i of the descriptor
 * must line up with entry i of childSerializers, with
 * ListSerializer(String.serializer()) for images, and with the indices used in
 * deserialize and serialize.
 */
@OptIn(InternalSerializationApi::class)
public object NetworkCommunityPostDetailSerializer : GeneratedSerializer<NetworkCommunityPostDetail> {
    /**
     * Element names are the wire keys, and deserialize passes each one to the constructor
     * parameter of the same name, except notice, which fills isNotice. The 28 given to the
     * constructor must equal the number of addElement calls. A new element has to be appended
     * together with its own childSerializers entry, decode branch, mask bit, constructor argument
     * and encode branch.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPostDetail", this, 28).apply {
        addElement("id", isOptional = true)
        addElement("communityId", isOptional = true)
        addElement("content", isOptional = true)
        addElement("createTime", isOptional = true)
        addElement("likeCount", isOptional = true)
        addElement("reportCount", isOptional = true)
        addElement("replyCount", isOptional = true)
        addElement("readCount", isOptional = true)
        addElement("modifyTime", isOptional = true)
        addElement("title", isOptional = true)
        addElement("writerId", isOptional = true)
        addElement("popularityIndex", isOptional = true)
        addElement("postType", isOptional = true)
        addElement("images", isOptional = true)
        addElement("latestUpdateTime", isOptional = true)
        addElement("nickName", isOptional = true)
        addElement("profileImage", isOptional = true)
        addElement("level", isOptional = true)
        addElement("levelImage", isOptional = true)
        addElement("badge", isOptional = true)
        addElement("writerGrade", isOptional = true)
        addElement("reviewing", isOptional = true)
        addElement("myReport", isOptional = true)
        addElement("notice", isOptional = true)
        addElement("deleted", isOptional = true)
        addElement("reject", isOptional = true)
        addElement("myLike", isOptional = true)
        addElement("mine", isOptional = true)
    }

    /**
     * PluginGeneratedSerialDescriptor receives this object and takes element i's descriptor from
     * entry i of the returned array, so a wrong order here misdescribes elements to any format
     * that inspects the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 13 (images) takes its serializer from
        // ListSerializer(String.serializer()) through .value. That index must keep
        // pointing at the images entry.
        val imagesSerializer = ListSerializer(String.serializer())
        // Entries follow descriptor order. Entries 3, 8 and 14 are the timestamps through
        // InstantSerializer, and 11 is the Double popularityIndex. Entries 12 and 20 are the
        // category and grade serializers, 19 is the nullable badge, and 21 to 27 are the seven
        // Boolean flags.
        return arrayOf(Long.serializer(), Long.serializer(), String.serializer(), InstantSerializer, Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), InstantSerializer, String.serializer(), Long.serializer(), Double.serializer(), CommunityPostCategorySerializer, imagesSerializer, InstantSerializer, String.serializer(), String.serializer(), Int.serializer(), String.serializer(), NetworkProfileBadgeSerializer.nullable, NetworkCommunityMemberGradeSerializer, Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityPostDetail {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        // Built once per call and reused whenever element 13 is read; it must describe the same
        // list of strings as entry 13 of childSerializers.
        val imagesSerializer = ListSerializer(String.serializer())
        // Object slots start as null and primitive slots at zero or false. A slot's value reaches
        // the result only when its bit in seen is set, so these starting values are never
        // returned.
        var createTime: DateTime? = null
        var profileBadge: NetworkProfileBadge? = null
        var grade: MemberGrade? = null
        var content: String? = null
        var title: String? = null
        var nickName: String? = null
        var profileImage: String? = null
        var levelImage: String? = null
        var id = 0L
        var communityId = 0L
        var likeCount = 0L
        var reportCount = 0L
        var replyCount = 0L
        var readCount = 0L
        var writerId = 0L
        var popularityIndex = 0.0
        // bit i is set once element i has been read
        var seen = 0
        var level = 0
        var reviewing = false
        var myReport = false
        var notice = false
        var deleted = false
        var reject = false
        var myLike = false
        var mine = false
        var modifyTime: DateTime? = null
        var category: PostType? = null
        var images: List<String>? = null
        var latestUpdateTime: DateTime? = null
        // Elements arrive in the decoder's order, not index order. A repeated primitive element
        // keeps its last value, and setting its bit again changes nothing. Any index besides
        // DECODE_DONE and 0 to 27 reaches the else branch and throws UnknownFieldException.
        generatedSerializer@ while (true) {
            when (val index: Int = output.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@generatedSerializer
                }

                0 -> {
                    id = output.decodeLongElement(descriptor, 0)
                    seen = seen or 0x1
                }

                1 -> {
                    communityId = output.decodeLongElement(descriptor, 1)
                    seen = seen or 0x2
                }

                2 -> {
                    content = output.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }

                3 -> {
                    createTime = output.decodeSerializableElement(descriptor, 3, InstantSerializer, createTime)
                    seen = seen or 0x8
                }

                4 -> {
                    likeCount = output.decodeLongElement(descriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    reportCount = output.decodeLongElement(descriptor, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    replyCount = output.decodeLongElement(descriptor, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    readCount = output.decodeLongElement(descriptor, 7)
                    seen = seen or 0x80
                }

                8 -> {
                    modifyTime = output.decodeSerializableElement(descriptor, 8, InstantSerializer, modifyTime)
                    seen = seen or 0x100
                }

                9 -> {
                    title = output.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }

                10 -> {
                    writerId = output.decodeLongElement(descriptor, 10)
                    seen = seen or 0x400
                }

                11 -> {
                    popularityIndex = output.decodeDoubleElement(descriptor, 11)
                    seen = seen or 0x800
                }

                12 -> {
                    // Element 12, keyed postType, is held in category and passed on as the
                    // postType argument.
                    category = output.decodeSerializableElement(descriptor, 12, CommunityPostCategorySerializer, category)
                    seen = seen or 0x1000
                }

                13 -> {
                    // Read with the per-call list serializer; bit 0x2000 later decides whether
                    // this list or emptyList() reaches the result.
                    images = output.decodeSerializableElement(descriptor, 13, imagesSerializer as KSerializer<List<String>>, images)
                    seen = seen or 0x2000
                }

                14 -> {
                    latestUpdateTime = output.decodeSerializableElement(descriptor, 14, InstantSerializer, latestUpdateTime)
                    seen = seen or 0x4000
                }

                15 -> {
                    nickName = output.decodeStringElement(descriptor, 15)
                    seen = seen or 0x8000
                }

                16 -> {
                    profileImage = output.decodeStringElement(descriptor, 16)
                    seen = seen or 0x10000
                }

                17 -> {
                    level = output.decodeIntElement(descriptor, 17)
                    seen = seen or 0x20000
                }

                18 -> {
                    levelImage = output.decodeStringElement(descriptor, 18)
                    seen = seen or 0x40000
                }

                19 -> {
                    // Through the nullable element call, an explicit null sets bit 0x80000 and
                    // still yields a null badge, the same as an absent one.
                    profileBadge = output.decodeNullableSerializableElement(descriptor, 19, NetworkProfileBadgeSerializer, profileBadge)
                    seen = seen or 0x80000
                }

                20 -> {
                    // Held in grade and passed as writerGrade; when absent, the result takes
                    // MemberGrade.Guest instead.
                    grade = output.decodeSerializableElement(descriptor, 20, NetworkCommunityMemberGradeSerializer, grade)
                    seen = seen or 0x100000
                }

                21 -> {
                    reviewing = output.decodeBooleanElement(descriptor, 21)
                    seen = seen or 0x200000
                }

                22 -> {
                    myReport = output.decodeBooleanElement(descriptor, 22)
                    seen = seen or 0x400000
                }

                23 -> {
                    notice = output.decodeBooleanElement(descriptor, 23)
                    seen = seen or 0x800000
                }

                24 -> {
                    deleted = output.decodeBooleanElement(descriptor, 24)
                    seen = seen or 0x1000000
                }

                25 -> {
                    reject = output.decodeBooleanElement(descriptor, 25)
                    seen = seen or 0x2000000
                }

                26 -> {
                    myLike = output.decodeBooleanElement(descriptor, 26)
                    seen = seen or 0x4000000
                }

                27 -> {
                    mine = output.decodeBooleanElement(descriptor, 27)
                    seen = seen or 0x8000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure begun with the same descriptor, after every element has been read
        // and before the object is built.
        output.endStructure(descriptor)
        // Each argument tests its bit through a decimal mask: element 13 tests 8192 (0x2000) and
        // element 27 tests 134217728 (0x8000000). Input holding only id and images sets 0x1 or
        // 0x2000 = 0x2001, so every other field takes its default, such as -1 for communityId and
        // writerId, PostType.Chat for postType and MemberGrade.Guest for writerGrade.
        return NetworkCommunityPostDetail(
            id = if ((seen and 1) == 0) -1 else id as Long,
            communityId = if ((seen and 2) == 0) -1 else communityId as Long,
            content = if ((seen and 4) == 0) "" else content as String,
            createTime = if ((seen and 8) == 0) ZeroIds.zeroId else createTime as DateTime,
            likeCount = if ((seen and 16) == 0) 0 else likeCount as Long,
            reportCount = if ((seen and 32) == 0) 0 else reportCount as Long,
            replyCount = if ((seen and 64) == 0) 0 else replyCount as Long,
            readCount = if ((seen and 128) == 0) 0 else readCount as Long,
            modifyTime = if ((seen and 256) == 0) ZeroIds.zeroId else modifyTime as DateTime,
            title = if ((seen and 512) == 0) "" else title as String,
            writerId = if ((seen and 1024) == 0) -1 else writerId as Long,
            popularityIndex = if ((seen and 2048) == 0) 0.0 else popularityIndex as Double,
            postType = if ((seen and 4096) == 0) PostType.Chat else category as PostType,
            images = if ((seen and 8192) == 0) emptyList() else images as List<String>,
            latestUpdateTime = if ((seen and 16384) == 0) ZeroIds.zeroId else latestUpdateTime as DateTime,
            nickName = if ((seen and 32768) == 0) "" else nickName as String,
            profileImage = if ((seen and 65536) == 0) "" else profileImage as String,
            level = if ((seen and 131072) == 0) 0 else level as Int,
            levelImage = if ((seen and 262144) == 0) "" else levelImage as String,
            badge = if ((seen and 524288) == 0) null else profileBadge as NetworkProfileBadge?,
            writerGrade = if ((seen and 1048576) == 0) MemberGrade.Guest else grade as MemberGrade,
            reviewing = if ((seen and 2097152) == 0) false else reviewing as Boolean,
            myReport = if ((seen and 4194304) == 0) false else myReport as Boolean,
            isNotice = if ((seen and 8388608) == 0) false else notice as Boolean,
            deleted = if ((seen and 16777216) == 0) false else deleted as Boolean,
            reject = if ((seen and 33554432) == 0) false else reject as Boolean,
            myLike = if ((seen and 67108864) == 0) false else myLike as Boolean,
            mine = if ((seen and 134217728) == 0) false else mine as Boolean
)
    }

    /**
     * Each element is written when shouldEncodeElementDefault is true for its index or when its
     * value differs from the default deserialize supplies. A skipped element therefore reads back
     * as the value it already had. For example, a readCount of 0 is left out and returns as 0
     * through the unset bit 0x80.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityPostDetail) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // -1L matches the default deserialize gives id when bit 0x1 is unset; the same holds for
        // communityId and writerId.
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.communityId != -1L) {
            output.encodeLongElement(descriptor, 1, value.communityId)
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.content != "") {
            output.encodeStringElement(descriptor, 2, value.content)
        }
        if(output.shouldEncodeElementDefault(descriptor, 3) || value.createTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createTime)
        }
        // The four Long counts at indices 4 to 7 share the default 0L, so only non-zero counts are
        // written unless defaults are requested.
        if(output.shouldEncodeElementDefault(descriptor, 4) || value.likeCount != 0L) {
            output.encodeLongElement(descriptor, 4, value.likeCount)
        }
        if(output.shouldEncodeElementDefault(descriptor, 5) || value.reportCount != 0L) {
            output.encodeLongElement(descriptor, 5, value.reportCount)
        }
        if(output.shouldEncodeElementDefault(descriptor, 6) || value.replyCount != 0L) {
            output.encodeLongElement(descriptor, 6, value.replyCount)
        }
        if(output.shouldEncodeElementDefault(descriptor, 7) || value.readCount != 0L) {
            output.encodeLongElement(descriptor, 7, value.readCount)
        }
        if(output.shouldEncodeElementDefault(descriptor, 8) || value.modifyTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 8, InstantSerializer, value.modifyTime)
        }
        if(output.shouldEncodeElementDefault(descriptor, 9) || value.title != "") {
            output.encodeStringElement(descriptor, 9, value.title)
        }
        if(output.shouldEncodeElementDefault(descriptor, 10) || value.writerId != -1L) {
            output.encodeLongElement(descriptor, 10, value.writerId)
        }
        // compareTo orders -0.0 below 0.0 and NaN above it, so both are written, while 0.0 itself
        // is skipped. With ==, -0.0 would count as equal to 0.0 and be left out.
        if(output.shouldEncodeElementDefault(descriptor, 11) || value.popularityIndex.compareTo(0.0) != 0) {
            output.encodeDoubleElement(descriptor, 11, value.popularityIndex)
        }
        // Compared with PostType.Chat, the default deserialize picks when bit 0x1000 stays unset.
        if(output.shouldEncodeElementDefault(descriptor, 12) || value.postType != PostType.Chat) {
            output.encodeSerializableElement(descriptor, 12, CommunityPostCategorySerializer, value.postType)
        }
        // List equality compares contents, so any empty list counts as the default and is skipped,
        // whatever its implementation class.
        if(output.shouldEncodeElementDefault(descriptor, 13) || value.images != emptyList<String>()) {
            // Built only when images is actually written; it must describe the same list of
            // strings as entry 13 of childSerializers.
            val imagesSerializer = ListSerializer(String.serializer()) as KSerializer<List<String>>
            output.encodeSerializableElement(descriptor, 13, imagesSerializer, value.images)
        }
        if(output.shouldEncodeElementDefault(descriptor, 14) || value.latestUpdateTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 14, InstantSerializer, value.latestUpdateTime)
        }
        if(output.shouldEncodeElementDefault(descriptor, 15) || value.nickName != "") {
            output.encodeStringElement(descriptor, 15, value.nickName)
        }
        if(output.shouldEncodeElementDefault(descriptor, 16) || value.profileImage != "") {
            output.encodeStringElement(descriptor, 16, value.profileImage)
        }
        if(output.shouldEncodeElementDefault(descriptor, 17) || value.level != 0) {
            output.encodeIntElement(descriptor, 17, value.level)
        }
        if(output.shouldEncodeElementDefault(descriptor, 18) || value.levelImage != "") {
            output.encodeStringElement(descriptor, 18, value.levelImage)
        }
        // A null badge is written only when defaults are requested, and then as an explicit null,
        // which deserialize turns back into null.
        if(output.shouldEncodeElementDefault(descriptor, 19) || value.badge != null) {
            output.encodeNullableSerializableElement(descriptor, 19, NetworkProfileBadgeSerializer, value.badge)
        }
        // Compared with MemberGrade.Guest, the default deserialize uses when bit 0x100000 stays
        // unset.
        if(output.shouldEncodeElementDefault(descriptor, 20) || value.writerGrade != MemberGrade.Guest) {
            output.encodeSerializableElement(descriptor, 20, NetworkCommunityMemberGradeSerializer, value.writerGrade)
        }
        // Each of the seven Boolean flags at indices 21 to 27 is written only when true, unless
        // defaults are requested, because false is their default on reading.
        if(output.shouldEncodeElementDefault(descriptor, 21) || value.reviewing) {
            output.encodeBooleanElement(descriptor, 21, value.reviewing)
        }
        if(output.shouldEncodeElementDefault(descriptor, 22) || value.myReport) {
            output.encodeBooleanElement(descriptor, 22, value.myReport)
        }
        if(output.shouldEncodeElementDefault(descriptor, 23) || value.isNotice) {
            output.encodeBooleanElement(descriptor, 23, value.isNotice)
        }
        if(output.shouldEncodeElementDefault(descriptor, 24) || value.deleted) {
            output.encodeBooleanElement(descriptor, 24, value.deleted)
        }
        if(output.shouldEncodeElementDefault(descriptor, 25) || value.reject) {
            output.encodeBooleanElement(descriptor, 25, value.reject)
        }
        if(output.shouldEncodeElementDefault(descriptor, 26) || value.myLike) {
            output.encodeBooleanElement(descriptor, 26, value.myLike)
        }
        if(output.shouldEncodeElementDefault(descriptor, 27) || value.mine) {
            output.encodeBooleanElement(descriptor, 27, value.mine)
        }
        // Closes the structure opened at the start of serialize with the same descriptor.
        output.endStructure(descriptor)
    }

    /**
     * Empty because NetworkCommunityPostDetail takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
