/*
 * Converts NetworkVotingResult to and from a single optional element, eventID, which carries the
 * eventId property. Decoding builds the result with a constant first argument of 1 and takes
 * eventId from the input, using -1 when the key is absent. Serializing writes only eventId, and
 * leaves it out when it is -1 unless the format requests defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkVotingResultSerializer : GeneratedSerializer<NetworkVotingResult> {
    /**
     * The wire key is eventID with a capital D, unlike the property eventId.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVotingResult", this, 1).apply {
            addElement("eventID", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(Long.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkVotingResult {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var field0: Long? = null
        var decodeDone: Boolean = false
        while (!decodeDone) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodeDone = true
                // A repeated eventID key keeps the last value read; any other index throws
                // UnknownFieldException in the else branch.
                0 -> field0 = compositeDecoder.decodeLongElement(descriptor, 0)
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The leading 1 is passed on every decode, is not read from the input and is never written
        // by serialize. eventId falls back to -1, so {} yields eventId -1.
        return NetworkVotingResult(1, field0 ?: -1L)
    }

    override fun serialize(encoder: Encoder, value: NetworkVotingResult) {
        val serialDesc: SerialDescriptor = descriptor// Actual target serializing class is 'NetworkVotingResult'
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Only -1 is treated as the default, so an eventId of 0 is written; forcing defaults
        // writes -1 as well.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.eventId != -1L) {
            output.encodeLongElement(serialDesc, 0, value.eventId)
        }
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
