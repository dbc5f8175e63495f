@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import serialization.InstantSerializer
import ids.ZeroIds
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

/**
 * The element order in this descriptor sets the index each field uses in serialize, deserialize
 * and childSerializers, so all three must change together.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityPostItemSerializer : GeneratedSerializer<NetworkCommunityPostItem> {
    /**
     * The descriptor declares 25 elements. Each is marked optional, so a missing key takes the
     * constructor default instead of raising an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPostItem", this, 25)
            .also {
                it.addElement("id", true)
                it.addElement("communityId", true)
                it.addElement("likeCount", true)
                it.addElement("reportCount", true)
                it.addElement("replyCount", true)
                it.addElement("readCount", true)
                it.addElement("title", true)
                it.addElement("writerId", true)
                it.addElement("popularityIndex", true)
                it.addElement("fileCount", true)
                it.addElement("postType", true)
                it.addElement("cursor", true)
                it.addElement("latestUpdateTime", true)
                it.addElement("nickName", true)
                it.addElement("profileImage", true)
                it.addElement("level", true)
                it.addElement("levelImage", true)
                it.addElement("mainImage", true)
                it.addElement("mainMediaType", true)
                it.addElement("myReport", true)
                it.addElement("reviewing", true)
                it.addElement("deleted", true)
                it.addElement("notice", true)
                it.addElement("myLike", true)
                it.addElement("communityName", true)
            }

    /**
     * A field is written only when it differs from its default, or when the encoder asks for
     * defaults. For example, a post with likeCount 0 and deleted false leaves out both keys.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityPostItem) {
        val serialDesc = descriptor
        val output_ = encoder.beginStructure(serialDesc)
        // The default compared here must equal the constructor default. Otherwise a value left out
        // here comes back with a different value after a round trip.
        if (output_.shouldEncodeElementDefault(serialDesc) || value.id != -1L)
            output_.encodeLongElement(serialDesc, 0, value.id)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.communityId != -1L)
            output_.encodeLongElement(serialDesc, 1, value.communityId)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.likeCount != 0L)
            output_.encodeLongElement(serialDesc, 2, value.likeCount)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.reportCount != 0L)
            output_.encodeLongElement(serialDesc, 3, value.reportCount)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.replyCount != 0L)
            output_.encodeLongElement(serialDesc, 4, value.replyCount)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.readCount != 0L)
            output_.encodeLongElement(serialDesc, 5, value.readCount)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.title != "")
            output_.encodeStringElement(serialDesc, 6, value.title)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.writerId != -1L)
            output_.encodeLongElement(serialDesc, 7, value.writerId)
        // compareTo is used, not ==. -0.0 sorts below 0.0 and NaN does not compare equal to 0.0,
        // so both are written. Only 0.0 is left out.
        if (output_.shouldEncodeElementDefault(serialDesc) || value.popularityIndex.compareTo(0.0) != 0)
            output_.encodeDoubleElement(serialDesc, 8, value.popularityIndex)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.fileCount != 0)
            output_.encodeIntElement(serialDesc, 9, value.fileCount)
        // The enum is left out only when it is Chat, and element 18 only when it is Jpeg.
        if (output_.shouldEncodeElementDefault(serialDesc) || value.postType != PostCategory.Chat)
            output_.encodeSerializableElement(serialDesc, 10, PostCategorySerializer, value.postType)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.cursor != "")
            output_.encodeStringElement(serialDesc, 11, value.cursor)
        // latestUpdateTime is left out only when it equals ZeroIds.zeroId.
        if (output_.shouldEncodeElementDefault(serialDesc) || value.latestUpdateTime != ZeroIds.zeroId)
            output_.encodeSerializableElement(serialDesc, 12, InstantSerializer, value.latestUpdateTime)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.nickName != "")
            output_.encodeStringElement(serialDesc, 13, value.nickName)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.profileImage != "")
            output_.encodeStringElement(serialDesc, 14, value.profileImage)
        // Unlike the counts, level defaults to -1, so a level of 0 is written.
        if (output_.shouldEncodeElementDefault(serialDesc) || value.level != -1)
            output_.encodeIntElement(serialDesc, 15, value.level)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.levelImage != "")
            output_.encodeStringElement(serialDesc, 16, value.levelImage)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.mainImage != "")
            output_.encodeStringElement(serialDesc, 17, value.mainImage)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.mainMediaType != ImageMediaType.Jpeg)
            output_.encodeSerializableElement(serialDesc, 18, ImageMediaTypeSerializer, value.mainMediaType)
        // Booleans default to false, so each flag is written only when true.
        if (output_.shouldEncodeElementDefault(serialDesc) || value.myReport)
            output_.encodeBooleanElement(serialDesc, 19, value.myReport)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.reviewing)
            output_.encodeBooleanElement(serialDesc, 20, value.reviewing)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.deleted)
            output_.encodeBooleanElement(serialDesc, 21, value.deleted)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.notice)
            output_.encodeBooleanElement(serialDesc, 22, value.notice)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.myLike)
            output_.encodeBooleanElement(serialDesc, 23, value.myLike)
        if (output_.shouldEncodeElementDefault(serialDesc) || value.communityName != "")
            output_.encodeStringElement(serialDesc, 24, value.communityName)
        output_.endStructure(serialDesc)
    }

    /**
     * Keys may arrive in any order. Each decoded element sets its bit in set0, so the constructor
     * can tell a read value from one that must take its default.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunityPostItem {
        val input_ = decoder.beginStructure(descriptor)
        // The result is not used. The index loop below reads elements whether or not they arrive
        // in order.
        input_.decodeSequentially()
        // The null or zero starting values are placeholders. The constructor replaces them with
        // defaults wherever the matching bit stays clear.
        var tmp10_postType: PostCategory? = null
        var tmp6_title: String? = null
        var tmp11_cursor: String? = null
        var tmp13_nickName: String? = null
        var tmp14_profileImage: String? = null
        var tmp16_levelImage: String? = null
        var tmp17_mainImage: String? = null
        var tmp24_communityName: String? = null
        // Bit i stands for element i, and with 25 elements bits 0 to 24 are used. For example,
        // input holding only id and title gives 0b1000001, which is 65.
        var set0: Int = 0
        var tmp9_fileCount: Int = 0
        var tmp15_level: Int = 0
        var tmp19_myReport: Boolean = false
        var tmp20_reviewing: Boolean = false
        var tmp21_deleted: Boolean = false
        var tmp22_notice: Boolean = false
        var tmp23_myLike: Boolean = false
        var tmp0_id: Long = 0L
        var tmp1_communityId: Long = 0L
        var tmp2_likeCount: Long = 0L
        var tmp3_reportCount: Long = 0L
        var tmp4_replyCount: Long = 0L
        var tmp5_readCount: Long = 0L
        var tmp7_writerId: Long = 0L
        var tmp8_popularityIndex: Double = 0.0
        var tmp12_latestUpdateTime: kotlinx.datetime.Instant? = null
        var tmp18_mainMediaType: ImageMediaType? = null
        var done0 = false
        while (!done0) {
            // -1 means no elements remain. Any index outside 0 to 24 raises UnknownFieldException.
            val index = input_.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done0 = true
                0 -> {
                    tmp0_id = input_.decodeLongElement(descriptor, 0)
                    set0 = set0 or 0b1
                }
                1 -> {
                    tmp1_communityId = input_.decodeLongElement(descriptor, 1)
                    set0 = set0 or 0b10
                }
                2 -> {
                    tmp2_likeCount = input_.decodeLongElement(descriptor, 2)
                    set0 = set0 or 0b100
                }
                3 -> {
                    tmp3_reportCount = input_.decodeLongElement(descriptor, 3)
                    set0 = set0 or 0b1000
                }
                4 -> {
                    tmp4_replyCount = input_.decodeLongElement(descriptor, 4)
                    set0 = set0 or 0b10000
                }
                5 -> {
                    tmp5_readCount = input_.decodeLongElement(descriptor, 5)
                    set0 = set0 or 0b100000
                }
                6 -> {
                    tmp6_title = input_.decodeStringElement(descriptor, 6)
                    set0 = set0 or 0b1000000
                }
                7 -> {
                    tmp7_writerId = input_.decodeLongElement(descriptor, 7)
                    set0 = set0 or 0b10000000
                }
                8 -> {
                    tmp8_popularityIndex = input_.decodeDoubleElement(descriptor, 8)
                    set0 = set0 or 0b100000000
                }
                9 -> {
                    tmp9_fileCount = input_.decodeIntElement(descriptor, 9)
                    set0 = set0 or 0b1000000000
                }
                10 -> {
                    // The earlier value, if any, is passed as previousValue. For string and number
                    // elements a repeated key simply overwrites the earlier value.
                    tmp10_postType = input_.decodeSerializableElement(descriptor, 10, PostCategorySerializer, tmp10_postType)
                    set0 = set0 or 0b10000000000
                }
                11 -> {
                    tmp11_cursor = input_.decodeStringElement(descriptor, 11)
                    set0 = set0 or 0b100000000000
                }
                12 -> {
                    tmp12_latestUpdateTime = input_.decodeSerializableElement(descriptor, 12, InstantSerializer, tmp12_latestUpdateTime)
                    set0 = set0 or 0b1000000000000
                }
                13 -> {
                    tmp13_nickName = input_.decodeStringElement(descriptor, 13)
                    set0 = set0 or 0b10000000000000
                }
                14 -> {
                    tmp14_profileImage = input_.decodeStringElement(descriptor, 14)
                    set0 = set0 or 0b100000000000000
                }
                15 -> {
                    tmp15_level = input_.decodeIntElement(descriptor, 15)
                    set0 = set0 or 0b1000000000000000
                }
                16 -> {
                    tmp16_levelImage = input_.decodeStringElement(descriptor, 16)
                    set0 = set0 or 0b10000000000000000
                }
                17 -> {
                    tmp17_mainImage = input_.decodeStringElement(descriptor, 17)
                    set0 = set0 or 0b100000000000000000
                }
                18 -> {
                    tmp18_mainMediaType = input_.decodeSerializableElement(descriptor, 18, ImageMediaTypeSerializer, tmp18_mainMediaType)
                    set0 = set0 or 0b1000000000000000000
                }
                19 -> {
                    tmp19_myReport = input_.decodeBooleanElement(descriptor, 19)
                    set0 = set0 or 0b10000000000000000000
                }
                20 -> {
                    tmp20_reviewing = input_.decodeBooleanElement(descriptor, 20)
                    set0 = set0 or 0b100000000000000000000
                }
                21 -> {
                    tmp21_deleted = input_.decodeBooleanElement(descriptor, 21)
                    set0 = set0 or 0b1000000000000000000000
                }
                22 -> {
                    tmp22_notice = input_.decodeBooleanElement(descriptor, 22)
                    set0 = set0 or 0b10000000000000000000000
                }
                23 -> {
                    tmp23_myLike = input_.decodeBooleanElement(descriptor, 23)
                    set0 = set0 or 0b100000000000000000000000
                }
                24 -> {
                    tmp24_communityName = input_.decodeStringElement(descriptor, 24)
                    set0 = set0 or 0b1000000000000000000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This runs only after -1 has been seen, so the decoder closes the structure after the
        // last element.
        input_.endStructure(descriptor)
        // The presence mask comes first, then the values in descriptor order.
        return NetworkCommunityPostItem(set0,tmp0_id,tmp1_communityId,tmp2_likeCount,tmp3_reportCount,tmp4_replyCount,tmp5_readCount,tmp6_title,tmp7_writerId,tmp8_popularityIndex,tmp9_fileCount,tmp10_postType,tmp11_cursor,tmp12_latestUpdateTime,tmp13_nickName,tmp14_profileImage,tmp15_level,tmp16_levelImage,tmp17_mainImage,tmp18_mainMediaType,tmp19_myReport,tmp20_reviewing,tmp21_deleted,tmp22_notice,tmp23_myLike,tmp24_communityName)
    }

    /**
     * Position i must hold the serializer for element i. PostCategorySerializer, InstantSerializer
     * and ImageMediaTypeSerializer sit at 10, 12 and 18.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), String.serializer(), Long.serializer(), Double.serializer(), Int.serializer(), PostCategorySerializer, String.serializer(), InstantSerializer, String.serializer(), String.serializer(), Int.serializer(), String.serializer(), String.serializer(), ImageMediaTypeSerializer, Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), String.serializer())
}
