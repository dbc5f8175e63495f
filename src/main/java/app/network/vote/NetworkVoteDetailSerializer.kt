/*
 * Converts NetworkVoteDetail to and from any kotlinx.serialization format with a hand-written
 * serializer laid out like a plugin-generated one. The descriptor names 21 elements whose keys
 * often differ from the property names, and that one index order drives childSerializers,
 * deserialize and serialize. Deserialize gathers values in locals, sets one presence bit per key,
 * and fills each absent value with a default. Every element is optional here, so unlike the
 * certificate serializer no missing-field error can occur. Serialize omits each value equal to its
 * default unless the format asks for defaults, so the defaults in both directions must stay
 * identical.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import serialization.cast

import ids.ZeroIds
import kotlinx.serialization.KSerializer
import network.model.RalveNo
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class NetworkVoteDetailSerializer : GeneratedSerializer<NetworkVoteDetail> {
    companion object {
        /**
         * One shared instance; the only state is the descriptor, which is built once when the
         * instance is created.
         */
        val instance = NetworkVoteDetailSerializer()
    }

    /**
     * Keys map to properties by position, not by name: "bgColor" to topBackgroundColor,
     * "commentCnt" to commentCount, "content" to contentHtmlData, "currencyId" to ralveNo,
     * "waitingImage", "image" and "endImage" to the three image URLs, the "...Time" keys to the
     * DateTime fields, and "voteCnt" to voteCount. Every element is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteDetail", this, 21).apply {
            addElement("bgColor", true)
            addElement("columnCount", true)
            addElement("commentCnt", true)
            addElement("content", true)
            addElement("currencyId", true)
            addElement("endTime", true)
            addElement("id", true)
            addElement("waitingImage", true)
            addElement("image", true)
            addElement("endImage", true)
            addElement("imageSubmitLimitTime", true)
            addElement("isAggregationComplete", true)
            addElement("rankingList", true)
            addElement("rewardList", true)
            addElement("shareLink", true)
            addElement("startTime", true)
            addElement("state", true)
            addElement("title", true)
            addElement("type", true)
            addElement("viewType", true)
            addElement("voteCnt", true)
        }

    /**
     * Returns each element's serializer in descriptor order. Indices 5, 10 and 15 share
     * InstantSerializer, 12 and 13 wrap item serializers in ListSerializer, and 16, 18 and 19 use
     * this package's own serializers. Any index above 20 throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(21) {
        when (it) {
            0 -> String.serializer()

            1 -> Int.serializer()

            2 -> Long.serializer()

            3 -> String.serializer()

            4 -> network.model.RalveNo.serializer()

            5 -> serialization.InstantSerializer

            6 -> Long.serializer()

            7 -> String.serializer()

            8 -> String.serializer()

            9 -> String.serializer()

            10 -> serialization.InstantSerializer

            11 -> Boolean.serializer()

            12 -> kotlinx.serialization.builtins.ListSerializer(NetworkVoteRankingArtistItemSerializer)

            13 -> kotlinx.serialization.builtins.ListSerializer(network.model.NetworkLinkInfoSerializer)

            14 -> String.serializer()

            15 -> serialization.InstantSerializer

            16 -> app.network.vote.NetworkVoteStateSerializer

            17 -> String.serializer()

            18 -> app.network.vote.NetworkVoteTypeSerializer

            19 -> app.network.vote.NetworkVoteViewTypeSerializer

            20 -> Long.serializer()

            else -> throw IndexOutOfBoundsException("Unknown index $it")
        }
    }

    override fun deserialize(decoder: Decoder): NetworkVoteDetail {

        val descriptor = this.descriptor

        with(decoder.beginStructure(descriptor)) {
            // One bit per element that was present in the input
            var bits0 = 0
            // Values of reference type start as null so that an absent key can be replaced by its
            // default when the object is built; bit k of bits0 is 1 shl k, so all 21 flags fit in
            // one Int.
            var topBackgroundColor: String? = null
            // Primitive fields start at the model's defaults (0, 0L, -1L, false), so the
            // constructor takes them as they are even when the key is missing.
            var columnCount: Int = 0
            var commentCount: Long = 0L
            var contentHtmlData: String? = null
            var ralveNo: network.model.RalveNo? = null
            var endDateTime: kotlinx.datetime.Instant? = null
            var id: Long = -1L
            var waitingImageUrl: String? = null
            var inProgressImageUrl: String? = null
            var endImageUrl: String? = null
            var imageSubmitLimitDateTime: kotlinx.datetime.Instant? = null
            var isAggregationComplete: Boolean = false
            var rankingList: kotlin.collections.List<NetworkVoteRankingArtistItem>? = null
            var rewardList: kotlin.collections.List<network.model.NetworkLinkInfo>? = null
            var shareLink: String? = null
            var startDateTime: kotlinx.datetime.Instant? = null
            var state: app.network.vote.NetworkVoteState? = null
            var title: String? = null
            var type: app.network.vote.VoteType? = null
            var viewType: app.network.vote.NetworkVoteViewType? = null
            var voteCount: Long = 0L

            // Loop flag: any nonzero value keeps reading, and it becomes 0 only when
            // decodeElementIndex returns -1 at the end of the structure.
            var index = 1

            while (index != 0) {
                // Keys may come in any order, because each branch stores its value by index; an
                // index the descriptor does not define raises UnknownFieldException.
                when (val elementIndex = decodeElementIndex(descriptor)) {

                    0 -> {
                        topBackgroundColor = decodeStringElement(descriptor, 0)
                        bits0 = bits0 or 1
                    }

                    1 -> {
                        columnCount = decodeIntElement(descriptor, 1)
                        bits0 = bits0 or 2
                    }

                    2 -> {
                        commentCount = decodeLongElement(descriptor, 2)
                        bits0 = bits0 or 4
                    }

                    3 -> {
                        contentHtmlData = decodeStringElement(descriptor, 3)
                        bits0 = bits0 or 8
                    }

                    4 -> {
                        // The current value goes in as the previous value, so a repeated key
                        // replaces the earlier one.
                        ralveNo =
                            decodeSerializableElement(descriptor, 4, network.model.RalveNo.serializer(), ralveNo)
                        bits0 = bits0 or 16
                    }

                    5 -> {
                        endDateTime = decodeSerializableElement(
                            descriptor,
                            5,
                            serialization.InstantSerializer,
                            endDateTime
                        )
                        bits0 = bits0 or 32
                    }

                    6 -> {
                        id = decodeLongElement(descriptor, 6)
                        bits0 = bits0 or 64
                    }

                    7 -> {
                        waitingImageUrl = decodeStringElement(descriptor, 7)
                        bits0 = bits0 or 128
                    }

                    8 -> {
                        inProgressImageUrl = decodeStringElement(descriptor, 8)
                        bits0 = bits0 or 256
                    }

                    9 -> {
                        endImageUrl = decodeStringElement(descriptor, 9)
                        bits0 = bits0 or 512
                    }

                    10 -> {
                        imageSubmitLimitDateTime = decodeSerializableElement(
                            descriptor,
                            10,
                            serialization.InstantSerializer,
                            imageSubmitLimitDateTime
                        )
                        bits0 = bits0 or 1024
                    }

                    11 -> {
                        isAggregationComplete = decodeBooleanElement(descriptor, 11)
                        bits0 = bits0 or 2048
                    }

                    12 -> {
                        // The earlier list goes in as the previous value; the library's list
                        // deserializer builds on it, so a repeated "rankingList" key adds to the
                        // items already read.
                        rankingList = decodeSerializableElement(
                            descriptor,
                            12,
                            kotlinx.serialization.builtins.ListSerializer(NetworkVoteRankingArtistItemSerializer),
                            rankingList
                        )
                        bits0 = bits0 or 4096
                    }

                    13 -> {
                        rewardList = decodeSerializableElement(
                            descriptor,
                            13,
                            kotlinx.serialization.builtins.ListSerializer(network.model.NetworkLinkInfoSerializer),
                            rewardList
                        )
                        bits0 = bits0 or 8192
                    }

                    14 -> {
                        shareLink = decodeStringElement(descriptor, 14)
                        bits0 = bits0 or 16384
                    }

                    15 -> {
                        startDateTime = decodeSerializableElement(
                            descriptor,
                            15,
                            serialization.InstantSerializer,
                            startDateTime
                        )
                        bits0 = bits0 or 32768
                    }

                    16 -> {
                        state = decodeSerializableElement(
                            descriptor,
                            16,
                            app.network.vote.NetworkVoteStateSerializer,
                            state
                        )
                        bits0 = bits0 or 65536
                    }

                    17 -> {
                        title = decodeStringElement(descriptor, 17)
                        // The title sets bit 131072, which is 1 shl 17. Input holding only "title"
                        // and "id" therefore ends with bits0 = 131072 + 64 = 131136.
                        bits0 = bits0 or 131072
                    }

                    18 -> {
                        type = decodeSerializableElement(
                            descriptor,
                            18,
                            app.network.vote.NetworkVoteTypeSerializer,
                            type
                        )
                        bits0 = bits0 or 262144
                    }

                    19 -> {
                        viewType = decodeSerializableElement(
                            descriptor,
                            19,
                            app.network.vote.NetworkVoteViewTypeSerializer,
                            viewType
                        )
                        bits0 = bits0 or 524288
                    }

                    20 -> {
                        voteCount = decodeLongElement(descriptor, 20)
                        // The highest flag, 1048576 (1 shl 20), belongs to the last element; a
                        // 22nd element would still fit in this Int.
                        bits0 = bits0 or 1048576
                    }

                    -1 -> index = 0

                    else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
                }
            }

            // Closes the structure before the model is built, so the decoder can finish reading
            // this object first.
            endStructure(descriptor)

            // Absent values fall back to defaults: empty strings, RalveNo.Solroro, ZeroIds.zeroId
            // for the three times, empty lists, NetworkVoteState.Waiting, and Official for type
            // and viewType. Each must equal the value serialize compares against; if they differ,
            // an omitted value would decode as something else.
            return NetworkVoteDetail(
            topBackgroundColor ?: "",
            columnCount,
            commentCount,
            contentHtmlData ?: "",
            ralveNo ?: RalveNo.Solroro,
            endDateTime ?: ZeroIds.zeroId,
            id,
            waitingImageUrl ?: "",
            inProgressImageUrl ?: "",
            endImageUrl ?: "",
            imageSubmitLimitDateTime ?: ZeroIds.zeroId,
            isAggregationComplete,
            rankingList ?: listOf(),
            rewardList ?: listOf(),
            shareLink ?: "",
            startDateTime ?: ZeroIds.zeroId,
            state ?: NetworkVoteState.Waiting,
            title ?: "",
            type ?: VoteType.Official,
            viewType ?: NetworkVoteViewType.Official,
            voteCount,
        )
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteDetail) {

        with(encoder.beginStructure(descriptor)) {

            // shouldEncodeElementDefault follows the format's setting for writing defaults. When
            // it is false, a value equal to the default is skipped and decoding restores it. For
            // example, topBackgroundColor = "" is omitted and "#fff" is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.topBackgroundColor != "") {
                encodeStringElement(descriptor, 0, value.topBackgroundColor)
            }

            if (shouldEncodeElementDefault(descriptor, 1) || value.columnCount != 0) {
                encodeIntElement(descriptor, 1, value.columnCount)
            }

            if (shouldEncodeElementDefault(descriptor, 2) || value.commentCount != 0L) {
                encodeLongElement(descriptor, 2, value.commentCount)
            }

            if (shouldEncodeElementDefault(descriptor, 3) || value.contentHtmlData != "") {
                encodeStringElement(descriptor, 3, value.contentHtmlData)
            }

            // RalveNo.Solroro is the default that deserialize falls back to, so it is omitted
            // here.
            if (shouldEncodeElementDefault(descriptor, 4) || value.ralveNo != network.model.RalveNo.Solroro) {
                encodeSerializableElement(descriptor, 4, network.model.RalveNo.serializer(), value.ralveNo)
            }

            // Each time field is compared with ZeroIds.zeroId, the fallback used in deserialize,
            // so an unset time is omitted.
            if (shouldEncodeElementDefault(descriptor, 5) || value.endDateTime != ids.ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 5, serialization.InstantSerializer, value.endDateTime)
            }

            if (shouldEncodeElementDefault(descriptor, 6) || value.id != -1L) {
                encodeLongElement(descriptor, 6, value.id)
            }

            if (shouldEncodeElementDefault(descriptor, 7) || value.waitingImageUrl != "") {
                encodeStringElement(descriptor, 7, value.waitingImageUrl)
            }

            if (shouldEncodeElementDefault(descriptor, 8) || value.inProgressImageUrl != "") {
                encodeStringElement(descriptor, 8, value.inProgressImageUrl)
            }

            if (shouldEncodeElementDefault(descriptor, 9) || value.endImageUrl != "") {
                encodeStringElement(descriptor, 9, value.endImageUrl)
            }

            if (shouldEncodeElementDefault(descriptor, 10) || value.imageSubmitLimitDateTime != ids.ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 10, serialization.InstantSerializer, value.imageSubmitLimitDateTime)
            }

            // Written only when true unless defaults are requested; false is left out and decodes
            // back to false.
            if (shouldEncodeElementDefault(descriptor, 11) || value.isAggregationComplete) {
                encodeBooleanElement(descriptor, 11, value.isAggregationComplete)
            }

            // List equality compares elements, so any empty list is omitted whatever its element
            // type, and a list with items is written in full.
            if (shouldEncodeElementDefault(descriptor, 12) || value.rankingList != emptyList<Any?>()) {
                encodeSerializableElement(
                    descriptor,
                    12,
                    kotlinx.serialization.builtins.ListSerializer(NetworkVoteRankingArtistItemSerializer),
                    value.rankingList
                )
            }

            if (shouldEncodeElementDefault(descriptor, 13) || value.rewardList != emptyList<Any?>()) {
                encodeSerializableElement(
                    descriptor,
                    13,
                    kotlinx.serialization.builtins.ListSerializer(network.model.NetworkLinkInfoSerializer),
                    value.rewardList
                )
            }

            if (shouldEncodeElementDefault(descriptor, 14) || value.shareLink != "") {
                encodeStringElement(descriptor, 14, value.shareLink)
            }

            if (shouldEncodeElementDefault(descriptor, 15) || value.startDateTime != ids.ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 15, serialization.InstantSerializer, value.startDateTime)
            }

            // Waiting is the fallback state in deserialize, so it is omitted; any other state is
            // written.
            if (shouldEncodeElementDefault(descriptor, 16) || value.state != NetworkVoteState.Waiting) {
                encodeSerializableElement(descriptor, 16, app.network.vote.NetworkVoteStateSerializer, value.state)
            }

            if (shouldEncodeElementDefault(descriptor, 17) || value.title != "") {
                encodeStringElement(descriptor, 17, value.title)
            }

            if (shouldEncodeElementDefault(descriptor, 18) || value.type != VoteType.Official) {
                encodeSerializableElement(descriptor, 18, app.network.vote.NetworkVoteTypeSerializer, value.type)
            }

            if (shouldEncodeElementDefault(descriptor, 19) || value.viewType != NetworkVoteViewType.Official) {
                encodeSerializableElement(descriptor, 19, app.network.vote.NetworkVoteViewTypeSerializer, value.viewType)
            }

            // A voteCount of 0 is omitted and decodes back to 0L; a count such as 15 is written.
            if (shouldEncodeElementDefault(descriptor, 20) || value.voteCount != 0L) {
                encodeLongElement(descriptor, 20, value.voteCount)
            }

            // Closes the structure opened above; the encoder needs this call to complete the
            // object.
            endStructure(descriptor)
        }
    }

    /**
     * The model has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
