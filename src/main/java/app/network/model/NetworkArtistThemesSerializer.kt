/*
 * Converts NetworkArtistThemes to and from any kotlinx.serialization format as a structure with
 * one optional element, themes. The descriptor declares the element, and childSerializers supplies
 * its list serializer from NetworkArtistThemes.childSerializers. Deserialize walks the element
 * indices the format reports and rebuilds the object together with a presence bit mask. Serialize
 * writes themes only when the list is non-empty or the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkArtistThemesSerializer: GeneratedSerializer<NetworkArtistThemes> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkArtistThemes",
        this,
        1
    )
        .apply {
            // Marking themes optional lets input that leaves it out decode to an empty list
            // instead of failing.
            addElement("themes", true)
        }


    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkArtistThemes.childSerializers[0]!!.value
    )


    override fun deserialize(decoder: Decoder): NetworkArtistThemes {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childDecodingStrategies = NetworkArtistThemes.childSerializers

        // Bit 0 records whether themes was read and is handed to the constructor as bitField, so
        // input without themes gives 0 and input with themes gives 1.
        var decodedFlags = 0

        var themes: List<NetworkArtistTheme> = emptyList()

        do {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }

                0 -> {
                    // previousValue passes the list decoded so far, so a format can merge a
                    // repeated themes element into it.
                    themes = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = childDecodingStrategies[0]!!.value,
                        previousValue = themes
                    )

                    decodedFlags = decodedFlags or (0x1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)

        compositeDecoder.endStructure(descriptor)

        return NetworkArtistThemes(
            bitField = decodedFlags,
            themes = themes
        )
    }


    override fun serialize(encoder: Encoder, value: NetworkArtistThemes) {
        val childSerializers = NetworkArtistThemes.childSerializers

        var compositeEncoder = encoder.beginStructure(descriptor)

        // List equality is structural, so any empty list counts as the default and is left out
        // unless the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||  value.themes != emptyList<NetworkArtistTheme>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, childSerializers[0]!!.value, value.themes)
        }

        compositeEncoder.endStructure(descriptor);
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
