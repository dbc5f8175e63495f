/*
 * Converts NetworkArtist to and from any kotlinx.serialization format by hand, using six optional
 * elements in a fixed order. Those element indices are shared by the descriptor, serialize,
 * deserialize and childSerializers, so all four must change together. Encoding skips a field that
 * still holds its constructor default unless the format asks for defaults. Decoding starts each
 * local from that same default and overwrites it as elements arrive, so an omitted field and a
 * missing one decode alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object NetworkArtistSerializer : GeneratedSerializer<NetworkArtist> {

    /**
     * Element order here fixes indices 0 to 5 used by every method below, and formats that record
     * or check class names see this fixed serial name rather than the Kotlin package.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkArtist") {
        element("id", Long.serializer().descriptor, isOptional = true)
        element("themeId", Long.serializer().descriptor, isOptional = true)
        element("name", String.serializer().descriptor, isOptional = true)
        element("groupName", String.serializer().descriptor, isOptional = true)
        element("thumbnail", String.serializer().descriptor, isOptional = true)
        element("cursor", String.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkArtist) {
        val output = encoder.beginStructure(descriptor)

        // Each field is written only when the format asks for defaults or the value differs from
        // its default; for example themeId -1 is left out, while themeId 0 is written because -1
        // is its default.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) output.encodeLongElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.themeId != -1L) output.encodeLongElement(descriptor, 1, value.themeId)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != "") output.encodeStringElement(descriptor, 2, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.groupName != "") output.encodeStringElement(descriptor, 3, value.groupName)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.thumbnail != "") output.encodeStringElement(descriptor, 4, value.thumbnail)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.cursor != "") output.encodeStringElement(descriptor, 5, value.cursor)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkArtist {
        // Each local starts at the matching constructor default, so an element absent from the
        // input keeps the same value the constructor would give.
        var id = 0L
        var themeId = -1L
        var name = ""
        var groupName = ""
        var thumbnail = ""
        var cursor = ""

        val input = decoder.beginStructure(descriptor)
        var doInput = true
        while (doInput) {
            // Elements may come in any order, and a repeated index overwrites the earlier value;
            // an index outside 0 to 5 raises UnknownFieldException and stops decoding.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> doInput = false
                0 -> id = input.decodeLongElement(descriptor, 0)
                1 -> themeId = input.decodeLongElement(descriptor, 1)
                2 -> name = input.decodeStringElement(descriptor, 2)
                3 -> groupName = input.decodeStringElement(descriptor, 3)
                4 -> thumbnail = input.decodeStringElement(descriptor, 4)
                5 -> cursor = input.decodeStringElement(descriptor, 5)
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // isMain is not passed, so every decoded artist has isMain false whatever the sender held.
        return NetworkArtist(
            id = id,
            themeId = themeId,
            name = name,
            groupName = groupName,
            thumbnail = thumbnail,
            cursor = cursor
        )
    }

    /**
     * Order must match the descriptor elements: two Longs for id and themeId, then four Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )
}
