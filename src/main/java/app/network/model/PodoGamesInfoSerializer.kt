/*
 * Converts NetworkPodoGamesInfo to and from a two-element structure made of a games list and a
 * resetTime instant. Decoding collects whichever elements appear, then passes the model's
 * constructor a bitmask of the ones read along with values that may be null. Encoding writes each
 * element only when it differs from its default or the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.UnknownFieldException
import serialization.cast
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.GeneratedSerializer
import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PodoGamesInfoSerializer : GeneratedSerializer<NetworkPodoGamesInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPodoGamesInfo", this, 2).apply {
            addElement("games", true)
            addElement("resetTime", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 0 comes from the model's serializers array, and the !! throws if it is null;
        // resetTime always uses InstantSerializer.
        val childSerializers = NetworkPodoGamesInfo.serializers
        return arrayOf(
            childSerializers[0]!!.value,
            InstantSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): NetworkPodoGamesInfo {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = childSerializers()

        // Bit 0 is set when games is read and bit 1 when resetTime is read. Input with only
        // resetTime gives 0b10, which is 2.
        var bitMask0 = 0
        var games: List<NetworkQuateLin>? = null
        var resetTimeDateTime: DateTime? = null
        var looping = true
        while (looping) {
            // Elements may arrive in any order; an index other than 0 or 1 throws
            // UnknownFieldException.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    looping = false
                }

                0 -> {
                    games = composite.decodeSerializableElement(
                        descriptor,
                        elementIndex,
                        childSerializers[0].cast(),
                        games,
                    )
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    resetTimeDateTime = composite.decodeSerializableElement(descriptor, elementIndex, InstantSerializer, resetTimeDateTime)
                    bitMask0 = bitMask0 or 0b10
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        // An element that was not read is passed as null with its bit clear.
        return NetworkPodoGamesInfo(
            bitMask0,
            games,
            resetTimeDateTime,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkPodoGamesInfo) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = childSerializers()

        // Any list equal to an empty one is skipped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.games != emptyList<NetworkQuateLin>()) {
            output.encodeSerializableElement(descriptor, 0, childSerializers[0].cast(), value.games)
        }

        // resetTime is left out when it equals ZeroIds.zeroId, unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.resetDateTime != ZeroIds.zeroId) {
            // The resetDateTime property is written under the element name resetTime.
            output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.resetDateTime)
        }

        // Closes the structure; skipped elements are absent from the output.
        output.endStructure(descriptor)
    }
}
