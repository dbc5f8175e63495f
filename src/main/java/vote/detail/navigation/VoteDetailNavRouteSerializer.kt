/*
 * Serializes a VoteDetailNavRoute as a structure with one required string element, voteId, at
 * index 0. The descriptor, childSerializers and both conversion directions must agree on that
 * single index: serialize writes element 0, and deserialize accepts only index 0. Decoding loops
 * over element indices until the decoder reports it is done, tracks presence in a bitmask, and
 * fails if voteId never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vote.detail.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VoteDetailNavRouteSerializer : GeneratedSerializer<VoteDetailNavRoute> {

    /**
     * The element count of 1 must match the single addElement call, and false marks voteId as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.feature.vote.detail.navigation.VoteDetailNavRoute", this, 1).apply {
        addElement("voteId", false)
    }

    /**
     * Holds one serializer per element in index order, here String for voteId.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): VoteDetailNavRoute {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var field1: String? = null
        var bitMask0: Int
        bitMask0 = 0
        var decoding: Boolean
        decoding = true

        while (decoding) {
            val index: Int = input.decodeElementIndex(serialDesc)
            if (index != CompositeDecoder.DECODE_DONE) {
                // Any index other than 0 throws UnknownFieldException instead of being skipped.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }

                // A repeated voteId overwrites the earlier value while the bit stays set.
                field1 = input.decodeStringElement(serialDesc, 0)
                bitMask0 = bitMask0 or 1
            } else {
                decoding = false
            }
        }

        input.endStructure(serialDesc)
        // voteId is required
        if ((bitMask0 and 1) != 1) {
            throwMissingFieldException(bitMask0, 1, serialDesc)
        }
        // The presence check above guarantees field1 was assigned, so the cast never meets null.
        return VoteDetailNavRoute(field1 as String)
    }

    override fun serialize(encoder: Encoder, value: VoteDetailNavRoute) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.voteId)
        output.endStructure(serialDesc)
    }

    /**
     * Empty because the route has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
