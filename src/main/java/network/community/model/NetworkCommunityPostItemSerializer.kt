/*
 * Converts NetworkCommunityPostItem to and from a structure of 26 elements, all optional, through
 * kotlinx.serialization. The descriptor gives each element its serial name and index.
 * childSerializers lists the element serializers in that same order. deserialize fills local
 * defaults from whatever elements the decoder yields, then builds the item. serialize writes an
 * element only if it differs from that same default, or if the format asks for defaults. The index
 * order, the when branches and the default values in both methods must stay matched, or fields
 * will land in the wrong property or fail to round-trip.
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

/**
 * The opt-in, together with the file-level suppression, lets this object use the library's
 * internal GeneratedSerializer and PluginGeneratedSerialDescriptor types.
 */
@OptIn(InternalSerializationApi::class)
object NetworkCommunityPostItemSerializer : GeneratedSerializer<NetworkCommunityPostItem> {
    /**
     * The serial name string and the element count of 26 must match the elements added below.
     * Marking every element optional (true) means a missing key does not make decoding fail: the
     * property keeps its default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPostItem", this, 26).apply {
        addElement("id", true)
        addElement("communityId", true)
        addElement("likeCount", true)
        addElement("reportCount", true)
        addElement("replyCount", true)
        addElement("readCount", true)
        addElement("title", true)
        addElement("writerId", true)
        addElement("popularityIndex", true)
        addElement("fileCount", true)
        addElement("postType", true)
        addElement("cursor", true)
        addElement("latestUpdateTime", true)
        // The wire key is "nickName", but the model property is nickname. Input must use the
        // serial name given here.
        addElement("nickName", true)
        addElement("profileImage", true)
        addElement("level", true)
        // The serial names from here on are shorter than the properties they fill. For example,
        // "levelImage" fills levelImageUrl, "mainImage" fills mainImageUrl, "myReport" fills
        // isReported and "myLike" fills isLiked.
        addElement("levelImage", true)
        addElement("badge", true)
        addElement("mainImage", true)
        addElement("mainMediaType", true)
        addElement("myReport", true)
        addElement("reviewing", true)
        addElement("deleted", true)
        addElement("notice", true)
        addElement("myLike", true)
        addElement("communityName", true)
    }

    /**
     * These entries follow the descriptor index by index. Entry 17 is nullable, so the badge may
     * be an explicit null, while every other element is non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        Long.serializer(),
        Double.serializer(),
        Long.serializer(),
        CommunityPostCategorySerializer,
        String.serializer(),
        InstantSerializer,
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        NetworkProfileBadgeSerializer.nullable,
        String.serializer(),
        MediaTypeSerializer,
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer(),
    )

    /**
     * decodeStructure opens the structure, runs the block and ends it, so the result is the
     * NetworkCommunityPostItem built after the loop.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunityPostItem = decoder.decodeStructure(descriptor) {
        // The ids and writerId default to -1 and the counters to 0. These are the values serialize
        // leaves out, so an item with them round-trips with the keys absent.
        var _id: Long = -1L
        var _communityId: Long = -1L
        var _likeCount: Long = 0L
        var _reportCount: Long = 0L
        var _replyCount: Long = 0L
        var _readCount: Long = 0L
        var _title: String = ""
        var _writerId: Long = -1L
        var _popularityIndex: Double = 0.0
        var _fileCount: Long = 0L
        // A post with no "postType" key decodes as PostType.Chat, which is also the value
        // serialize skips.
        var _postType: PostType = PostType.Chat
        var _cursor: String = ""
        // A missing timestamp becomes ZeroIds.zeroId. serialize compares against the same value
        // before writing element 12.
        var _latestUpdateTime: DateTime = ZeroIds.zeroId
        var _nickname: String = ""
        var _profileImage: String = ""
        var _level: Int = -1
        var _levelImageUrl: String = ""
        // The badge stays null unless the input has a non-null "badge" value.
        var _badge: NetworkProfileBadge? = null
        var _mainImageUrl: String = ""
        // Must stay MediaType.Jpeg to match the skip check in serialize.
        var _mainMediaType: MediaType = MediaType.Jpeg
        var _isReported: Boolean = false
        var _isReviewing: Boolean = false
        var _isDeleted: Boolean = false
        var _isNotice: Boolean = false
        var _isLiked: Boolean = false
        var _communityName: String = ""
        // Each pass asks the decoder for the next element index until it returns DECODE_DONE. If a
        // key appears twice, the later value overwrites the earlier one. Any index outside 0 to 25
        // throws UnknownFieldException.
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> _id = decodeLongElement(descriptor, 0)
                1 -> _communityId = decodeLongElement(descriptor, 1)
                2 -> _likeCount = decodeLongElement(descriptor, 2)
                3 -> _reportCount = decodeLongElement(descriptor, 3)
                4 -> _replyCount = decodeLongElement(descriptor, 4)
                5 -> _readCount = decodeLongElement(descriptor, 5)
                6 -> _title = decodeStringElement(descriptor, 6)
                7 -> _writerId = decodeLongElement(descriptor, 7)
                8 -> _popularityIndex = decodeDoubleElement(descriptor, 8)
                9 -> _fileCount = decodeLongElement(descriptor, 9)
                // The current local value is passed in as the previous value, so a decoder that
                // merges values sees the default PostType.Chat.
                10 -> _postType = decodeSerializableElement(descriptor, 10, CommunityPostCategorySerializer, _postType)
                11 -> _cursor = decodeStringElement(descriptor, 11)
                12 -> _latestUpdateTime = decodeSerializableElement(descriptor, 12, InstantSerializer, _latestUpdateTime)
                13 -> _nickname = decodeStringElement(descriptor, 13)
                14 -> _profileImage = decodeStringElement(descriptor, 14)
                15 -> _level = decodeIntElement(descriptor, 15)
                16 -> _levelImageUrl = decodeStringElement(descriptor, 16)
                // The nullable variant accepts an explicit null and stores it, leaving the badge
                // null.
                17 -> _badge = decodeNullableSerializableElement(descriptor, 17, NetworkProfileBadgeSerializer, _badge)
                18 -> _mainImageUrl = decodeStringElement(descriptor, 18)
                19 -> _mainMediaType = decodeSerializableElement(descriptor, 19, MediaTypeSerializer, _mainMediaType)
                20 -> _isReported = decodeBooleanElement(descriptor, 20)
                21 -> _isReviewing = decodeBooleanElement(descriptor, 21)
                22 -> _isDeleted = decodeBooleanElement(descriptor, 22)
                23 -> _isNotice = decodeBooleanElement(descriptor, 23)
                24 -> _isLiked = decodeBooleanElement(descriptor, 24)
                25 -> _communityName = decodeStringElement(descriptor, 25)
                else -> throw UnknownFieldException(index)
            }
        }
        // Named arguments map each local onto its property, including the renamed ones such as
        // _nickname onto nickname, so the constructor's parameter order does not matter here.
        NetworkCommunityPostItem(
            id = _id,
            communityId = _communityId,
            likeCount = _likeCount,
            reportCount = _reportCount,
            replyCount = _replyCount,
            readCount = _readCount,
            title = _title,
            writerId = _writerId,
            popularityIndex = _popularityIndex,
            fileCount = _fileCount,
            postType = _postType,
            cursor = _cursor,
            latestUpdateTime = _latestUpdateTime,
            nickname = _nickname,
            profileImage = _profileImage,
            level = _level,
            levelImageUrl = _levelImageUrl,
            badge = _badge,
            mainImageUrl = _mainImageUrl,
            mainMediaType = _mainMediaType,
            isReported = _isReported,
            isReviewing = _isReviewing,
            isDeleted = _isDeleted,
            isNotice = _isNotice,
            isLiked = _isLiked,
            communityName = _communityName,
        )
    }

    // Values equal to their defaults are written only when the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkCommunityPostItem) = encoder.encodeStructure(descriptor) {
        // For example, if id is -1 and the format does not ask for defaults, "id" is omitted, and
        // deserialize restores -1 from its own default.
        if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            encodeLongElement(descriptor, 0, value.id)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.communityId != -1L) {
            encodeLongElement(descriptor, 1, value.communityId)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.likeCount != 0L) {
            encodeLongElement(descriptor, 2, value.likeCount)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.reportCount != 0L) {
            encodeLongElement(descriptor, 3, value.reportCount)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.replyCount != 0L) {
            encodeLongElement(descriptor, 4, value.replyCount)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.readCount != 0L) {
            encodeLongElement(descriptor, 5, value.readCount)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.title != "") {
            encodeStringElement(descriptor, 6, value.title)
        }
        if (shouldEncodeElementDefault(descriptor, 7) || value.writerId != -1L) {
            encodeLongElement(descriptor, 7, value.writerId)
        }
        // compareTo is used instead of != so that -0.0 (compareTo gives -1) and NaN (compareTo
        // gives 1) are both written. Only a positive 0.0 is skipped.
        if (shouldEncodeElementDefault(descriptor, 8) || value.popularityIndex.compareTo(0.0) != 0) {
            encodeDoubleElement(descriptor, 8, value.popularityIndex)
        }
        if (shouldEncodeElementDefault(descriptor, 9) || value.fileCount != 0L) {
            encodeLongElement(descriptor, 9, value.fileCount)
        }
        // Only a postType other than Chat is written by default, and decoding a missing key gives
        // Chat back.
        if (shouldEncodeElementDefault(descriptor, 10) || value.postType != PostType.Chat) {
            encodeSerializableElement(descriptor, 10, CommunityPostCategorySerializer, value.postType)
        }
        if (shouldEncodeElementDefault(descriptor, 11) || value.cursor != "") {
            encodeStringElement(descriptor, 11, value.cursor)
        }
        // Any timestamp other than ZeroIds.zeroId is written through InstantSerializer.
        if (shouldEncodeElementDefault(descriptor, 12) || value.latestUpdateTime != ZeroIds.zeroId) {
            encodeSerializableElement(descriptor, 12, InstantSerializer, value.latestUpdateTime)
        }
        if (shouldEncodeElementDefault(descriptor, 13) || value.nickname != "") {
            encodeStringElement(descriptor, 13, value.nickname)
        }
        if (shouldEncodeElementDefault(descriptor, 14) || value.profileImage != "") {
            encodeStringElement(descriptor, 14, value.profileImage)
        }
        if (shouldEncodeElementDefault(descriptor, 15) || value.level != -1) {
            encodeIntElement(descriptor, 15, value.level)
        }
        if (shouldEncodeElementDefault(descriptor, 16) || value.levelImageUrl != "") {
            encodeStringElement(descriptor, 16, value.levelImageUrl)
        }
        // A null badge is skipped unless defaults are requested. In that case
        // encodeNullableSerializableElement writes an explicit null.
        if (shouldEncodeElementDefault(descriptor, 17) || value.badge != null) {
            encodeNullableSerializableElement(descriptor, 17, NetworkProfileBadgeSerializer, value.badge)
        }
        if (shouldEncodeElementDefault(descriptor, 18) || value.mainImageUrl != "") {
            encodeStringElement(descriptor, 18, value.mainImageUrl)
        }
        // Jpeg is skipped here because deserialize falls back to Jpeg when "mainMediaType" is
        // missing.
        if (shouldEncodeElementDefault(descriptor, 19) || value.mainMediaType != MediaType.Jpeg) {
            encodeSerializableElement(descriptor, 19, MediaTypeSerializer, value.mainMediaType)
        }
        // Each boolean flag is written only when true, unless defaults are requested, because
        // deserialize starts each flag as false.
        if (shouldEncodeElementDefault(descriptor, 20) || value.isReported) {
            encodeBooleanElement(descriptor, 20, value.isReported)
        }
        if (shouldEncodeElementDefault(descriptor, 21) || value.isReviewing) {
            encodeBooleanElement(descriptor, 21, value.isReviewing)
        }
        if (shouldEncodeElementDefault(descriptor, 22) || value.isDeleted) {
            encodeBooleanElement(descriptor, 22, value.isDeleted)
        }
        if (shouldEncodeElementDefault(descriptor, 23) || value.isNotice) {
            encodeBooleanElement(descriptor, 23, value.isNotice)
        }
        if (shouldEncodeElementDefault(descriptor, 24) || value.isLiked) {
            encodeBooleanElement(descriptor, 24, value.isLiked)
        }
        // An empty community name is omitted. Decoding then yields "" again.
        if (shouldEncodeElementDefault(descriptor, 25) || value.communityName != "") {
            encodeStringElement(descriptor, 25, value.communityName)
        }
    }

    /**
     * The item type takes no type parameters, so there are no parameter serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
