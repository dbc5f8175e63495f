/*
 * Converts NetworkFavoriteArtist to and from a structure of eight optional elements using
 * kotlinx.serialization. The descriptor fixes each element's index from 0 to 7, and
 * childSerializers, deserialize and serialize all rely on those same numbers. deserialize starts
 * from default values and overwrites only the elements the input contains. serialize leaves out
 * any field still equal to its default, unless the format asks for defaults. Because the defaults
 * are matched on both sides, an omitted field decodes back to the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import network.model.Gender
import network.model.NetworkGenderTypeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object NetworkFavoriteArtistSerializer : GeneratedSerializer<NetworkFavoriteArtist> {

    /**
     * Every element is optional, so a missing key is accepted. Whatever the position of a field in
     * the input, its place in this list is the index that deserialize and serialize switch on.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkFavoriteArtist") {
        element("id", Long.serializer().descriptor, isOptional = true)
        element("themeId", Long.serializer().descriptor, isOptional = true)
        element("name", String.serializer().descriptor, isOptional = true)
        element("groupId", Long.serializer().descriptor, isOptional = true)
        element("groupName", String.serializer().descriptor, isOptional = true)
        element("thumbnail", String.serializer().descriptor, isOptional = true)
        element("order", Int.serializer().descriptor, isOptional = true)
        element("gender", NetworkGenderTypeSerializer.descriptor, isOptional = true)
    }

    /**
     * The class has no generic parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Lists the element serializers in descriptor index order, so entry 7 is the gender serializer
     * used at index 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(),
            Long.serializer(),
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            NetworkGenderTypeSerializer)
    }

    override fun deserialize(decoder: Decoder): NetworkFavoriteArtist {
        val input = decoder.beginStructure(descriptor)
        var index: Int
        // These starting values are exactly the values serialize skips. For example, input without
        // "groupId" yields groupId -1.
        var id: Long = -1
        var themeId: Long = -1
        var name: String = ""
        var groupId: Long = -1
        var groupName: String = ""
        var thumbnail: String = ""
        var order: Int = 0
        var gender: Gender = Gender.None

        // decodeElementIndex returns the index of the next element present, in whatever order the
        // input holds them, and DECODE_DONE when none are left. If a key repeats, the later
        // assignment wins.
        loop@ while (true) {
            index =
                input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> id = input.decodeLongElement(descriptor, index)

                1 ->
                    themeId = input.decodeLongElement(descriptor, index)

                2 ->
                    name = input.decodeStringElement(descriptor, index)

                3 -> groupId = input.decodeLongElement(descriptor, index)

                4 ->
                    groupName = input.decodeStringElement(descriptor, index)

                5 -> thumbnail = input.decodeStringElement(descriptor, index)

                6 -> order = input.decodeIntElement(descriptor, index)

                // The current gender is passed as the previous value. Any index outside 0 to 7
                // reaches the else branch and throws.
                7 ->
                    gender = input.decodeSerializableElement(descriptor,
                        index,
                        NetworkGenderTypeSerializer,
                        gender)

                else -> throw SerializationException("Unknown element index $index")
            }
        }

        // The structure must be closed after DECODE_DONE and before the object is built, so the
        // decoder is positioned past it.
        input.endStructure(descriptor)
        return NetworkFavoriteArtist(id,
            themeId,
            name,
            groupId,
            groupName,
            thumbnail,
            order,
            gender)
    }

    override fun serialize(encoder: Encoder, value: NetworkFavoriteArtist) {
        val output: CompositeEncoder =
            encoder.beginStructure(this.descriptor)
        // Each field is written if the format encodes defaults or the value differs from the
        // default. For example, id -1 is omitted under the normal setting, and id 42 is written.
        if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.id != -1L) {
            output.encodeLongElement(this.descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 1) || value.themeId != -1L) {
            output.encodeLongElement(this.descriptor, 1, value.themeId)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || value.name != "") {
            output.encodeStringElement(this.descriptor, 2, value.name)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 3) || value.groupId != -1L) {
            output.encodeLongElement(this.descriptor, 3, value.groupId)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 4) || value.groupName != "") {
            output.encodeStringElement(this.descriptor, 4, value.groupName)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 5) || value.thumbnail != "") {
            output.encodeStringElement(this.descriptor, 5, value.thumbnail)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 6) || value.order != 0) {
            output.encodeIntElement(this.descriptor, 6, value.order)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 7) || value.gender != Gender.None) {
            output.encodeSerializableElement(this.descriptor,
                7,
                NetworkGenderTypeSerializer,
                value.gender)
        }
        // Closes the structure opened by beginStructure, even when every field was skipped.
        output.endStructure(this.descriptor)
    }
}
