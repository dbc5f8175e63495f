/*
 * Reads and writes NetworkCommunityPhotoPost against a 17-element descriptor whose serial names
 * are the server's keys (nickName, myLike, profileImage, levelImage, myReport and so on), each
 * mapped by position to a property. childSerializers, descriptor, serialize and deserialize all
 * share one index order, 0 to 16, so an element added or moved must change in all four places
 * together. serialize writes an element only when it differs from its default or the format asks
 * for defaults. deserialize loops over whatever elements arrive, records each one in a bit mask,
 * and builds the object with defaults for the absent ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer

@OptIn(InternalSerializationApi::class)
internal object NetworkCommunityPhotoPostSerializer : GeneratedSerializer<NetworkCommunityPhotoPost> {
    /**
     * Element serializers in descriptor index order; deserialize takes entry 13 from here for the
     * image list, so reordering this array without the addElement calls would decode images with
     * the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(), String.serializer(), String.serializer(), Long.serializer(), String.serializer(),
            Int.serializer(), String.serializer(), NetworkProfileBadgeSerializer.nullable,
            String.serializer(), Boolean.serializer(), Long.serializer(), CommunityPostCategorySerializer,
            String.serializer(), ListSerializer(String.serializer()),
            Boolean.serializer(), Boolean.serializer(), Boolean.serializer(),
        )

    /**
     * Every element is added as optional, so a decoder accepts input with any of the 17 keys
     * missing; the count passed here must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCommunityPhotoPost",
        this,
        17
    ).apply {
        addElement("postId", true)
        addElement("title", true)
        addElement("content", true)
        addElement("writerId", true)
        // profileImage and levelImage carry writerImageUrl and writerLevelImageUrl; property names
        // and serial names differ, so this key list is the only map between them.
        addElement("profileImage", true)
        addElement("level", true)
        addElement("levelImage", true)
        addElement("badge", true)
        addElement("nickName", true)
        // myLike becomes isLiked; likewise myReport, reviewing and deleted below map to
        // isReported, isReviewing and isDeleted.
        addElement("myLike", true)
        addElement("fileCount", true)
        // postType is read and written through CommunityPostCategorySerializer and becomes
        // PostType.Chat when absent.
        addElement("postType", true)
        addElement("cursor", true)
        addElement("imageList", true)
        addElement("myReport", true)
        addElement("reviewing", true)
        addElement("deleted", true)
    }

    /**
     * The class has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Each element is guarded by a test against the same default that deserialize fills in for a
     * missing key, so, for example, a post with isLiked false written without defaults has no
     * myLike key and still reads back as false.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityPhotoPost) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Elements still holding their default value are skipped unless the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.postId != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.postId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.content != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.content)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.writerId != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 3, value.writerId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.writerImageUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.writerImageUrl)
        }
        // level is compared with 0, not -1, matching the 0 that deserialize gives a missing level.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.level != 0) {
            compositeEncoder.encodeIntElement(descriptor, 5, value.level)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.writerLevelImageUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 6, value.writerLevelImageUrl)
        }
        // A null badge counts as the default; a present badge goes through the nullable element
        // encoder with NetworkProfileBadgeSerializer.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.badge != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, NetworkProfileBadgeSerializer, value.badge)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.nickname != "") {
            compositeEncoder.encodeStringElement(descriptor, 8, value.nickname)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.isLiked) {
            compositeEncoder.encodeBooleanElement(descriptor, 9, value.isLiked)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.fileCount != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 10, value.fileCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.postType != PostType.Chat) {
            compositeEncoder.encodeSerializableElement(descriptor, 11, CommunityPostCategorySerializer, value.postType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.cursor != "") {
            compositeEncoder.encodeStringElement(descriptor, 12, value.cursor)
        }
        // List equality is by content, so any empty image list, not only the shared emptyList
        // instance, is treated as the default and skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.imageList != emptyList<Any>()) {
            // The list serializer is widened to KSerializer<Any?> so it fits the generic
            // encodeSerializableElement call without naming the element type.
            @Suppress("UNCHECKED_CAST")
            val imageListSerializer = ListSerializer(String.serializer()) as KSerializer<Any?>
            compositeEncoder.encodeSerializableElement(descriptor, 13, imageListSerializer, value.imageList)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.isReported) {
            compositeEncoder.encodeBooleanElement(descriptor, 14, value.isReported)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.isReviewing) {
            compositeEncoder.encodeBooleanElement(descriptor, 15, value.isReviewing)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.isDeleted) {
            compositeEncoder.encodeBooleanElement(descriptor, 16, value.isDeleted)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Keys may arrive in any order and each one overwrites its local; only the bit mask decides
     * whether a local or the default reaches the constructor.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunityPhotoPost {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once so that element 13 uses the same list serializer that childSerializers
        // declares.
        val serializerArray = childSerializers()
        var badge: NetworkProfileBadge? = null
        var title: String? = null
        var content: String? = null
        var writerImageUrl: String? = null
        var writerLevelImageUrl: String? = null
        var nickname: String? = null
        var cursor: String? = null
        // Primitive locals start at 0 or false and the string ones at null; these starting values
        // never reach the object for an unseen key because the constructor call checks the mask
        // first.
        var postId = 0L
        var writerId = 0L
        var fileCount = 0L
        var decoding = true
        // Bit mask of the elements present in the input; missing ones get their defaults in the constructor
        var seen = 0
        var level = 0
        var myLike = false
        var myReport = false
        var reviewing = false
        var deleted = false
        var postType: PostType? = null
        var imageList: List<Any>? = null
        // decodeElementIndex returns the next element's index, or -1
        // (CompositeDecoder.DECODE_DONE) when the structure has no more elements, which ends the
        // loop.
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    postId = compositeDecoder.decodeLongElement(descriptor, 0)
                    // Bit n of seen stands for element n: postId is 0x1, title 0x2, up to deleted
                    // at 0x10000, which needs 17 bits and fits in an Int.
                    seen = seen or 0x1
                }
                1 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    content = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    writerId = compositeDecoder.decodeLongElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    writerImageUrl = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    level = compositeDecoder.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    writerLevelImageUrl = compositeDecoder.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // The current badge is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available to the serializer.
                    badge = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        NetworkProfileBadgeSerializer,
                        badge
                    )
                    seen = seen or 0x80
                }
                8 -> {
                    nickname = compositeDecoder.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    myLike = compositeDecoder.decodeBooleanElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    fileCount = compositeDecoder.decodeLongElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    postType = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        11,
                        CommunityPostCategorySerializer,
                        postType
                    )
                    seen = seen or 0x800
                }
                12 -> {
                    cursor = compositeDecoder.decodeStringElement(descriptor, 12)
                    seen = seen or 0x1000
                }
                13 -> {
                    // The list is read through entry 13 of childSerializers, cast to a list type
                    // so it matches the local.
                    @Suppress("UNCHECKED_CAST")
                    imageList = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        13,
                        serializerArray[13] as KSerializer<List<Any>>,
                        imageList
                    )
                    seen = seen or 0x2000
                }
                14 -> {
                    myReport = compositeDecoder.decodeBooleanElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    reviewing = compositeDecoder.decodeBooleanElement(descriptor, 15)
                    seen = seen or 0x8000
                }
                16 -> {
                    deleted = compositeDecoder.decodeBooleanElement(descriptor, 16)
                    seen = seen or 0x10000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop has consumed every element, before the
        // object is built.
        compositeDecoder.endStructure(descriptor)
        // Worked example: input holding only postId 42 and nickName "a" leaves seen = 0x1 or 0x100
        // = 257, so postId is 42 and nickname is "a" while every other property takes its default,
        // such as writerId -1L, level 0 and postType PostType.Chat.
        return NetworkCommunityPhotoPost(
            postId = if ((seen and 1) == 0) -1L else postId as Long,
            title = if ((seen and 2) == 0) "" else title as String,
            content = if ((seen and 4) == 0) "" else content as String,
            writerId = if ((seen and 8) == 0) -1L else writerId as Long,
            writerImageUrl = if ((seen and 16) == 0) "" else writerImageUrl as String,
            level = if ((seen and 32) == 0) 0 else level as Int,
            writerLevelImageUrl = if ((seen and 64) == 0) "" else writerLevelImageUrl as String,
            badge = if ((seen and 128) == 0) null else badge as NetworkProfileBadge?,
            nickname = if ((seen and 256) == 0) "" else nickname as String,
            isLiked = if ((seen and 512) == 0) false else myLike as Boolean,
            fileCount = if ((seen and 1024) == 0) 0L else fileCount as Long,
            postType = if ((seen and 2048) == 0) PostType.Chat else postType as PostType,
            cursor = if ((seen and 4096) == 0) "" else cursor as String,
            imageList = if ((seen and 8192) == 0) emptyList() else imageList as List<String>,
            isReported = if ((seen and 16384) == 0) false else myReport as Boolean,
            isReviewing = if ((seen and 32768) == 0) false else reviewing as Boolean,
            isDeleted = if ((seen and 65536) == 0) false else deleted as Boolean
)
    }
}
