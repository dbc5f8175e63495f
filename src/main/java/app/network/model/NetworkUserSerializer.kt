/*
 * Converts NetworkUser to and from a kotlinx.serialization structure of four optional elements:
 * id, nickName, profileImage and cursor. deserialize starts from -1 and empty strings, replaces
 * each value the decoder reports and builds the user; serialize omits any element still at that
 * starting value unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkUserSerializer : GeneratedSerializer<NetworkUser> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.main.model.NetworkUser",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement("id", true)
        // The wire name is nickName with a capital N, while the property and local are nickname.
        addElement("nickName", true)
        addElement("profileImage", true)
        addElement("cursor", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): NetworkUser {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // These starting values must match the defaults serialize checks, so an omitted id comes
        // back as -1 and omitted strings come back empty.
        var id = -1L
        var nickname = ""
        var profileImage = ""
        var cursor = ""
        loop@ while (true) {
            // -1 ends the loop; an index outside 0 to 3 throws UnknownFieldException, and a
            // repeated index keeps the last value.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> id = composite.decodeLongElement(descriptor, index)
                1 -> nickname = composite.decodeStringElement(descriptor, index)
                2 -> profileImage = composite.decodeStringElement(descriptor, index)
                3 -> cursor = composite.decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return NetworkUser(id, nickname, profileImage, cursor)
    }

    override fun serialize(encoder: Encoder, value: NetworkUser) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Only -1 counts as the default here, so an id of 0 is still written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) composite.encodeLongElement(descriptor, 0, value.id)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.nickname != "") composite.encodeStringElement(descriptor, 1, value.nickname)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.profileImage != "") composite.encodeStringElement(descriptor, 2, value.profileImage)
        // Every string element uses the same rule: an empty string is omitted, any other value is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.cursor != "") composite.encodeStringElement(descriptor, 3, value.cursor)
        composite.endStructure(descriptor)
    }
}
