/*
 * Converts RequestEditCommunity to and from an eight-element structure. name and aboutContent are
 * plain strings, tags through thumbnailType are nullable strings, and joinType goes through
 * JoinTypeSerializer. Compared with the create request there is no celebId, so each shared field
 * sits one index lower. serialize and deserialize follow the descriptor's index order, and
 * childSerializers marks the same five indices nullable so the descriptor reports them that way.
 * Decoding builds a bitmask of the indices seen and passes it to the constructor with the
 * collected values.
 */
package app.community.request

import app.network.model.JoinType
import network.community.JoinTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EditCommunitySerializer : GeneratedSerializer<RequestEditCommunity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.request.RequestEditCommunity", this, 8).apply {
            addElement("name", false)
            addElement("aboutContent", false)
            addElement("tags", false)
            addElement("image", false)
            addElement("imageType", false)
            addElement("thumbnail", false)
            addElement("thumbnailType", false)
            addElement("joinType", false)
        }

    override fun serialize(encoder: Encoder, value: RequestEditCommunity) {
        val serialDesc = descriptor
        val configurableEncoder = encoder.beginStructure(serialDesc)
        configurableEncoder.run {
            encodeStringElement(serialDesc, 0, value.name)
            encodeStringElement(serialDesc, 1, value.aboutContent)
            // One String serializer is reused for the five nullable elements, and
            // encodeNullableSerializableElement lets each of them be written as null.
            val stringSerializer = String.serializer()
            encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.tags)
            encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.image)
            encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.imageType)
            encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.thumbnail)
            encodeNullableSerializableElement(serialDesc, 6, stringSerializer, value.thumbnailType)
            // joinType is non-null here, so it uses the plain, non-nullable element call.
            encodeSerializableElement(serialDesc, 7, JoinTypeSerializer, value.joinType)
        }
        configurableEncoder.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): RequestEditCommunity {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        composite.decodeSequentially()
        // Bits 0x1 to 0x80 track indices 0 to 7. A full payload gives 0xFF, and one lacking tags
        // and image gives 0xFF minus 0x4 and 0x8, which is 0xF3.
        var seen = 0
        var name: String? = null
        var aboutContent: String? = null
        var tags: String? = null
        var image: String? = null
        var imageType: String? = null
        var thumbnail: String? = null
        var thumbnailType: String? = null
        var joinType: JoinType? = null
        while (true) {
            val decodeElementIndex = composite.decodeElementIndex(serialDesc)
            // -1 stops the loop, and unknown indices throw UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> {
                    break
                }
                0 -> {
                    name = composite.decodeStringElement(serialDesc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    aboutContent = composite.decodeStringElement(serialDesc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // A null in the input yields null here but still sets bit 0x4, so the mask
                    // tells an explicit null apart from an absent field.
                    tags = composite.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), tags)
                    seen = seen or 0x4
                }
                3 -> {
                    image = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), image)
                    seen = seen or 0x8
                }
                4 -> {
                    imageType = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), imageType)
                    seen = seen or 0x10
                }
                5 -> {
                    thumbnail = composite.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), thumbnail)
                    seen = seen or 0x20
                }
                6 -> {
                    thumbnailType = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), thumbnailType)
                    seen = seen or 0x40
                }
                7 -> {
                    joinType = composite.decodeSerializableElement(serialDesc, 7, JoinTypeSerializer, joinType)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(serialDesc)
        return RequestEditCommunity(seen, name, aboutContent, tags, image, imageType, thumbnail, thumbnailType, joinType)
    }

    /**
     * This is empty because the type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 2 to 6 use this nullable wrapper, matching the nullable encode and decode calls
        // for tags, image, imageType, thumbnail and thumbnailType.
        val nullable = String.serializer().nullable
        return arrayOf(
            String.serializer(),
            String.serializer(),
            nullable,
            nullable,
            nullable,
            nullable,
            nullable,
            JoinTypeSerializer
        )
    }
}
