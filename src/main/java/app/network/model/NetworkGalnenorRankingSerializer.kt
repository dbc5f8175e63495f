/*
 * Converts NetworkGalnenorRanking to and from any kotlinx.serialization format through a
 * hand-written GeneratedSerializer. The descriptor takes each element's descriptor from
 * childSerializers. serialize writes each of the nine elements only when it differs from its
 * default or the encoder asks for defaults. deserialize reads elements in whatever order the
 * decoder reports them, recording each one in a bit mask. It then passes the mask and the decoded
 * values to the NetworkGalnenorRanking constructor. The file-level OptIn and Suppress annotations
 * allow the internal GeneratedSerializer interface and silence visibility errors for the
 * references made here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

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
 * Serializer for NetworkGalnenorRanking. Its nine optional elements must keep their indices aligned
 * across the descriptor, childSerializers, serialize, deserialize and the constructor.
 */
@InternalSerializationApi
object NetworkGalnenorRankingSerializer : GeneratedSerializer<NetworkGalnenorRanking> {
    /**
     * Each element takes its descriptor from the matching childSerializers entry. The trailing
     * true marks it optional, so input that omits it still decodes.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkGalnenorRanking") {
            element(
                "celebId", childSerializers()[0].descriptor,
                listOf(), true
            )
            element(
                "groupId", childSerializers()[1].descriptor,
                listOf(), true
            )
            element(
                "groupName", childSerializers()[2].descriptor,
                listOf(), true
            )
            element(
                "name", childSerializers()[3].descriptor,
                listOf(), true
            )
            element(
                "order", childSerializers()[4].descriptor,
                listOf(), true
            )
            element(
                "prevRank", childSerializers()[5].descriptor,
                listOf(), true
            )
            element(
                "amount", childSerializers()[6].descriptor,
                listOf(), true
            )
            element(
                "thumbnail", childSerializers()[7].descriptor,
                listOf(), true
            )
            element(
                "voted", childSerializers()[8].descriptor,
                listOf(), true
            )
        }

    /**
     * Index order fixes the element types: 0, 1 and 6 are Long; 2, 3 and 7 are String; 4 and 5 are
     * Int; 8 is Boolean. serialize and deserialize call the matching typed encode and decode
     * methods by hand, so changing a type here alone breaks them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        Long.serializer(),
        String.serializer(),
        Boolean.serializer()
    )

    /**
     * An element is skipped when it equals its default, unless shouldEncodeElementDefault says the
     * format wants defaults. The defaults are -1 for celebId and groupId, an empty string for the
     * texts, 0 for order, prevRank and amount, and false for voted. For example, a ranking with
     * only name set to "A" is written as the name element alone.
     */
    override fun serialize(encoder: Encoder, value: NetworkGalnenorRanking) {
        val output = encoder.beginStructure(descriptor)
        when (output.shouldEncodeElementDefault(descriptor, 0) || value.celebId != -1L) {
            true -> output.encodeLongElement(descriptor, 0, value.celebId)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 1) || value.groupId != -1L) {
            true -> output.encodeLongElement(descriptor, 1, value.groupId)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 2) || value.groupName != "") {
            true -> output.encodeStringElement(descriptor, 2, value.groupName)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 3) || value.name != "") {
            true -> output.encodeStringElement(descriptor, 3, value.name)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 4) || value.order != 0) {
            true -> output.encodeIntElement(descriptor, 4, value.order)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 5) || value.prevRank != 0) {
            true -> output.encodeIntElement(descriptor, 5, value.prevRank)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 6) || value.amount != 0L) {
            true -> output.encodeLongElement(descriptor, 6, value.amount)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 7) || value.thumbnail != "") {
            true -> output.encodeStringElement(descriptor, 7, value.thumbnail)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 8) || value.voted != false) {
            true -> output.encodeBooleanElement(descriptor, 8, value.voted)
            else -> Unit
        }
        // endStructure must follow the last element so the encoder can close the object.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGalnenorRanking {
        val output = decoder.beginStructure(descriptor)
        // The decodeSequentially result is ignored, so decoding always goes through the index loop
        // below, even when the format could stream elements in order.
        output.decodeSequentially()
        // These start values only stand in until an element is read. The three string caches stay
        // null when their element is absent.
        var elemCache0: Long = 0L
        var elemCache1: Long = 0L
        var elemCache2: String? = null
        var elemCache3: String? = null
        var elemCache4: Int = 0
        var elemCache5: Int = 0
        var elemCache6: Long = 0L
        var elemCache7: String? = null
        var elemCache8: Boolean = false
        // Bit i of bitCache is set when index i is read. For example, input holding only celebId
        // and voted yields 1 or 256 = 257.
        var bitCache: Int = 0
        // Runs until DECODE_DONE. An index outside 0..8 throws UnknownFieldException, and a
        // repeated index overwrites the cached value while its bit stays set.
        loop@ while (true) {
            val index2 = output.decodeElementIndex(descriptor)
            when (index2) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    val elem0 = output.decodeLongElement(descriptor, 0)
                    elemCache0 = elem0
                    bitCache = bitCache or 1
                }
                1 -> {
                    val elem0 = output.decodeLongElement(descriptor, 1)
                    elemCache1 = elem0
                    bitCache = bitCache or 2
                }
                2 -> {
                    val elem0 = output.decodeStringElement(descriptor, 2)
                    elemCache2 = elem0
                    bitCache = bitCache or 4
                }
                3 -> {
                    val elem0 = output.decodeStringElement(descriptor, 3)
                    elemCache3 = elem0
                    bitCache = bitCache or 8
                }
                4 -> {
                    val elem0 = output.decodeIntElement(descriptor, 4)
                    elemCache4 = elem0
                    bitCache = bitCache or 16
                }
                5 -> {
                    val elem0 = output.decodeIntElement(descriptor, 5)
                    elemCache5 = elem0
                    bitCache = bitCache or 32
                }
                6 -> {
                    val elem0 = output.decodeLongElement(descriptor, 6)
                    elemCache6 = elem0
                    bitCache = bitCache or 64
                }
                7 -> {
                    val elem0 = output.decodeStringElement(descriptor, 7)
                    elemCache7 = elem0
                    bitCache = bitCache or 128
                }
                8 -> {
                    val elem0 = output.decodeBooleanElement(descriptor, 8)
                    elemCache8 = elem0
                    bitCache = bitCache or 256
                }
                else -> throw UnknownFieldException(index2)
            }
        }
        output.endStructure(descriptor)
        // Arguments are the mask first, then the nine values in element index order.
        val result = NetworkGalnenorRanking(
            bitCache, elemCache0, elemCache1, elemCache2, elemCache3,
            elemCache4, elemCache5, elemCache6, elemCache7, elemCache8
        )
        return result
    }
}
