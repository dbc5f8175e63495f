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

/**
 * Serial form of CommunityCreateValidation: a Boolean "result" and a String "reason", both
 * optional.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityCreateValidationSerializer :
    GeneratedSerializer<CommunityCreateValidation> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCommunityCreateValidation",
        this,
        2
    ).apply {
        addElement(
            "result",
            true
        )
        addElement(
            "reason",
            true
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer(),
            String.serializer()
        )

    override fun serialize(
        encoder: Encoder,
        value: CommunityCreateValidation
    ): Unit {
        val fSerialDesc = descriptor
        val bitMask0 = encoder.beginStructure(fSerialDesc)
        // Elements holding their default value are written only if the format asks for it
        if (bitMask0.d(fSerialDesc) || value.result) {
            // Reached for a true result or when the format asks for defaults. False is the default
            // and is otherwise left out.
            bitMask0.encodeBooleanElement(
                fSerialDesc,
                0,
                value.result
            )
        }
        // An empty reason is the default and is normally skipped.
        if (bitMask0.d(fSerialDesc) || value.reason != "") {
            bitMask0.encodeStringElement(
                fSerialDesc,
                1,
                value.reason
            )
        }
        bitMask0.endStructure(fSerialDesc)
    }

    override fun deserialize(decoder: Decoder): CommunityCreateValidation {
        val descriptor: SerialDescriptor = descriptor
        val bitMask0 = decoder.beginStructure(descriptor)
        bitMask0.decodeSequentially()
        // Starts false, matching the default, so an absent result reads as false.
        var local0 = false
        var local1: String? = null
        // count collects one bit per element that was read
        var count = 0
        var index = 1
        // The loop ends only when decodeElementIndex returns -1.
        while (index != 0) {
            val recognized = bitMask0.decodeElementIndex(descriptor)
            when {
                recognized == -1 -> index = 0
                recognized == 0 -> {
                    local0 = bitMask0.decodeBooleanElement(
                        descriptor,
                        0
                    )
                    count = count or 1
                }

                recognized == 1 -> {
                    local1 = bitMask0.decodeStringElement(
                        descriptor,
                        1
                    )
                    count = count or 2
                }

                else -> throw UnknownFieldException(recognized)
            }
        }
        bitMask0.endStructure(descriptor)
        // For input holding only "reason", count is 2. local0 stays false with its bit clear.
        return CommunityCreateValidation(count, local0, local1)
    }
}
