/*
 * Reads and writes NetworkCommunityPostAccess as two optional booleans, isAccessibleCommunity and
 * isAccessiblePost, which the class exposes as isCommunityAccessible and isPostAccessible.
 * deserialize collects whichever arrive into locals plus a bitmask and hands all three to the
 * constructor. serialize writes a flag only when it is true or the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkCommunityPostAccessSerializer : GeneratedSerializer<NetworkCommunityPostAccess> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPostAccess", this, 2).apply {
            addElement("isAccessibleCommunity", true)
            addElement("isAccessiblePost", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityPostAccess {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)

        // Bit 0x01 marks isAccessibleCommunity as read and 0x02 marks isAccessiblePost; for
        // example input holding only isAccessiblePost true ends with setFields at 0x02.
        var setFields = 0
        var isAccessibleCommunity = false
        var isAccessiblePost = false

        var loop = true
        while (loop) {
            when (val i = beginStructure.decodeElementIndex(descriptor)) {
                // DECODE_DONE ends the loop; any index other than 0 or 1 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    isAccessibleCommunity = beginStructure.decodeBooleanElement(descriptor, 0)
                    setFields = setFields or 0x01
                }

                1 -> {
                    isAccessiblePost = beginStructure.decodeBooleanElement(descriptor, 1)
                    setFields = setFields or 0x02
                }

                else -> throw UnknownFieldException(i)
            }
        }
        beginStructure.endStructure(descriptor)

        // The mask goes to the constructor with both values, so the constructor receives which
        // elements were present; a missing element is passed as false.
        return NetworkCommunityPostAccess(setFields, isAccessibleCommunity, isAccessiblePost)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityPostAccess) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)

        var shouldEncode = beginStructure.shouldEncodeElementDefault(descriptor, 0)
        val isAccessibleCommunity = value.isCommunityAccessible

        // False counts as the default, so a flag is written only when true or when defaults are
        // forced, and both elements follow this rule.
        if (shouldEncode || isAccessibleCommunity) {
            beginStructure.encodeBooleanElement(
                descriptor,
                0,
                isAccessibleCommunity
            )
        }

        shouldEncode = beginStructure.shouldEncodeElementDefault(descriptor, 1)
        val isAccessiblePost = value.isPostAccessible

        if (shouldEncode || isAccessiblePost) {
            beginStructure.encodeBooleanElement(
                descriptor,
                1,
                isAccessiblePost
            )
        }

        // Closes the structure even if neither element was written, which leaves an empty
        // structure in the output.
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
