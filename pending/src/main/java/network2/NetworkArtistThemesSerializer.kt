/*
 * Writes and reads a NetworkArtistThemes value as a structure with one optional element, "themes".
 * That element is a list handled by the first entry of NetworkArtistThemes.childSerializers().
 * serialize may leave the list out. deserialize loops over element indices until the decoder
 * reports the end. The descriptor ties both directions to the same element name and index.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import jg.EmptyList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkArtistThemesSerializer : GeneratedSerializer<NetworkArtistThemes> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkArtistThemes", this, 1).apply {
            addElement("themes", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkArtistThemes) {
        val output = encoder.beginStructure(descriptor)
        // An empty list is written only when the format asks for defaults.
        if (output.d(descriptor) || value.themes != EmptyList) {
            output as b6.b_2
            output.Y(descriptor, 0, NetworkArtistThemes.childSerializers()[0], value.themes)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkArtistThemes {
        val d = decoder.beginStructure(descriptor)
        d.decodeSequentially()
        var build = true
        var themes: List<*>? = null
        var i = 0
        while (build) {
            // decodeElementIndex returns -1 once the structure has no more elements. Index 0 is
            // "themes", and any other index ends decoding with UnknownFieldException.
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> build = false
                0 -> {
                    // The list decoded so far is passed in as the previous value. Bit 1 of i
                    // records that "themes" was present.
                    themes = d.decodeSerializableElement(descriptor, 0, NetworkArtistThemes.childSerializers()[0], themes) as List<*>?
                    i = i or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        // i is 1 when the input held "themes" and 0 when it did not. When it is 0, themes is still
        // null, and both values reach the constructor as they are.
        return NetworkArtistThemes(i, themes)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = kotlin.jvm.internal.k_2.a

    override fun childSerializers(): Array<KSerializer<*>> = (arrayOf(NetworkArtistThemes.childSerializers()[0]))
}
