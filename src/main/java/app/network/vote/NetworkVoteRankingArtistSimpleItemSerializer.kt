/*
 * Converts NetworkVoteRankingArtistSimpleItem to and from a structured format, using seven
 * optional keys. Their descriptor order fixes the indexes shared by childSerializers, deserialize
 * and serialize. deserialize reads keys in any order into locals that start at -1 for ids, 0 for
 * rank or null for strings, then builds the item with missing strings as empty. serialize writes a
 * field only if the encoder asks for defaults or the value differs from those same starting
 * values, so a default-valued field is omitted and still decodes back unchanged.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Hand-written serializer for NetworkVoteRankingArtistSimpleItem. The key celebId maps to artistId and
 * image maps to imageUrl.
 */
object NetworkVoteRankingArtistSimpleItemSerializer : GeneratedSerializer<NetworkVoteRankingArtistSimpleItem> {

    /**
     * The 7 must match the number of addElement calls. All keys are optional, so an empty object
     * decodes to an item made entirely of defaults.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.vote.model.NetworkVoteRankingArtistSimpleItem", this, 7
    ).apply {
        addElement("candidateId", true)
        // Index 1 is the celebId key, which serialize fills from artistId.
        addElement("celebId", true)
        addElement("groupId", true)
        addElement("image", true)
        addElement("rank", true)
        addElement("subTitle", true)
        addElement("title", true)
    }

    /**
     * Listed in descriptor index order. rank at index 4 is the only Int field.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer, // 0. candidateId
        LongSerializer, // 1. celebId
        LongSerializer, // 2. groupId
        StringSerializer, // 3. image
        IntSerializer, // 4. rank
        StringSerializer, // 5. subTitle
        StringSerializer, // 6. title
    )

    override fun deserialize(decoder: Decoder): NetworkVoteRankingArtistSimpleItem {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)

        var candidateId = -1L
        var celebId = -1L
        var groupId = -1L
        var image: String? = null
        var rank = 0
        var subTitle: String? = null
        var title: String? = null

        var go = true
        while (go) {
            // Keys come in input order. The else branch is reached only if the decoder yields an
            // index outside 0 to 6.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> go = false
                0 -> candidateId = dec.decodeLongElement(descriptor, i) // 0. candidateId
                1 -> celebId = dec.decodeLongElement(descriptor, i) // 1. celebId
                2 -> groupId = dec.decodeLongElement(descriptor, i) // 2. groupId
                3 -> image = dec.decodeStringElement(descriptor, i) // 3. image
                4 -> rank = dec.decodeIntElement(descriptor, i) // 4. rank
                5 -> subTitle = dec.decodeStringElement(descriptor, i) // 5. subTitle
                6 -> title = dec.decodeStringElement(descriptor, i) // 6. title
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // Arguments are positional, so the order candidateId, celebId, groupId, image, rank,
        // subTitle, title must match the constructor's parameter order. Swapping two Long or two
        // String values would still compile but would put the data in the wrong fields.
        return NetworkVoteRankingArtistSimpleItem(
            candidateId,
            celebId,
            groupId,
            image ?: "",
            rank,
            subTitle ?: "",
            title ?: "",
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteRankingArtistSimpleItem) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        // 0. candidateId
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.candidateId != -1L) {
            output.encodeLongElement(descriptor, 0, value.candidateId)
        }
        // 1. celebId
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.artistId != -1L) {
            // Reached when artistId is not -1 or defaults are requested. It is written under the
            // celebId key, which deserialize reads back.
            output.encodeLongElement(descriptor, 1, value.artistId)
        }
        // 2. groupId
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.groupId != -1L) {
            output.encodeLongElement(descriptor, 2, value.groupId)
        }
        // 3. image
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.imageUrl != "") {
            output.encodeStringElement(descriptor, 3, value.imageUrl)
        }
        // 4. rank
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.rank != 0) {
            // Rank 0 is the default that gets omitted, so with defaults off an item with rank 0
            // has no rank key and decodes back to 0.
            output.encodeIntElement(descriptor, 4, value.rank)
        }
        // 5. subTitle
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.subTitle != "") {
            output.encodeStringElement(descriptor, 5, value.subTitle)
        }
        // 6. title
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.title != "") {
            output.encodeStringElement(descriptor, 6, value.title)
        }

        output.endStructure(descriptor)
    }
}
