/*
 * Reads and writes RequestFavoriteArtists as a structure with one element, the artist list, under
 * the wire name "celebList" rather than the property name. The list serializer comes from the
 * lazily built array on RequestFavoriteArtists. The presence check happens in that class's
 * secondary constructor, not here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RequestFavoriteArtistsSerializer : GeneratedSerializer<RequestFavoriteArtists> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.request.RequestFavoriteArtists", this ,1 ).also {
            it.addElement("celebList", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RequestFavoriteArtists.serializers[0].value,
        )
    }

    override fun deserialize(decoder: Decoder): RequestFavoriteArtists {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var celebList_value: List<RequestFavoriteArtist>? = null
        var readFields = 0
        loop@ while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The current value is passed in as the previous value, which the decoder may use
                // when the key repeats; bit 1 marks the list as seen.
                0 -> {celebList_value = (dec.decodeSerializableElement(descriptor, 0, childSerializers()[0].cast(), celebList_value)); readFields = readFields or 1;}
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // If the list is absent, celebList_value stays null and readFields stays 0, so the
        // constructor reports the missing field before it reaches its !!.
        val result = RequestFavoriteArtists(
            readFields,
            celebList_value,
        )
        return result
    }

    override fun serialize(encoder: Encoder, value: RequestFavoriteArtists) {
        val enc = encoder.beginStructure(descriptor)
        // childSerializers() builds a new array on each call, but the element serializer inside it
        // is the cached lazy value.
        enc.encodeSerializableElement(descriptor, 0, childSerializers()[0].cast(), value.favoriteArtists)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
