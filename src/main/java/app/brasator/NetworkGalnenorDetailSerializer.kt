/*
 * Converts NetworkGalnenorDetail to and from a kotlinx.serialization structure of sixteen elements
 * covering counts, flags, text, two instants, two lists and a state. serialize checks each element
 * against its default and writes it only when it differs or when the format wants defaults.
 * deserialize reads elements in any order into typed locals and sets one mask bit per element. The
 * descriptor's element order fixes every index used in serialize, deserialize, childSerializers
 * and the constructor call, so adding or moving an element means changing all four together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brasator

import kotlinx.serialization.descriptors.SerialDescriptor
import serialization.InstantSerializer

import kotlinx.datetime.Instant as DateTime
import app.network.model.GalnenorState
import app.network.model.NetworkGalnenorStateSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for NetworkGalnenorDetail, with sixteen optional elements whose indices are shared by
 * every method below.
 */
object NetworkGalnenorDetailSerializer : GeneratedSerializer<NetworkGalnenorDetail> {

    /**
     * Elements are named by their wire keys. All are marked optional, so a missing key is not an
     * error on decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorDetail", this, 16).apply {
        addElement("commentCnt", true)
        addElement("commented", true)
        addElement("voteCnt", true)
        addElement("currencyId", true)
        addElement("content", true)
        addElement("endTime", true)
        addElement("startTime", true)
        addElement("id", true)
        addElement("image", true)
        addElement("likeCnt", true)
        addElement("liked", true)
        addElement("rankingList", true)
        addElement("rewardList", true)
        addElement("state", true)
        addElement("title", true)
        addElement("shareLink", true)
    }

    /**
     * The suppression covers the casts of the shared list serializers at indices 11 and 12 to
     * KSerializer<List<*>>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkGalnenorDetail) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.commentCnt != 0L) {
            output.encodeLongElement(descriptor, 0, value.commentCnt)
        }
        // Boolean flags are omitted when false, so with defaults off a false flag never appears in
        // output. The same rule holds for liked below.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.commented) {
            output.encodeBooleanElement(descriptor, 1, value.commented)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.voteCnt != 0L) {
            output.encodeLongElement(descriptor, 2, value.voteCnt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.currencyId != 0L) {
            output.encodeLongElement(descriptor, 3, value.currencyId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.content != "") {
            output.encodeStringElement(descriptor, 4, value.content)
        }
        // Both times are omitted when equal to ids.ZeroIds.zeroId. They are written and
        // read back through InstantSerializer.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.endTime != ids.ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 5, InstantSerializer, value.endTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.startTime != ids.ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 6, InstantSerializer, value.startTime)
        }
        // id uses -1 as its omitted value, unlike the counts, which use 0.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.id != -1) {
            output.encodeIntElement(descriptor, 7, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.image != "") {
            output.encodeStringElement(descriptor, 8, value.image)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.likeCnt != 0L) {
            output.encodeLongElement(descriptor, 9, value.likeCnt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.liked) {
            output.encodeBooleanElement(descriptor, 10, value.liked)
        }
        // The list is compared with an empty list by content, so any empty list, whatever its
        // element type, is omitted.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.rankingList != emptyList<Any>()) {
            output.encodeSerializableElement(descriptor, 11, NetworkGalnenorDetail.`$childSerializers`[11] as KSerializer<List<*>>, value.rankingList)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.rewardList != emptyList<Any>()) {
            output.encodeSerializableElement(descriptor, 12, NetworkGalnenorDetail.`$childSerializers`[12] as KSerializer<List<*>>, value.rewardList)
        }
        // state is omitted when it is GalnenorState.Waiting.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.state != GalnenorState.Waiting) {
            // The state goes through NetworkGalnenorStateSerializer in both directions, and
            // element 13 of childSerializers names the same serializer.
            output.encodeSerializableElement(descriptor, 13, NetworkGalnenorStateSerializer, value.state)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.title != "") {
            output.encodeStringElement(descriptor, 14, value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.shareLink != "") {
            output.encodeStringElement(descriptor, 15, value.shareLink)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGalnenorDetail {
        val input = decoder.beginStructure(descriptor)
        // This shared array also supplies the list serializers used by serialize, so both
        // directions agree on how the lists are written.
        val serializers = NetworkGalnenorDetail.`$childSerializers`
        // strings holds the four text elements in descriptor order: slot 0 is content (element 4),
        // slot 1 is image (8), slot 2 is title (14) and slot 3 is shareLink (15).
        val strings = arrayOfNulls<String>(4)
        var startTime: DateTime? = null
        var endTime: DateTime? = null
        input.decodeSequentially()
        // bit n is set once element n has been read
        var mask = 0
        // Scalar locals start at 0 or false and reference locals at null. They keep those values
        // for any element the input lacks, and the mask records which elements were actually read.
        var liked = false
        var commentCnt = 0L
        var voteCnt = 0L
        var currencyId = 0L
        var likeCnt = 0L
        var id = 0
        var commented = false
        var rankingList: List<*>? = null
        var rewardList: List<*>? = null
        var state: GalnenorState? = null
        var reading = true
        // The loop runs until decodeElementIndex returns -1, the end of the structure. Any other
        // index outside 0 to 15 raises UnknownFieldException.
        while (reading) {
            when (val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                0 -> {
                    commentCnt = input.decodeLongElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    commented = input.decodeBooleanElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    voteCnt = input.decodeLongElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    currencyId = input.decodeLongElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    strings[0] = input.decodeStringElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    // endTime is element 5 and startTime is element 6, so the end time comes first
                    // in both the descriptor and the constructor call.
                    endTime = input.decodeSerializableElement(descriptor, 5, InstantSerializer, endTime) as DateTime
                    mask = mask or 32
                }
                6 -> {
                    startTime = input.decodeSerializableElement(descriptor, 6, InstantSerializer, startTime) as DateTime
                    mask = mask or 64
                }
                7 -> {
                    id = input.decodeIntElement(descriptor, 7)
                    mask = mask or 128
                }
                8 -> {
                    strings[1] = input.decodeStringElement(descriptor, 8)
                    mask = mask or 256
                }
                9 -> {
                    likeCnt = input.decodeLongElement(descriptor, 9)
                    mask = mask or 512
                }
                10 -> {
                    liked = input.decodeBooleanElement(descriptor, 10)
                    mask = mask or 1024
                }
                11 -> {
                    // If the element appeared before, the earlier list is passed to the list
                    // serializer as the previous value.
                    rankingList = input.decodeSerializableElement(descriptor, 11, serializers[11] as KSerializer<List<*>?>, rankingList) as List<*>
                    mask = mask or 2048
                }
                12 -> {
                    rewardList = input.decodeSerializableElement(descriptor, 12, serializers[12] as KSerializer<List<*>?>, rewardList) as List<*>
                    mask = mask or 4096
                }
                13 -> {
                    // The cast throws if NetworkGalnenorStateSerializer returns anything but a
                    // GalnenorState.
                    state = input.decodeSerializableElement(descriptor, 13, NetworkGalnenorStateSerializer, state) as GalnenorState
                    mask = mask or 8192
                }
                14 -> {
                    strings[2] = input.decodeStringElement(descriptor, 14)
                    mask = mask or 16384
                }
                15 -> {
                    strings[3] = input.decodeStringElement(descriptor, 15)
                    mask = mask or 32768
                }
                -1 -> reading = false
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure runs after the loop ends and before the object is built, so the decoder
        // finishes the structure first.
        input.endStructure(descriptor)
        // Arguments follow descriptor order after the mask. Example: input holding only commentCnt
        // and title gives mask 1 + 16384 = 16385, with strings[2] set and the other three strings
        // null.
        return NetworkGalnenorDetail(
                mask,
                commentCnt,
                commented,
                voteCnt,
                currencyId,
                strings[0],
                endTime,
                startTime,
                id,
                strings[1],
                likeCnt,
                liked,
                rankingList,
                rewardList,
                state,
                strings[2],
                strings[3]
            )
        }

        /**
         * Returns serializers in descriptor index order. The lists reuse NetworkGalnenorDetail's
         * shared entries 11 and 12, and the times use InstantSerializer, matching serialize and
         * deserialize.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val serializers = NetworkGalnenorDetail.`$childSerializers`
            return arrayOf<KSerializer<*>>(LongSerializer, BooleanSerializer, LongSerializer, LongSerializer, StringSerializer, InstantSerializer, InstantSerializer, IntSerializer, StringSerializer, LongSerializer, BooleanSerializer, serializers.get(11), serializers.get(12), NetworkGalnenorStateSerializer, StringSerializer, StringSerializer)
        }

        /**
         * The serializer handles a type without type parameters, so there are none to report.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }
    }
