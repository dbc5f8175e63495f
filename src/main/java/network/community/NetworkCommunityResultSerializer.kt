/*
 * Converts NetworkCommunityResult to and from a structure holding one optional String, "result".
 * serialize writes the string unless it is empty and defaults are not requested. deserialize loops
 * over element indexes until -1, keeps the string it reads and hands it to the model's constructor
 * with a one-bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityResultSerializer : GeneratedSerializer<NetworkCommunityResult> {
    /**
     * The descriptor is built with an element count of 1, so index 0 is the only one deserialize
     * accepts. Any other index it receives throws.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCommunityResult",
        this,
        1
    ).apply {
        addElement(
            "result",
            true
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityResult
    ): Unit {
        val fSerialDesc = descriptor
        val bitMask0 = encoder.beginStructure(fSerialDesc)
        // Elements holding their default value are written only if the format asks for it
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 0) || value.result != "") {
            // Example: a result of "done" is written, while an empty result is skipped and leaves
            // an empty structure.
            bitMask0.encodeStringElement(
                fSerialDesc,
                0,
                value.result
            )
        }
        bitMask0.endStructure(fSerialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityResult {
        val descriptor: SerialDescriptor = descriptor
        val bitMask0 = decoder.beginStructure(descriptor)
        bitMask0.decodeSequentially()
        var local0: String? = null
        // count collects one bit per element that was read
        var count = 0
        var index = 1
        while (index != 0) {
            val recognized = bitMask0.decodeElementIndex(descriptor)
            when {
                recognized == -1 -> index = 0
                recognized == 0 -> {
                    local0 = bitMask0.decodeStringElement(
                        descriptor,
                        0
                    )
                    count = count or 1
                }

                else -> throw UnknownFieldException(recognized)
            }
        }
        bitMask0.endStructure(descriptor)
        // A missing "result" leaves local0 null and count 0. When it is present, count is 1 and
        // local0 holds the decoded text.
        return NetworkCommunityResult(count, local0)
    }
}
