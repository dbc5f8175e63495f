/*
 * Converts RequestCreateCommunity to and from a nine-element structure: a Long celebId, seven
 * strings, and a joinType written through JoinTypeSerializer. serialize writes the fields in
 * descriptor index order between beginStructure and endStructure. deserialize loops over
 * decodeElementIndex until it signals the end, storing each value and setting one bit per index in
 * a mask. The constructor then receives that mask along with the collected values. A field that
 * never appeared stays null, or 0 for celebId.
 */
package app.community.request

import app.network.model.JoinType
import network.community.JoinTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CreateCommunitySerializer : GeneratedSerializer<RequestCreateCommunity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.request.RequestCreateCommunity", this, 9).apply {
            addElement("celebId", false)
            addElement("name", false)
            addElement("aboutContent", false)
            addElement("tags", false)
            addElement("image", false)
            addElement("imageType", false)
            addElement("thumbnail", false)
            addElement("thumbnailType", false)
            addElement("joinType", false)
        }

    override fun serialize(encoder: Encoder, value: RequestCreateCommunity) {
        val serialDesc = descriptor
        val configurableEncoder = encoder.beginStructure(serialDesc)
        configurableEncoder.run {
            encodeLongElement(serialDesc, 0, value.celebId)
            encodeStringElement(serialDesc, 1, value.name)
            encodeStringElement(serialDesc, 2, value.aboutContent)
            encodeStringElement(serialDesc, 3, value.tags)
            encodeStringElement(serialDesc, 4, value.image)
            encodeStringElement(serialDesc, 5, value.imageType)
            encodeStringElement(serialDesc, 6, value.thumbnail)
            encodeStringElement(serialDesc, 7, value.thumbnailType)
            // joinType is the only element written through a nested serializer; the others use
            // primitive element encoders.
            encodeSerializableElement(serialDesc, 8, JoinTypeSerializer, value.joinType)
        }
        // endStructure must follow the last element so the format can close the object.
        configurableEncoder.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): RequestCreateCommunity {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        composite.decodeSequentially()
        var joinType: JoinType? = null
        var seen = 0
        var name: String? = null
        var aboutContent: String? = null
        var tags: String? = null
        var image: String? = null
        var imageType: String? = null
        var thumbnail: String? = null
        var thumbnailType: String? = null
        // celebId is a primitive Long, so it starts at 0 rather than null. Only the mask tells
        // whether it was actually present.
        var celebId = 0L
        var decodeElementIndex: Int
        while (true) {
            decodeElementIndex = composite.decodeElementIndex(serialDesc)
            // -1 ends the loop, and indices above 8 throw UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> break
                0 -> {
                    celebId = composite.decodeLongElement(serialDesc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    name = composite.decodeStringElement(serialDesc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    aboutContent = composite.decodeStringElement(serialDesc, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    tags = composite.decodeStringElement(serialDesc, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    image = composite.decodeStringElement(serialDesc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    imageType = composite.decodeStringElement(serialDesc, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    thumbnail = composite.decodeStringElement(serialDesc, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    thumbnailType = composite.decodeStringElement(serialDesc, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    // The joinType decoded so far is passed as the previous value in case the
                    // element repeats.
                    joinType = composite.decodeSerializableElement(serialDesc, 8, JoinTypeSerializer, joinType)
                    // Bits run from 0x1 for index 0 to 0x100 for index 8. A payload holding only
                    // celebId, name and joinType leaves seen at 0x1 | 0x2 | 0x100 = 0x103.
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(serialDesc)
        return RequestCreateCommunity(seen, celebId, name, aboutContent, tags, image, imageType, thumbnail, thumbnailType, joinType)
    }

    /**
     * This is empty because RequestCreateCommunity takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order follows the element indices: Long for 0, String for 1 through 7, and
        // JoinTypeSerializer for 8. The descriptor, created with this object, reads these for its
        // element descriptors.
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            JoinTypeSerializer
        )
    }
}
