/*
 * Encodes and decodes Friend as four optional elements: a long "id" and three strings. serialize
 * leaves out id when it is -1 and each string when it is empty, unless the format asks for
 * defaults. deserialize gathers whichever elements appear and sets one bit per element in i. It
 * hands the mask and the values to the Friend constructor, with strings still null where absent.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkFriendSerializer : GeneratedSerializer<Friend> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkFriend", this, 4).apply {
            addElement("id", true)
            addElement("nickName", true)
            addElement("profileImage", true)
            addElement("cursor", true)
        }

    override fun serialize(encoder: Encoder, value: Friend) {
        val output = encoder.beginStructure(descriptor)
        // Properties still at their default are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        // Comparing with "" means only a truly empty nickname is skipped; a value made of spaces
        // is still written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.nickName != "") {
            output.encodeStringElement(descriptor, 1, value.nickName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.profileImage != "") {
            output.encodeStringElement(descriptor, 2, value.profileImage)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.cursor != "") {
            output.encodeStringElement(descriptor, 3, value.cursor)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Friend {
        val d = decoder.beginStructure(descriptor)
        d.decodeSequentially()
        var i = 0
        var nickName: String? = null
        var profileImage: String? = null
        var cursor: String? = null
        // If "id" is absent this stays 0L and bit 1 of i stays clear. The mask, not the value,
        // shows whether id was read.
        var id = 0L
        var build = true
        while (build) {
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> build = false
                0 -> {
                    id = d.decodeLongElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    nickName = d.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    profileImage = d.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    cursor = d.decodeStringElement(descriptor, 3)
                    // With all four keys present, i is 1 + 2 + 4 + 8 = 15.
                    i = i or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        return Friend(i, id, nickName, profileImage, cursor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index order here matches the addElement calls: one long, then three strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = (arrayOf(LongSerializer, StringSerializer, StringSerializer, StringSerializer))
}
