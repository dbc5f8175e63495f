/*
 * Converts NetworkArtistRank to and from a two-element structure named "rank" and "metricTime",
 * where the second name maps to the dateTime property. The descriptor fixes the element order,
 * childSerializers and both methods use the same indices, and every element is optional.
 * deserialize reads elements in whatever order the input gives them and notes each one in a bit
 * mask. It then builds the model with 0 or ZeroIds.zeroId for any element it did not see.
 * serialize leaves out values equal to those defaults unless the format asks for defaults, so a
 * decode after an encode restores them.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime

object NetworkArtistRankSerializer :
    KSerializer<NetworkArtistRank>,
    GeneratedSerializer<NetworkArtistRank> {
    /**
     * Element count 2 must match the addElement calls, and the true flag marks each element
     * optional, so a missing key is not an error. Index 0 is rank and index 1 is metricTime
     * everywhere below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkArtistRank",
        this,
        2
    ).apply {
        addElement("rank", true)
        addElement("metricTime", true)
    }

    /**
     * Order matches the descriptor: index 0 is an Int, index 1 goes through InstantSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            InstantSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkArtistRank {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var elementIndex = 0
        // Bit mask of the elements read; the constructor applies defaults for the others.
        var tmpIndex = 0
        var tmp0_rank = 0
        var tmp1_metricTime: DateTime? =
            null

        while (true) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // is finished.
            elementIndex = input.decodeElementIndex(descriptor)
            if (elementIndex == -1) {
                break
            }

            when (elementIndex) {
                0 -> {
                    tmp0_rank = input.decodeIntElement(descriptor, 0)
                    tmpIndex = tmpIndex or 1
                }

                1 -> {
                    tmp1_metricTime = input.decodeSerializableElement(
                        descriptor,
                        1,
                        InstantSerializer,
                        tmp1_metricTime
                    )
                    // Bit 1 (value 2) records that metricTime was present, which the non-null
                    // assertion below depends on.
                    tmpIndex = tmpIndex or (1 shl 1)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        input.endStructure(descriptor)
        // Example: input with only metricTime gives mask 2, so rank becomes 0 and dateTime is the
        // decoded instant; empty input gives mask 0 and yields rank 0 with ZeroIds.zeroId.
        return NetworkArtistRank(
            rank = if (tmpIndex and 1 != 0) tmp0_rank else 0,
            dateTime = if (tmpIndex and 2 != 0) tmp1_metricTime!! else ZeroIds.zeroId
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkArtistRank) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)

        // Elements equal to their defaults are written only when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.rank != 0) {
            output.encodeIntElement(descriptor, 0, value.rank)
        }
        // A dateTime equal to ZeroIds.zeroId is left out by default, because decoding rebuilds it
        // from the missing bit.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.dateTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(
                descriptor,
                1,
                InstantSerializer,
                value.dateTime
            )
        }


        // Closes the structure opened above; every beginStructure needs this matching call.
        output.endStructure(descriptor)
    }

    /**
     * The model has no generic parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

}
