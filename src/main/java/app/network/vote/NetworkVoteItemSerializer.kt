/*
 * Converts NetworkVoteItem to and from a kotlinx.serialization format as fifteen optional
 * elements, the same keys NetworkMyArtistVoteItemSerializer uses minus replyList. Without that
 * key, startTime, state, title, type and voteCnt sit one index lower here, at 10 to 14.
 * childSerializers, deserialize and serialize all follow this numbering. deserialize gathers
 * elements in input order into nullable locals and fills gaps with fixed defaults once the object
 * ends. serialize writes a property only when it differs from that default or when the format
 * demands defaults.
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

object NetworkVoteItemSerializer : GeneratedSerializer<NetworkVoteItem> {
    /**
     * Each element is flagged optional by the true argument. Keys and properties differ in places:
     * currencyId feeds ralveNo, image feeds inProgressImageUrl, and commentCnt and voteCnt feed
     * commentCount and voteCount.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteItem", this, 15).apply {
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
            // startTime follows rankingList directly at index 10; every later index depends on
            // this position.
            addElement("startTime", true)
            addElement("state", true)
            addElement("title", true)
            addElement("type", true)
            addElement("voteCnt", true)
        }
    /**
     * Listed in element index order. Slot 9 uses the serializer stored at
     * childSerializers()[9], the same entry the decode and encode paths use for
     * rankingList.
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
                InstantSerializer,
                NetworkVoteStateSerializer,
                String.serializer(),
                NetworkVoteTypeSerializer,
                Long.serializer(),
        )
    }

    /**
     * Repeatedly asks the decoder for the next element index and decodes that element into its
     * local. It builds the item only after DECODE_DONE and endStructure.
     */
    override fun deserialize(decoder: Decoder): NetworkVoteItem {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // null marks an element the input never supplied; the constructor call below turns each
        // null into its default.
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
        var field10: DateTime? = null
        var field11: NetworkVoteState? = null
        var field12: String? = null
        var field13: VoteType? = null
        var field14: Long? = null
        var decodeDone: Boolean = false
        while (!decodeDone) {
            // Input order does not matter, since the index selects the branch. A key seen twice
            // overwrites a primitive local, and hands the earlier value to the decoder as
            // previousValue for serializable ones.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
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
                9                                     -> field9 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            9,
                            ListSerializer(NetworkVoteRankingArtistItemSerializer),
                            field9,
                        )

                // Index 10 here is startTime, an Instant, where NetworkMyArtistVoteItemSerializer
                // has replyList. A branch copied between the two files needs its index renumbered
                // to match this descriptor.
                10                                     -> field10 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            10,
                            InstantSerializer,
                            field10,
                        )

                11                                     -> field11 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            11,
                            NetworkVoteStateSerializer,
                            field11,
                        )

                12                                     -> field12 = compositeDecoder.decodeStringElement(descriptor, 12)
                13                                     -> field13 =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            13,
                            NetworkVoteTypeSerializer,
                            field13,
                        )

                // voteCnt is the highest index. Anything else, including
                // CompositeDecoder.UNKNOWN_NAME, falls to the else branch and throws
                // UnknownFieldException.
                14                                     -> field14 = compositeDecoder.decodeLongElement(descriptor, 14)
                else                                     -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Finishes the structure before the item is built, so a decoder error at the end of the
        // object surfaces before any value is returned.
        compositeDecoder.endStructure(descriptor)
        // For example, input {"voteCnt": 5, "title": "A"} gives voteCount 5 and title "A". It also
        // gives id -1, commentCount 0, cursor "", state Waiting, type Official,
        // isAggregationComplete false and an empty rankingList. These are the same values
        // serialize treats as defaults.
        return NetworkVoteItem(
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
                startDateTime = field10 ?: ids.ZeroIds.zeroId,
                state = field11 ?: NetworkVoteState.Waiting,
                title = field12 ?: "",
                type = field13 ?: VoteType.Official,
                voteCount = field14 ?: -1,
        )
    }

    /**
     * Mirrors deserialize: each element is written at the index the descriptor assigns, between
     * beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: NetworkVoteItem) {
        val serialDesc: SerialDescriptor = descriptor// Actual target serializing class is 'NetworkVoteItem'
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // The format decides through shouldEncodeElementDefault whether defaults are written.
        // Otherwise a value is emitted only when it differs from the fallback deserialize would
        // use for a missing key.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.commentCount != 0L) {
            output.encodeLongElement(serialDesc, 0, value.commentCount)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.ralveNo != RalveNo.Solroro) {
            output.encodeSerializableElement(serialDesc, 1, RalveNo.serializer(), value.ralveNo)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.cursor != "") {
            output.encodeStringElement(serialDesc, 2, value.cursor)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.endDateTime != ids.ZeroIds.zeroId) {
            output.encodeSerializableElement(serialDesc, 3, InstantSerializer, value.endDateTime)
        }
        // Only -1 counts as the default for id, so an id of 0 is written.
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
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.isAggregationComplete) {
            output.encodeBooleanElement(serialDesc, 8, value.isAggregationComplete)
        }
        // Any empty list equals emptyList structurally and is skipped; a non-empty list is encoded
        // with the serializer listed at index 9.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.rankingList != emptyList<NetworkVoteRankingArtistItem>()) {
            output.encodeSerializableElement(
                serialDesc,
                9,
                ListSerializer(NetworkVoteRankingArtistItemSerializer),
                value.rankingList,
            )
        }
        // startDateTime is written at index 10, matching the descriptor's startTime slot in this
        // class.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.startDateTime != ids.ZeroIds.zeroId) {
            output.encodeSerializableElement(serialDesc, 10, InstantSerializer, value.startDateTime)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || value.state != NetworkVoteState.Waiting) {
            output.encodeSerializableElement(serialDesc, 11, NetworkVoteStateSerializer, value.state)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || value.title != "") {
            output.encodeStringElement(serialDesc, 12, value.title)
        }
        // type is omitted when it is VoteType.Official, which is also what deserialize supplies
        // for a missing type key.
        if (output.shouldEncodeElementDefault(serialDesc, 13) || value.type != VoteType.Official) {
            output.encodeSerializableElement(serialDesc, 13, NetworkVoteTypeSerializer, value.type)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || value.voteCount != -1L) {
            output.encodeLongElement(serialDesc, 14, value.voteCount)
        }
        // Closes the object once the last guarded element has been handled.
        output.endStructure(serialDesc)
    }

    /**
     * NetworkVoteItem is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
