/*
 * Converts NetworkCommunityPostId to and from a four-element structure. It holds a Long id plus
 * three nullable fields: a NetworkLevelUp and two strings for a thumbnail's media type and
 * endpoint. serialize omits id when it is -1 and each nullable field when it is null, unless the
 * format asks for defaults. deserialize collects elements by index, sets one bit per element seen,
 * and passes the mask and the values to the class constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkCommunityPostIdSerializer : GeneratedSerializer<NetworkCommunityPostId> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPostId", this, 4).apply {
            addElement("id", true)
            // levelUp is a nested structure handled by NetworkLevelUpSerializer, both when writing
            // and when reading.
            addElement("levelUp", true)
            addElement("thumbnailMediaType", true)
            addElement("thumbnailEndpoint", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkCommunityPostId) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        // Null is the default for the three nullable fields, so a null is written only when the
        // format encodes defaults, and encodeNullableSerializableElement then emits an explicit
        // null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.levelUp != null) {
            output.encodeNullableSerializableElement(descriptor, 1, NetworkLevelUpSerializer, value.levelUp)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.thumbnailMediaType != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.thumbnailMediaType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.thumbnailEndpoint != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.thumbnailEndpoint)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityPostId {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var bitMask0 = 0
        // id starts at 0L rather than -1L; if the id key is absent, bit 0x1 stays clear and 0 is
        // what the constructor receives.
        var local0: Long = 0L
        var local1: NetworkLevelUp? = null
        var local2: String? = null
        var local3: String? = null
        var flag = true
        while (flag) {
            when (val decodeElementIndex = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 ->
                    { local0 = dec.decodeLongElement(descriptor, 0)
                      bitMask0 = bitMask0 or 0x1 }
                1 ->
                    { local1 = dec.decodeNullableSerializableElement(descriptor, 1, NetworkLevelUpSerializer, local1)
                      bitMask0 = bitMask0 or 0x2 }
                2 ->
                    { local2 = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                      bitMask0 = bitMask0 or 0x4 }
                3 ->
                    { local3 = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                      bitMask0 = bitMask0 or 0x8 }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        dec.endStructure(descriptor)
        return NetworkCommunityPostId(bitMask0, local0, local1, local2, local3)
    }

    /**
     * Each nullable element is wrapped with .nullable, so the list of child serializers matches
     * the nullability written and read above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, NetworkLevelUpSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
