/*
 * Converts NetworkCommunityTag to and from a structured format through five optional keys at fixed
 * indices 0 to 4. serialize writes a key only when the format asks for defaults or the value
 * differs from the default that deserialize restores. deserialize notes each key it meets in a bit
 * mask, so absent keys get those defaults. The indices tie the key list, childSerializers and both
 * methods together, and they must change in step.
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

/**
 * Serializer for [NetworkCommunityTag]. A property equal to its default value is only
 * written when the format asks for defaults.
 */
object NetworkCommunityTagSerializer : GeneratedSerializer<NetworkCommunityTag> {
    /**
     * The count 5 must match the addElement calls. Because this object is passed as the generated
     * serializer, each element's descriptor comes from the entry at the same position in
     * childSerializers.
     */
    private val pluginDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityTag", this, 5).also {
            // true marks the key optional, so a missing key yields the default rather than an
            // error.
            it.addElement("id", true)
            it.addElement("tag", true)
            it.addElement("useCount", true)
            it.addElement("isOfficial", true)
            it.addElement("cursor", true)
        }

    /**
     * The order matches the key indices: 3 is the Boolean isOfficial and 4 is cursor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(), // tagId
            String.serializer(), // tag
            Long.serializer(), // useCount
            Boolean.serializer(), // isOfficial
            String.serializer(), // cursor
        )
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityTag,
    ) {
        val output = encoder.beginStructure(pluginDescriptor)
        // id -1 is omitted unless defaults are requested, and decode maps the absent key back to
        // -1.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 0) || value.id != -1L) output.encodeLongElement(pluginDescriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 1) || value.tag != "") output.encodeStringElement(pluginDescriptor, 1, value.tag)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 2) || value.useCount != 0L) output.encodeLongElement(pluginDescriptor, 2, value.useCount)
        // isOfficial false is left out unless defaults are requested. true is always written, and
        // decode turns a missing key back into false.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 3) || value.isOfficial != false) output.encodeBooleanElement(pluginDescriptor, 3, value.isOfficial)
        if (output.shouldEncodeElementDefault(pluginDescriptor, 4) || value.cursor != "") output.encodeStringElement(pluginDescriptor, 4, value.cursor)
        output.endStructure(pluginDescriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityTag {
        // Element i sets bit 1 shl i, so reading only tag and cursor gives 2 or 16 = 18.
        var bitMask0 = 0
        var local0: Long = 0L
        var local1: String = ""
        var local2: Long = 0L
        var local3: Boolean = false
        var local4: String = ""
        val input = decoder.beginStructure(pluginDescriptor)
        loop@ while (true) {
            // Keys arrive in input order until DECODE_DONE. A repeated key keeps its last value,
            // and an index above 4 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(pluginDescriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeLongElement(pluginDescriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(pluginDescriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeLongElement(pluginDescriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = input.decodeBooleanElement(pluginDescriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeStringElement(pluginDescriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, once every key has been consumed.
        input.endStructure(pluginDescriptor)
        // A clear bit selects the default. With mask 18, the result has id -1, useCount 0,
        // isOfficial false, and the decoded tag and cursor.
        return NetworkCommunityTag(
            id = if ((bitMask0 and 1) == 0) -1L else local0 as Long,
            tag = if ((bitMask0 and 2) == 0) "" else local1 as String,
            useCount = if ((bitMask0 and 4) == 0) 0L else local2 as Long,
            isOfficial = if ((bitMask0 and 8) == 0) false else local3 as Boolean,
            cursor = if ((bitMask0 and 16) == 0) "" else local4 as String
)
    }
}
