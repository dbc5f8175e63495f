/*
 * Converts NetworkCommunityPostDetail to and from any kotlinx.serialization format as a structure
 * of 28 named elements, all optional. The descriptor fixes each element's name and index.
 * serialize writes elements by those indices and skips any that still hold their default.
 * deserialize reads indices back into locals that start at the same defaults, then calls the model
 * constructor. childSerializers lists one serializer per index in the same order, with images
 * taken from NetworkCommunityPostDetail.serializers; the descriptor, both methods and the child
 * array are keyed by the same indices and must be edited together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A singleton object, handed to its own descriptor as the generated serializer, so the descriptor
 * can obtain element types from childSerializers.
 */
object NetworkCommunityPostDetailSerializer
 :
    GeneratedSerializer<NetworkCommunityPostDetail> {
    // The count 28 must equal the number of addElement calls below, and each call's position
    // becomes the index used in serialize, deserialize and childSerializers.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.community.model.NetworkCommunityPostDetail",
            NetworkCommunityPostDetailSerializer, 28,
        ).apply {
            // Every element is marked optional, so input may omit any key and the matching local
            // in deserialize keeps its starting default.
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
            addElement("linkYoutube", isOptional = true)
            addElement("popularityIndex", isOptional = true)
            addElement("postType", isOptional = true)
            // images sits at index 14, the same slot looked up in
            // NetworkCommunityPostDetail.serializers by both methods and by childSerializers.
            addElement("images", isOptional = true)
            addElement("latestUpdateTime", isOptional = true)
            addElement("nickName", isOptional = true)
            addElement("profileImage", isOptional = true)
            addElement("level", isOptional = true)
            addElement("levelImage", isOptional = true)
            addElement("writerGrade", isOptional = true)
            addElement("reviewing", isOptional = true)
            addElement("myReport", isOptional = true)
            addElement("notice", isOptional = true)
            addElement("deleted", isOptional = true)
            addElement("reject", isOptional = true)
            addElement("myLike", isOptional = true)
            addElement("mine", isOptional = true)
        }


    // Each field is written only when the encoder asks for defaults through
    // shouldEncodeElementDefault or the value differs from its default. An object built entirely
    // from defaults can therefore encode as an empty structure unless the format is set to encode
    // defaults.
    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityPostDetail
    ) {
        // beginStructure here and endStructure at the end bracket every element write, so all
        // encode calls must stay between them.
        val compositeOutput = encoder.beginStructure(descriptor)
        // The default for id is -1L. For example, id = 42 is written, while id = -1 is dropped
        // unless defaults are requested; deserialize restores -1L when the key is absent, so the
        // round trip keeps the value.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L)
            compositeOutput.encodeLongElement(descriptor, 0, value.id)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.communityId != -1L)
            compositeOutput.encodeLongElement(descriptor, 1, value.communityId)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.content != "")
            compositeOutput.encodeStringElement(descriptor, 2, value.content)
        // Timestamps are compared against ZeroIds.zeroId, the same value that deserialize uses as
        // the starting point for createTime, modifyTime and latestUpdateTime.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.createTime != ZeroIds.zeroId)
            compositeOutput.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createTime)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.likeCount != 0L)
            compositeOutput.encodeLongElement(descriptor, 4, value.likeCount)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.reportCount != 0L)
            compositeOutput.encodeLongElement(descriptor, 5, value.reportCount)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.replyCount != 0L)
            compositeOutput.encodeLongElement(descriptor, 6, value.replyCount)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.readCount != 0L)
            compositeOutput.encodeLongElement(descriptor, 7, value.readCount)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || value.modifyTime != ZeroIds.zeroId)
            compositeOutput.encodeSerializableElement(descriptor, 8, InstantSerializer, value.modifyTime)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || value.title != "")
            compositeOutput.encodeStringElement(descriptor, 9, value.title)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || value.writerId != -1L)
            compositeOutput.encodeLongElement(descriptor, 10, value.writerId)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.linkYoutube != "")
            compositeOutput.encodeStringElement(descriptor, 11, value.linkYoutube)
        // compareTo is used here instead of !=. A popularityIndex of -0.0 gives compareTo(0.0) =
        // -1 and is written, and NaN gives 1 and is written too, so only +0.0 is skipped.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 12) || value.popularityIndex.compareTo(0.0) != 0)
            compositeOutput.encodeDoubleElement(descriptor, 12, value.popularityIndex)
        // postType and writerGrade each go through their own serializer's instance and are skipped
        // only when they equal their None entry.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 13) || value.postType != PostCategory.None)
            compositeOutput.encodeSerializableElement(
                descriptor,
                13,
                PostCategorySerializer.instance,
                value.postType
            )
        // The list is compared by contents, so any empty list is skipped, not only the emptyList()
        // instance; one image or more is always written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 14) || value.images != emptyList<NetworkPostImage>())
            // The element serializer comes from NetworkCommunityPostDetail.serializers at index 14
            // and is cast to the list type, so that array slot must stay aligned with this element
            // index.
            compositeOutput.encodeSerializableElement(
                descriptor,
                14,
                NetworkCommunityPostDetail.serializers[14] as KSerializer<List<NetworkPostImage>>,
                value.images
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 15) || value.latestUpdateTime != ZeroIds.zeroId)
            compositeOutput.encodeSerializableElement(
                descriptor,
                15,
                InstantSerializer,
                value.latestUpdateTime
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 16) || value.nickName != "")
            compositeOutput.encodeStringElement(descriptor, 16, value.nickName)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 17) || value.profileImage != "")
            compositeOutput.encodeStringElement(descriptor, 17, value.profileImage)
        // level is encoded as an Int, matching IntSerializer at position 18 in childSerializers; 0
        // is its default and is skipped.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 18) || value.level != 0)
            compositeOutput.encodeIntElement(descriptor, 18, value.level)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 19) || value.levelImage != "")
            compositeOutput.encodeStringElement(descriptor, 19, value.levelImage)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 20) || value.writerGrade != MemberGrade.None)
            compositeOutput.encodeSerializableElement(descriptor, 20, MemberGradeSerializer.instance, value.writerGrade)
        // The flags from here through index 27 are written only when true, unless defaults are
        // requested; false flags leave no key.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 21) || value.reviewing != false)
            compositeOutput.encodeBooleanElement(descriptor, 21, value.reviewing)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 22) || value.myReport != false)
            compositeOutput.encodeBooleanElement(descriptor, 22, value.myReport)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 23) || value.notice != false)
            compositeOutput.encodeBooleanElement(descriptor, 23, value.notice)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 24) || value.deleted != false)
            compositeOutput.encodeBooleanElement(descriptor, 24, value.deleted)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 25) || value.reject != false)
            compositeOutput.encodeBooleanElement(descriptor, 25, value.reject)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 26) || value.myLike != false)
            compositeOutput.encodeBooleanElement(descriptor, 26, value.myLike)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 27) || value.mine != false)
            compositeOutput.encodeBooleanElement(descriptor, 27, value.mine)
        // Closes the structure opened above, and must run after the last element write.
        compositeOutput.endStructure(descriptor)
    }

    // Reads elements in whatever order the decoder reports them and stores each in a local, then
    // builds the model once DECODE_DONE arrives. The locals start at the same defaults that
    // serialize skips, so a key absent from the input yields that default. A key that appears
    // twice is overwritten by the later value in this loop.
    override fun deserialize(decoder: Decoder): NetworkCommunityPostDetail {
        var id: Long = -1L
        var communityId: Long = -1L
        var content: String = ""
        var createTime: DateTime = ZeroIds.zeroId
        var likeCount: Long = 0
        var reportCount: Long = 0
        var replyCount: Long = 0
        var readCount: Long = 0
        var modifyTime: DateTime = ZeroIds.zeroId
        var title: String = ""
        var writerId: Long = -1L
        var linkYoutube = ""
        var popularityIndex = 0.0
        var postType = PostCategory.None
        var images: List<NetworkPostImage> = emptyList()
        var latestUpdateTime: DateTime = ZeroIds.zeroId
        var nickName = ""
        var profileImage = ""
        var level = 0
        var levelImage = ""
        var writerGrade: MemberGrade = MemberGrade.None
        var reviewing = false
        var myReport = false
        var myLike = false
        var notice = false
        var deleted = false
        var reject = false
        var mine = false

        // The structure opened here is closed by endStructure only after the loop exits through
        // DECODE_DONE.
        val compositeInput = decoder.beginStructure(descriptor)
        // This is the same array serialize reads at index 14 for images.
        val serializers = NetworkCommunityPostDetail.serializers
        compositeInput.decodeSequentially()

        // Each pass asks the decoder for the next element index, and the when block stores the
        // value in the local that sits at that position in the descriptor.
        loop@ while (true) {
            // The decoder returns indices from the descriptor, or DECODE_DONE when no elements
            // remain.
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = compositeInput.decodeLongElement(descriptor, 0)
                1 -> communityId = compositeInput.decodeLongElement(descriptor, 1)
                2 -> content = compositeInput.decodeStringElement(descriptor, 2)
                // The current local is passed as the previous value, so on the first read of
                // createTime the serializer receives ZeroIds.zeroId.
                3 -> createTime = compositeInput.decodeSerializableElement(descriptor, 3, InstantSerializer, createTime)
                4 -> likeCount = compositeInput.decodeLongElement(descriptor, 4)
                5 -> reportCount = compositeInput.decodeLongElement(descriptor, 5)
                6 -> replyCount = compositeInput.decodeLongElement(descriptor, 6)
                7 -> readCount = compositeInput.decodeLongElement(descriptor, 7)
                8 -> modifyTime = compositeInput.decodeSerializableElement(descriptor, 8, InstantSerializer, modifyTime)
                9 -> title = compositeInput.decodeStringElement(descriptor, 9)
                10 -> writerId = compositeInput.decodeLongElement(descriptor, 10)
                11 -> linkYoutube = compositeInput.decodeStringElement(descriptor, 11)
                12 -> popularityIndex = compositeInput.decodeDoubleElement(descriptor, 12)
                13 -> postType = compositeInput.decodeSerializableElement(descriptor, 13, PostCategorySerializer.instance, postType)
                // Decoded with the same serializers[14] entry as serialize, then cast back to the
                // list type, because the entry's static type is not the list type.
                14 -> images = compositeInput.decodeSerializableElement(
                    descriptor,
                    14,
                    serializers[14],
                     images
                ) as List<NetworkPostImage>
                15 -> latestUpdateTime = compositeInput.decodeSerializableElement(descriptor, 15, InstantSerializer, latestUpdateTime)
                16 -> nickName = compositeInput.decodeStringElement(descriptor, 16)
                17 -> profileImage = compositeInput.decodeStringElement(descriptor, 17)
                18 -> level = compositeInput.decodeIntElement(descriptor, 18)
                19 -> levelImage = compositeInput.decodeStringElement(descriptor, 19)
                20 -> writerGrade = compositeInput.decodeSerializableElement(descriptor, 20, MemberGradeSerializer.instance, writerGrade)
                21 -> reviewing = compositeInput.decodeBooleanElement(descriptor, 21)
                22 -> myReport = compositeInput.decodeBooleanElement(descriptor, 22)
                23 -> notice = compositeInput.decodeBooleanElement(descriptor, 23)
                24 -> deleted = compositeInput.decodeBooleanElement(descriptor, 24)
                25 -> reject = compositeInput.decodeBooleanElement(descriptor, 25)
                26 -> myLike = compositeInput.decodeBooleanElement(descriptor, 26)
                27 -> mine = compositeInput.decodeBooleanElement(descriptor, 27)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)

        // Arguments follow descriptor order, not the order the locals were declared in. myLike is
        // declared before notice above but is passed after reject, matching indices 23 to 26. The
        // leading constant is passed unchanged on every call, whichever keys were read.
        return NetworkCommunityPostDetail(268435455, id, communityId, content, createTime, likeCount, reportCount, replyCount, readCount, modifyTime, title, writerId, linkYoutube, popularityIndex, postType, images, latestUpdateTime, nickName, profileImage, level, levelImage, writerGrade, reviewing, myReport, notice, deleted, reject, myLike, mine)
    }

    // Supplies one serializer per element index, in descriptor order. The descriptor and the
    // formats use this array to learn each element's type, so its order and length must match the
    // 28 addElement calls.
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = NetworkCommunityPostDetail.serializers
        return arrayOf(
            LongSerializer, // id
            LongSerializer, // communityId
            StringSerializer, // content
            InstantSerializer, // createTime
            LongSerializer, // likeCount
            LongSerializer, // reportCount
            LongSerializer, // replyCount
            LongSerializer, // readCount
            InstantSerializer, // modifyTime
            StringSerializer, // title
            LongSerializer, // writerId
            StringSerializer, // linkYoutube
            DoubleSerializer, // popularityIndex
            PostCategorySerializer.instance, // postType
            serializers[14], // images
            InstantSerializer, // latestUpdateTime
            StringSerializer, // nickName
            StringSerializer, // profileImage
            IntSerializer, // level
            StringSerializer, // levelImage
            MemberGradeSerializer.instance, // writerGrade
            BooleanSerializer, // reviewing
            BooleanSerializer, // myReport
            BooleanSerializer, // notice
            BooleanSerializer, // deleted
            BooleanSerializer, // reject
            BooleanSerializer, // myLike
            BooleanSerializer // mine
        )
    }

    // The model has no type parameters, so the array is empty.
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
