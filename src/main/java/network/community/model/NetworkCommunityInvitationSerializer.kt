/*
 * Converts NetworkCommunityInvitation to and from kotlinx.serialization formats as an object of
 * seven elements, all of which may be absent. The descriptor fixes each element's wire name and
 * index, and childSerializers gives the element types at the same indices. serialize writes an
 * element only when its value differs from a fixed default or the format asks for defaults.
 * deserialize accepts elements in any order into locals that start at those same defaults, then
 * calls the constructor by position, so both directions rely on the defaults and the index order
 * agreeing.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

object NetworkCommunityInvitationSerializer: GeneratedSerializer<NetworkCommunityInvitation> {
    /**
     * Index order here is shared by childSerializers, serialize and deserialize, and the count 7
     * must equal the number of addElement calls. Wire names are not the property names:
     * "celebName" carries artistName and "groupName" carries artistGroupName.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityInvitation", this, 7).apply {
        addElement("celebName", isOptional = true)
        addElement("communityId", isOptional = true)
        addElement("groupName", isOptional = true)
        addElement("id", isOptional = true)
        // The wire name latestActionTime carries the property latestActionDateTime.
        addElement("latestActionTime", isOptional = true)
        addElement("memberCount", isOptional = true)
        addElement("name", isOptional = true)
    }

    /**
     * Entry i must be the serializer for element i: Int at index 1 for communityId, Long at 3 and
     * 5, and InstantSerializer at 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        Long.serializer(),
        InstantSerializer,
        Long.serializer(),
        String.serializer()
    )

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityInvitation
    ) {
        val composite = encoder.beginStructure(descriptor).apply {
            // An element equal to its default is left out. For example, an invitation with
            // artistName "" and communityId 12 writes communityId but not celebName, unless the
            // format forces defaults.
            if(shouldEncodeElementDefault(descriptor, 0) || value.artistName != "") {
                encodeStringElement(descriptor, 0, value.artistName)
            }
            if(shouldEncodeElementDefault(descriptor, 1) || value.communityId != 0) {
                encodeIntElement(descriptor, 1, value.communityId)
            }
            if(shouldEncodeElementDefault(descriptor, 2) || value.artistGroupName != "") {
                encodeStringElement(descriptor, 2, value.artistGroupName)
            }
            if(shouldEncodeElementDefault(descriptor, 3) || value.id != -1L) {
                encodeLongElement(descriptor, 3, value.id)
            }
            if(shouldEncodeElementDefault(descriptor, 4) || value.latestActionDateTime != ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 4, InstantSerializer, value.latestActionDateTime)
            }
            if(shouldEncodeElementDefault(descriptor, 5) || value.memberCount != 0L) {
                encodeLongElement(descriptor, 5, value.memberCount)
            }
            if(shouldEncodeElementDefault(descriptor, 6) || value.name != "") {
                encodeStringElement(descriptor, 6, value.name)
            }
        }
        // This closes the structure that the apply block wrote into, so it runs only after all
        // seven checks.
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityInvitation {
        var code: Int
        // Each aideN starts at the value serialize treats as default, so an element missing from
        // the input comes back unchanged. For example, an absent id decodes as -1L.
        var aide0: String = ""
        var aide1 = 0
        var aide2: String = ""
        var aide3 = -1L
        var aide4 = ZeroIds.zeroId
        var aide5 = 0L
        var aide6: String = ""
        val structure = decoder.beginStructure(descriptor)
        var flag = true

        while(flag) {
            // The decoder returns indices in input order and -1 at the end of the object. A
            // repeated index overwrites the earlier value, and an index outside 0 to 6 throws
            // UnknownFieldException.
            code = structure.decodeElementIndex(descriptor)

            when(code) {
                -1 -> flag = false
                0 -> aide0 = structure.decodeStringElement(descriptor, 0)
                1 -> aide1 = structure.decodeIntElement(descriptor, 1)
                2 -> aide2 = structure.decodeStringElement(descriptor, 2)
                3 -> aide3 = structure.decodeLongElement(descriptor, 3)
                4 -> aide4 = structure.decodeSerializableElement(descriptor, 4, InstantSerializer, aide4)
                5 -> aide5 = structure.decodeLongElement(descriptor, 5)
                6 -> aide6 = structure.decodeStringElement(descriptor, 6)
                else -> throw UnknownFieldException(code)
            }
        }

        structure.endStructure(descriptor)
        // Arguments are positional, so the constructor's parameter order must follow element
        // indices 0 to 6.
        return NetworkCommunityInvitation(aide0, aide1, aide2, aide3, aide4, aide5, aide6)
    }
}
