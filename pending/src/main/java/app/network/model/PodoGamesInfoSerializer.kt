@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.UnknownFieldException
import app.ui5.EmptyList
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

/**
 * Two elements: games at index 0 and resetTime at index 1.
 */
object PodoGamesInfoSerializer : GeneratedSerializer<NetworkPodoGamesInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPodoGamesInfo", this, 2).apply {
            j("games", true)
            j("resetTime", true)
        }

    override fun childSerializers(): Array<out KSerializer<*>> {
        val childSerializers = NetworkPodoGamesInfo.childSerializers
        return arrayOf(
            childSerializers[0]!!.value,
            InstantSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): NetworkPodoGamesInfo {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.a(descriptor)
        val childSerializers = childSerializers()

        // Bit 0 marks games and bit 1 marks resetTime. When both are read the mask is 0b11 = 3.
        var bitMask0 = 0
        var games: List<QuateLinInfo?>? = null
        // Element 1 is named resetTime in the descriptor but is held here as resetTimeDateTime.
        var resetTimeDateTime: DateTime? = null
        var looping = true
        while (looping) {
            // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException.
            when (val elementIndex = composite.m(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    looping = false
                }

                0 -> {
                    games = composite.B(
                        descriptor,
                        elementIndex,
                        childSerializers[0]!!.value,
                        games,
                    ) as List<QuateLinInfo?>?
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    // InstantSerializer produces the DateTime for resetTime.
                    resetTimeDateTime = composite.B(descriptor, elementIndex, InstantSerializer, resetTimeDateTime)
                    bitMask0 = bitMask0 or 0b10
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.b(descriptor)
        @Suppress("UNCHECKED_CAST")
        return NetworkPodoGamesInfo(
            bitMask0 = bitMask0,
            games = games,
            resetTimeDateTime = resetTimeDateTime,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkPodoGamesInfo) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.a(descriptor)
        val childSerializers = childSerializers()

        if (output.k(descriptor) || value.games != EmptyList) {
            output.L(descriptor, 0, childSerializers[0]!!.value, value.games)
        }

        // resetTime is left out when it equals ZeroIds.zeroId, unless the left check passes.
        if (output.k(descriptor) || value.resetTimeDateTime != ZeroIds.zeroId) {
            output.L(descriptor, 1, InstantSerializer, value.resetTimeDateTime)
        }

        output.b(descriptor)
    }
}
