/*
 * Converts NetworkVoteLikeCount to and from a structure with one optional element, the like count,
 * using the same internal GeneratedSerializer pattern. That pattern is a descriptor naming the
 * element, a decode loop over element indices and an encode step that omits the default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkVoteLikeCountSerializer : GeneratedSerializer<NetworkVoteLikeCount> {
    /**
     * The JSON key is "likeCnt", while the model property is likeCount.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteLikeCount", this, 1).apply {
        addElement("likeCnt", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): NetworkVoteLikeCount {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var likeCount = 0L

            while (true) {
                // Only index 0 is known, -1 ends the loop, and any other index throws
                // UnknownFieldException.
                when (val m = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> likeCount = decodeLongElement(descriptor, 0)
                    else -> throw UnknownFieldException(m)
                }
            }

            // An absent likeCount stays 0, the model's own default.
            NetworkVoteLikeCount(1, likeCount)
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteLikeCount) {
        val output = encoder
        val serialDesc = descriptor
        val output2 = output.beginStructure(serialDesc)

        // A count of 0 is left out unless the format encodes defaults, while a count of 5 is
        // always written.
        if (output2.shouldEncodeElementDefault(serialDesc, 0) || value.likeCount != 0L) {
            output2.encodeLongElement(serialDesc, 0, value.likeCount)
        }

        output2.endStructure(serialDesc)
    }

    /**
     * The model has no type parameters, so no serializers are needed here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
