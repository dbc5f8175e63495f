/*
 * Converts NetworkMyArtistVoteItem to and from a kotlinx.serialization format as sixteen optional
 * elements, several of whose wire names differ from the property names. The descriptor fixes each
 * element's index. childSerializers, the when branches in deserialize and the encode calls in
 * serialize all follow that same order, so adding or moving an element means changing all four
 * together. Decoding accepts elements in whatever order the input gives and holds each in a
 * nullable local. It then swaps in a fixed default for every element that never appeared. Encoding
 * skips any property still equal to that same default unless the format asks for defaults, so an
 * omitted element decodes back to the value it was skipped for.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.RalveNo
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

object NetworkMyArtistVoteItemSerializer : GeneratedSerializer<NetworkMyArtistVoteItem> {
    /**
     * Every addElement passes true, which marks the element optional in the descriptor;
     * deserialize has no missing-field check of its own and falls back to defaults instead. Keys
     * map to properties as follows: commentCnt to commentCount, currencyId to ralveNo, image to
     * inProgressImageUrl, replyList to comments, endTime and startTime to endDateTime and
     * startDateTime, and voteCnt to voteCount.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkMyArtistVoteItem", this, 16)
            .apply {
                addElement("commentCnt", true)
                addElement("currencyId", true)
                addElement("cursor", true)
                addElement("endTime", true)
                addElement("id", true)
                addElement("waitingImage", true)
                addElement("image", true)
                addElement("endImage", true)
                addElement("isAggregationComplete", true)
                addElement("rankingList", true)
                // replyList takes index 10, so startTime through voteCnt sit at 11 to 15;
                // NetworkVoteItemSerializer has no replyList and numbers those same keys 10 to 14.
                addElement("replyList", true)
                addElement("startTime", true)
                addElement("state", true)
                addElement("title", true)
                addElement("type", true)
                addElement("voteCnt", true)
            }
    /**
     * Listed in element index order. Slots 9 and 10 come from
     * childSerializers()[9] and [10], the same entries the decode and encode
     * paths cast and use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Long.serializer(),
            RalveNo.serializer(),
            String.serializer(),
            InstantSerializer,
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            ListSerializer(NetworkVoteRankingArtistItemSerializer),
            ListSerializer(NetworkVoteSimpleCommentSerializer),
            InstantSerializer,
            NetworkVoteStateSerializer,
            String.serializer(),
            NetworkVoteTypeSerializer,
            Long.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): NetworkMyArtistVoteItem {
        // The property is read once into a local that shadows it, so every call below passes the
        // same descriptor instance.
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // A local that is still null after the loop means its key was absent; nulls are replaced
        // by defaults only after endStructure.
        var field0: Long? = null
        var field1: RalveNo? = null
        var field2: String? = null
        var field3: DateTime? = null
        var field4: Long? = null
        var field5: String? = null
        var field6: String? = null
        var field7: String? = null
        var field8: Boolean? = null
        var field9: List<NetworkVoteRankingArtistItem>? = null
        var field10: List<NetworkVoteSimpleComment>? = null
        var field11: DateTime? = null
        var field12: NetworkVoteState? = null
        var field13: String? = null
        var field14: VoteType? = null
        var field15: Long? = null
        var decodeDone: Boolean = false
        while (!decodeDone) {
            // Elements may arrive in any order, and each branch decodes with the primitive reader
            // or serializer listed at that index in childSerializers. A repeated key runs its
            // branch again: primitive elements keep the last value, while serializable ones get
            // the earlier value passed in as previousValue.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                // For input with no elements, such as an empty JSON object, DECODE_DONE is the
                // first value returned, and every property ends up at its default.
                CompositeDecoder.DECODE_DONE          -> decodeDone = true
                0                                     -> field0 = compositeDecoder.decodeLongElement(descriptor, 0)
                1                                     -> field1 =
                        compositeDecoder.decodeSerializableElement(descriptor, 1, RalveNo.serializer(), field1)

                2                                     -> field2 = compositeDecoder.decodeStringElement(descriptor, 2)
                3                                     -> field3 =
                        compositeDecoder.decodeSerializableElement(descriptor, 3, InstantSerializer, field3)

                4                                     -> field4 = compositeDecoder.decodeLongElement(descriptor, 4)
                5                                     -> field5 = compositeDecoder.decodeStringElement(descriptor, 5)
                6                                     -> field6 = compositeDecoder.decodeStringElement(descriptor, 6)
                7                                     -> field7 = compositeDecoder.decodeStringElement(descriptor, 7)
                8                                     -> field8 = compositeDecoder.decodeBooleanElement(descriptor, 8)
                // A new ListSerializer wrapper is built for each occurrence; its element
                // serializer has to stay the one listed at index 9 so that decoding and encoding
                // agree.
                9                                     -> field9 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            9,
                            ListSerializer(NetworkVoteRankingArtistItemSerializer),
                            field9,
                        )

                10                                    -> field10 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            10,
                            ListSerializer(NetworkVoteSimpleCommentSerializer),
                            field10,
                        )

                11                                    -> field11 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            11,
                            InstantSerializer,
                            field11,
                        )

                12                                    -> field12 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            12,
                            NetworkVoteStateSerializer,
                            field12,
                        )

                13                                    -> field13 = compositeDecoder.decodeStringElement(descriptor, 13)
                14                                    -> field14 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            14,
                            NetworkVoteTypeSerializer,
                            field14,
                        )

                // voteCnt is the last index. Any other value that reaches the else branch, such as
                // CompositeDecoder.UNKNOWN_NAME, throws UnknownFieldException carrying that index
                // and stops decoding.
                15                                    -> field15 = compositeDecoder.decodeLongElement(descriptor, 15)
                else                                    -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure runs after the loop and before construction so the decoder can finish the
        // object (for JSON, consume the closing brace) before the value is returned.
        compositeDecoder.endStructure(descriptor)
        // Each absent element takes the default that serialize compares against. For example,
        // input {"id": 7, "voteCnt": 0} yields id 7 and voteCount 0. It also gives commentCount 0,
        // state Waiting, type Official, empty strings, and empty rankingList and comments.
        return NetworkMyArtistVoteItem(
            commentCount = field0 ?: 0,
            ralveNo = field1 ?: RalveNo.Solroro,
            cursor = field2 ?: "",
            endDateTime = field3 ?: ids.ZeroIds.zeroId,
            id = field4 ?: -1,
            waitingImageUrl = field5 ?: "",
            inProgressImageUrl = field6 ?: "",
            endImageUrl = field7 ?: "",
            isAggregationComplete = field8 ?: false,
            rankingList = field9 ?: emptyList(),
            comments = field10 ?: emptyList(),
            startDateTime = field11 ?: ids.ZeroIds.zeroId,
            state = field12 ?: NetworkVoteState.Waiting,
            title = field13 ?: "",
            type = field14 ?: VoteType.Official,
            voteCount = field15 ?: -1,
        )
    }

    /**
     * Writes elements in index order between beginStructure and endStructure, guarding each one
     * with the same default test.
     */
    override fun serialize(encoder: Encoder, value: NetworkMyArtistVoteItem) {
        val serialDesc: SerialDescriptor = descriptor// Actual target serializing class is 'NetworkMyArtistVoteItem'
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // shouldEncodeElementDefault reports the format's choice (for Json, its encodeDefaults
        // setting); when it is false, only non-default values are written. So commentCount 0 is
        // dropped, but voteCount 0 is written, because voteCount's default is -1.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.commentCount != 0L) {
            output.encodeLongElement(serialDesc, 0, value.commentCount)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.ralveNo != RalveNo.Solroro) {
            output.encodeSerializableElement(serialDesc, 1, RalveNo.serializer(), value.ralveNo)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.cursor != "") {
            output.encodeStringElement(serialDesc, 2, value.cursor)
        }
        // endDateTime and startDateTime are compared with ids.ZeroIds.zeroId, the same fallback
        // deserialize uses, so an Instant equal to it is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.endDateTime != ids.ZeroIds.zeroId) {
            output.encodeSerializableElement(serialDesc, 3, InstantSerializer, value.endDateTime)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.id != -1L) {
            output.encodeLongElement(serialDesc, 4, value.id)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.waitingImageUrl != "") {
            output.encodeStringElement(serialDesc, 5, value.waitingImageUrl)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.inProgressImageUrl != "") {
            output.encodeStringElement(serialDesc, 6, value.inProgressImageUrl)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.endImageUrl != "") {
            output.encodeStringElement(serialDesc, 7, value.endImageUrl)
        }
        // Written only when true, unless defaults are requested; false and an absent key decode to
        // the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.isAggregationComplete) {
            output.encodeBooleanElement(serialDesc, 8, value.isAggregationComplete)
        }
        // List equality is structural, so any empty list counts as the default and is skipped. A
        // non-empty one goes through the same list serializer deserialize uses at index 9.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.rankingList != emptyList<NetworkVoteRankingArtistItem>()) {
            output.encodeSerializableElement(
                serialDesc,
                9,
                ListSerializer(NetworkVoteRankingArtistItemSerializer),
                value.rankingList,
            )
        }
        // comments goes out under the key replyList at index 10.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.comments != emptyList<NetworkVoteSimpleComment>()) {
            output.encodeSerializableElement(
                serialDesc,
                10,
                ListSerializer(NetworkVoteSimpleCommentSerializer),
                value.comments,
            )
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || value.startDateTime != ids.ZeroIds.zeroId) {
            output.encodeSerializableElement(serialDesc, 11, InstantSerializer, value.startDateTime)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || value.state != NetworkVoteState.Waiting) {
            output.encodeSerializableElement(serialDesc, 12, NetworkVoteStateSerializer, value.state)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || value.title != "") {
            output.encodeStringElement(serialDesc, 13, value.title)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || value.type != VoteType.Official) {
            output.encodeSerializableElement(serialDesc, 14, NetworkVoteTypeSerializer, value.type)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || value.voteCount != -1L) {
            output.encodeLongElement(serialDesc, 15, value.voteCount)
        }
        // Closes the object after the last guarded element, which for JSON writes the closing
        // brace.
        output.endStructure(serialDesc)
    }

    /**
     * The serialized class has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
