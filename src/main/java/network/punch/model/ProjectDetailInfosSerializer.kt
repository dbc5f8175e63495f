/*
 * Converts NetworkPunchProjectDetailInfos to and from a structure with two list elements, ercs and
 * specifications. deserialize reads whichever lists are present and marks each in a bit mask. Any
 * list that is absent becomes emptyList(). serialize leaves out a list that is empty unless the
 * format asks for defaults. An empty list therefore round-trips as an omitted key and comes back
 * empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.punch.model

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Index 0 is ercs and 1 is specifications. Both list serializers come from
 * childSerializers() at the same index in every direction.
 */
internal object ProjectDetailInfosSerializer : GeneratedSerializer<NetworkPunchProjectDetailInfos> {
    /**
     * Index 0 holds the list serializer for ercs and index 1 the one for specifications, in the
     * descriptor's order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(NetworkPunchProjectErc.serializer()),
        ListSerializer(NetworkPunchProjectSpecification.serializer()),
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectDetailInfos {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = childSerializers()
        // Bit 0x01 marks ercs and 0x02 marks specifications. For example, input holding only
        // specifications gives 0x02, so ercs becomes emptyList().
        var bitMask = 0
        var ercs: List<NetworkPunchProjectErc>? = null
        var specifications: List<NetworkPunchProjectSpecification>? = null

        var doInput = true
        while (doInput) {
            // An index of -1 ends the loop, and any index above 1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> doInput = false
                0 -> {
                    // Builds a ListSerializer over NetworkPunchProjectErcSerializer at this point
                    // instead of reading it from serializers. The previously decoded list is
                    // passed along as the old value.
                    ercs = input.decodeSerializableElement(descriptor, index, ListSerializer(NetworkPunchProjectErcSerializer), ercs)
                    bitMask = bitMask or 0x01
                }
                1 -> {
                    // Builds a ListSerializer over ProjectSpecificationSerializer here. Each list
                    // item is decoded with the content, id and title layout defined in that
                    // serializer.
                    specifications = input.decodeSerializableElement(descriptor, index, ListSerializer(ProjectSpecificationSerializer), specifications)
                    bitMask = bitMask or 0x02
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fields missing from the input take their defaults, driven by bitMask
        return NetworkPunchProjectDetailInfos(
            ercs = if ((bitMask and 1) == 0) emptyList() else ercs as List<NetworkPunchProjectErc>,
            specifications = if ((bitMask and 2) == 0) emptyList() else specifications as List<NetworkPunchProjectSpecification>
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectDetailInfos) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        // The comparison uses list equality, which is by content. Any empty ercs list is skipped
        // unless defaults are requested, and it decodes back as emptyList().
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.ercs != listOf<NetworkPunchProjectErc>()) {
            output.encodeSerializableElement(descriptor, 0, ListSerializer(NetworkPunchProjectErc.serializer()), value.ercs)
        }

        // Follows the same rule for specifications: an empty list is omitted, and a list with one
        // or more items is always written at index 1.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.specifications != listOf<NetworkPunchProjectSpecification>()) {
            output.encodeSerializableElement(descriptor, 1, ListSerializer(NetworkPunchProjectSpecification.serializer()), value.specifications)
        }

        output.endStructure(descriptor)
    }

    /**
     * Builds the serial name and two optional elements. The names are the keys on the wire, and
     * their order fixes indices 0 and 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectDetailInfos",
        this,
        2,
    ).apply {
        addElement("ercs", true)
        addElement("specifications", true)
    }
}
