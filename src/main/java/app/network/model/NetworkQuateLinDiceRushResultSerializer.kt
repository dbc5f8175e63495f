/*
 * Converts NetworkQuateLinDiceRushResult to and from a five-element structure: view order, rank,
 * image URL, reward list and a nested dice-rush info object. Decoding starts every field at its
 * default and overwrites only the elements present in the input, then builds the model from those
 * values. Encoding leaves out each element equal to that same default unless the format asks for
 * defaults, so omitted elements come back unchanged.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import network.model.NetworkUserReward
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkQuateLinDiceRushResultSerializer : GeneratedSerializer<NetworkQuateLinDiceRushResult> {
    /**
     * Keys differ from properties for two elements: viewOrder carries number and image carries
     * imageUrl; their order fixes indexes 0 to 4.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinDiceRushResult", this, 5).apply {
            addElement("viewOrder", true)
            addElement("rank", true)
            addElement("image", true)
            addElement("rewards", true)
            addElement("diceRushInfo", true)
        }

    /**
     * NetworkUserReward.serializer() supplies the element serializer for the reward list at index
     * 3; the ListSerializer is rebuilt on every call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, LongSerializer, StringSerializer, ListSerializer(NetworkUserReward.serializer()), NetworkQuateLinDiceRushResultInfoSerializer)

    override fun deserialize(decoder: Decoder): NetworkQuateLinDiceRushResult {
        val descriptor1 = descriptor
        val binaryDecoder = decoder.beginStructure(descriptor1)
        // Entries are KSerializer<*>; index 3 goes through cast() so it fits the typed reward-list
        // call.
        val serializers = childSerializers()
        var iterator = true
        var bitmap = 0
        var number_ = 0L
        var rank_ = 0L
        var imageUrl_ = ""
        var rewards_ = emptyList<NetworkUserReward>()
        // These starting values are also the results for absent keys and match the encoder's
        // defaults below.
        var diceRushInfo_ = NetworkQuateLinDiceRushResultInfo()
        while (iterator) {
            when (val index = binaryDecoder.decodeElementIndex(descriptor1)) {
                -1 -> iterator = false
                0 -> {
                    number_ = binaryDecoder.decodeLongElement(descriptor1, 0)
                    bitmap = bitmap or 1
                }

                1 -> {
                    rank_ = binaryDecoder.decodeLongElement(descriptor1, 1)
                    bitmap = bitmap or 2
                }

                2 -> {
                    imageUrl_ = binaryDecoder.decodeStringElement(descriptor1, 2)
                    bitmap = bitmap or 4
                }

                3 -> {
                    rewards_ = binaryDecoder.decodeSerializableElement(descriptor1, 3, serializers[3].cast(), rewards_)
                    bitmap = bitmap or 8
                }

                4 -> {
                    diceRushInfo_ = binaryDecoder.decodeSerializableElement(descriptor1, 4, NetworkQuateLinDiceRushResultInfoSerializer, diceRushInfo_)
                    bitmap = bitmap or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }
        binaryDecoder.endStructure(descriptor1)
        // Example: input with only rank 3 and an empty rewards list sets bits 2 and 8 (bitmap 10)
        // and yields number 0, rank 3, an empty image URL, no rewards and default dice-rush info.
        return NetworkQuateLinDiceRushResult(number_, rank_, imageUrl_, rewards_, diceRushInfo_)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinDiceRushResult) {
        val descriptor1 = descriptor
        val binaryEncoder = encoder.beginStructure(descriptor1)
        val companion = NetworkQuateLinDiceRushResult.Companion
        // Re-encoding that example writes only rank 3: the zero number, the empty image URL and
        // the empty reward list are each skipped.
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 0) || value.number != 0L) {
            binaryEncoder.encodeLongElement(descriptor1, 0, value.number)
        }

        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 1) || value.rank != 0L) {
            binaryEncoder.encodeLongElement(descriptor1, 1, value.rank)
        }

        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 2) || value.imageUrl != "") {
            binaryEncoder.encodeStringElement(descriptor1, 2, value.imageUrl)
        }

        // Lists compare by contents, so any empty rewards list equals default3 whatever its
        // element type.
        val default3 = emptyList<Any>()
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 3) || value.rewards != default3) {
            binaryEncoder.encodeSerializableElement(descriptor1, 3, childSerializers()[3].cast(), value.rewards)
        }

        // Skipped only when equal to a newly built NetworkQuateLinDiceRushResultInfo(), the same
        // value the decoder starts from.
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 4) || value.diceRushInfo != NetworkQuateLinDiceRushResultInfo()) {
            binaryEncoder.encodeSerializableElement(descriptor1, 4, NetworkQuateLinDiceRushResultInfoSerializer, value.diceRushInfo)
        }

        binaryEncoder.endStructure(descriptor1)
    }
}
