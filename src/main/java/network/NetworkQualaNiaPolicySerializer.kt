/*
 * Reads and writes NetworkQualaNiaPolicy as a structure with one optional string element, policy.
 * Decoding starts from "" and takes element 0 when it appears. Encoding writes it only when it is
 * non-empty or the format encodes defaults, so an empty policy round-trips as a missing key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkQualaNiaPolicySerializer : GeneratedSerializer<NetworkQualaNiaPolicy> {
    /**
     * One optional element, so the count passed is 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaPolicy", this, 1).apply {
        addElement("policy", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    @OptIn(ExperimentalSerializationApi::class) override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // The sequential-decoding hint is queried but not used; elements are always read by index.
        decodeSequentially()
        var policy: String = ""
        loop@ while (true) {
            // DECODE_DONE ends the loop, a repeated policy key keeps the last value, and any other
            // index throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                0 -> {
                    policy = decodeStringElement(descriptor = descriptor, index = 0)
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // The mask 1 has only bit 0 set, marking the single element as present.
        NetworkQualaNiaPolicy(1, policy)
    }

    @OptIn(ExperimentalSerializationApi::class) override fun serialize(encoder: Encoder, value: NetworkQualaNiaPolicy) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.policy != "") {
            encodeStringElement(descriptor, 0, value.policy)
        }
    }
}
