/*
 * Converts NetworkCommunityId to and from a structure holding a single optional Long element named
 * id. serialize writes id only when defaults are requested or the value is not -1L, and
 * deserialize starts from -1L, so an empty structure reads back as id -1L. The element index 0
 * links the descriptor, both methods and childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkCommunityIdSerializer
 : GeneratedSerializer<NetworkCommunityId> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "kr.landebex.solroro.core.network.community.model.NetworkCommunityId",
            generatedSerializer = NetworkCommunityIdSerializer,
            elementsCount = 1
        ).apply {
            addElement("id", isOptional = true)
        }

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityId
    ) {
            val compositeOutput = encoder.beginStructure(descriptor)
            // For example, id = 7 is written as element 0, while id = -1 produces a structure with
            // no elements unless the encoder requests defaults.
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                compositeOutput.encodeLongElement(descriptor, 0, value.id)
            }
            compositeOutput.endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): NetworkCommunityId {
        var id: Long = -1L

        val compositeInput = decoder.beginStructure(descriptor)
        compositeInput.decodeSequentially()

        loop@ while (true) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A repeated id key overwrites the earlier value, and any other index throws
                // UnknownFieldException.
                0 -> id = compositeInput.decodeLongElement(descriptor, 0)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return NetworkCommunityId(1, id)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer) // 'id' フィールド用

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
