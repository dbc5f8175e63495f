@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for NetworkGalnenor. Element indices 0 to 13 must stay aligned across the descriptor,
 * childSerializers, serialize, deserialize and the constructor call, so shifting one shifts them
 * all.
 */
@InternalSerializationApi
object NetworkGalnenorSerializer : GeneratedSerializer<NetworkGalnenor> {
    /**
     * All fourteen elements are marked optional, so input may leave out any key. Formats that use
     * type names see the serial name string, so changing it changes that name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "kr.landebex.solroro.core.network.common.model.NetworkGalnenor"
    ) {
        element("commentCnt", childSerializers()[0].descriptor, listOf(), true)
        element("startTime", childSerializers()[1].descriptor, listOf(), true)
        element("endTime", childSerializers()[2].descriptor, listOf(), true)
        element("id", childSerializers()[3].descriptor, listOf(), true)
        element("image", childSerializers()[4].descriptor, listOf(), true)
        element("likeCnt", childSerializers()[5].descriptor, listOf(), true)
        element("liked", childSerializers()[6].descriptor, listOf(), true)
        element("rankingList", childSerializers()[7].descriptor, listOf(), true)
        element("state", childSerializers()[8].descriptor, listOf(), true)
        element("isAggregationComplete", childSerializers()[9].descriptor, listOf(), true)
        element("title", childSerializers()[10].descriptor, listOf(), true)
        element("currencyId", childSerializers()[11].descriptor, listOf(), true)
        element("voteCnt", childSerializers()[12].descriptor, listOf(), true)
        element("cursor", childSerializers()[13].descriptor, listOf(), true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * This order matches the element indices. Index 7 is taken from NetworkGalnenor's own child
     * serializers and is also cast back from there in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        InstantSerializer,
        InstantSerializer,
        Long.serializer(),
        String.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        NetworkGalnenor.childSerializers()[7],
        NetworkGalnenorStateSerializer,
        Boolean.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer()
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkGalnenor) {
        val output = encoder.beginStructure(descriptor)
        // A field is written only when the encoder asks for defaults or the field differs from the
        // value it is compared with here. These values must equal the property defaults, because
        // an omitted field decodes to the property default. Example: id -1 is skipped and id 0 is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.commentCnt != 0) {
            output.encodeIntElement(descriptor, 0, value.commentCnt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.startTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.startTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.endTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.endTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.id != -1L) {
            output.encodeLongElement(descriptor, 3, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.image != "") {
            output.encodeStringElement(descriptor, 4, value.image)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.likeCnt != 0) {
            output.encodeIntElement(descriptor, 5, value.likeCnt)
        }
        // Only true is written, so false reaches the other side only by being left out.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.liked) {
            output.encodeBooleanElement(descriptor, 6, value.liked)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.rankingList != emptyList<NetworkGalnenorRanking>()) {
            output.encodeSerializableElement(
                descriptor, 7,
                NetworkGalnenor.childSerializers()[7] as KSerializer<List<NetworkGalnenorRanking>>,
                value.rankingList
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.state != GalnenorState.Waiting) {
            output.encodeSerializableElement(descriptor, 8, NetworkGalnenorStateSerializer, value.state)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.isAggregationComplete) {
            output.encodeBooleanElement(descriptor, 9, value.isAggregationComplete)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.title != "") {
            output.encodeStringElement(descriptor, 10, value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.currencyId != -1L) {
            output.encodeLongElement(descriptor, 11, value.currencyId)
        }
        // voteCnt is compared with -1, not 0, so a count of 0 is still written.
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.voteCnt != -1L) {
            output.encodeLongElement(descriptor, 12, value.voteCnt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.cursor != "") {
            output.encodeStringElement(descriptor, 13, value.cursor)
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkGalnenor {
        val output = decoder.beginStructure(descriptor)
        val elemCache2 = NetworkGalnenor.childSerializers()
        output.decodeSequentially()
        // These locals hold decoded values until the end. Their names do not follow the element
        // indices: startTime goes into elemCache3 and endTime into elemCache1. Check the
        // constructor call before moving one.
        var elemCache7: List<NetworkGalnenorRanking>? = null
        var elemCache1: DateTime? = null
        var elemCache9: String? = null
        var elemCache12: String? = null
        var elemCache4: String? = null
        var elemCache8: GalnenorState? = null
        var elemCache3: DateTime? = null
        // Bit i is set when element i was read, so a missing field can be told apart from one that
        // holds a zero or null. Example: input with only id and title gives 8 or 1024 = 1032.
        var bitCache = 0
        var local0 = 0L
        var local1 = 0L
        var local2 = 0L
        var local3 = 0
        var local4 = 0
        var local5 = false
        var local6 = false
        var local7 = true
        val local8 = output
        while (local7) {
            // The loop runs until DECODE_DONE. Any index outside 0 to 13 throws
            // UnknownFieldException.
            val index2 = local8.decodeElementIndex(descriptor)
            local7 = when (index2) {
                CompositeDecoder.DECODE_DONE -> false
                0 -> {
                    local3 = local8.decodeIntElement(descriptor, 0)
                    bitCache = bitCache or 1
                    true
                }
                1 -> {
                    // The previous value is passed in, so a repeated key is handed back to the
                    // decoder with what was already read.
                    elemCache3 = local8.decodeSerializableElement(
                        descriptor, 1, InstantSerializer, elemCache3
                    )
                    bitCache = bitCache or 2
                    true
                }
                2 -> {
                    elemCache1 = local8.decodeSerializableElement(
                        descriptor, 2, InstantSerializer, elemCache1
                    )
                    bitCache = bitCache or 4
                    true
                }
                3 -> {
                    local0 = local8.decodeLongElement(descriptor, 3)
                    bitCache = bitCache or 8
                    true
                }
                4 -> {
                    elemCache4 = local8.decodeStringElement(descriptor, 4)
                    bitCache = bitCache or 16
                    true
                }
                5 -> {
                    local4 = local8.decodeIntElement(descriptor, 5)
                    bitCache = bitCache or 32
                    true
                }
                6 -> {
                    local6 = local8.decodeBooleanElement(descriptor, 6)
                    bitCache = bitCache or 64
                    true
                }
                7 -> {
                    elemCache7 = local8.decodeSerializableElement(
                        descriptor, 7,
                        elemCache2[7] as KSerializer<List<NetworkGalnenorRanking>>,
                        elemCache7
                    )
                    bitCache = bitCache or 128
                    true
                }
                8 -> {
                    elemCache8 =
                        local8.decodeSerializableElement(descriptor, 8, NetworkGalnenorStateSerializer, elemCache8)
                    bitCache = bitCache or 256
                    true
                }
                9 -> {
                    local5 = local8.decodeBooleanElement(descriptor, 9)
                    bitCache = bitCache or 512
                    true
                }
                10 -> {
                    elemCache9 = local8.decodeStringElement(descriptor, 10)
                    bitCache = bitCache or 1024
                    true
                }
                11 -> {
                    local1 = local8.decodeLongElement(descriptor, 11)
                    bitCache = bitCache or 2048
                    true
                }
                12 -> {
                    local2 = local8.decodeLongElement(descriptor, 12)
                    bitCache = bitCache or 4096
                    true
                }
                13 -> {
                    elemCache12 = local8.decodeStringElement(descriptor, 13)
                    bitCache = bitCache or 8192
                    true
                }
                else -> throw UnknownFieldException(index2)
            }
        }
        local8.endStructure(descriptor)
        // Arguments follow descriptor order: commentCnt, startTime, endTime, id, image, likeCnt,
        // liked, rankingList, state, isAggregationComplete, title, currencyId, voteCnt, cursor. A
        // null or zero local is paired with a clear bit when the field was absent.
        val result = NetworkGalnenor(
            bitCache, local3, elemCache3, elemCache1,
            local0, elemCache4, local4, local6,
            elemCache7, elemCache8, local5,
            elemCache9, local1, local2, elemCache12,
        )
        return result
    }
}
