/*
 * Encodes and decodes NetworkInfoPopup by hand as four optional elements: id, title, contents and
 * descriptions. The two list elements take their descriptors and serializers from
 * NetworkInfoPopup.typeSerializers at slots 2 and 3, so those slots must stay aligned with the
 * element indices here. Values equal to the constructor defaults are omitted on encode unless the
 * format asks for defaults. Decoding starts from those same defaults and replaces them as elements
 * arrive, so a payload with no elements yields id -1, an empty title and two empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object NetworkInfoPopupSerializer : GeneratedSerializer<NetworkInfoPopup> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkInfoPopup") {
        element("id", Long.serializer().descriptor, isOptional = true)
        element("title", String.serializer().descriptor, isOptional = true)
        // Slots 2 and 3 of childSerializers() must be non-null, or the !! throws
        // when this descriptor is first built.
        element("contents", NetworkInfoPopup.typeSerializers[2]!!.value.descriptor, isOptional = true)
        element("descriptions", NetworkInfoPopup.typeSerializers[3]!!.value.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkInfoPopup) {
        val output = encoder.beginStructure(descriptor)
        val serialDesc = descriptor
        val types = childSerializers()
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != -1L) {
            output.encodeLongElement(serialDesc, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.title != "") {
            output.encodeStringElement(serialDesc, 1, value.title)
        }
        // List equality is used, so any empty list, not only the emptyList() instance, counts as
        // the default and is omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.contents != emptyList<Any>()) {
            output.encodeSerializableElement(serialDesc, 2, NetworkInfoPopup.typeSerializers[2]!!.value, value.contents)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.descriptions != emptyList<Any>()) {
            output.encodeSerializableElement(serialDesc, 3, NetworkInfoPopup.typeSerializers[3]!!.value, value.descriptions)
        }
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkInfoPopup {
        val types = childSerializers()
        var id = -1L
        var title: String = ""
        var contents: List<Any> = emptyList()
        var descriptions: List<Any> = emptyList()
        var input = decoder.beginStructure(descriptor)

        var index: Int
        while (true) {
            index = input.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain;
            // any other index is dispatched below.
            if (index != -1) {
                // Elements may arrive in any order; an index outside 0 to 3 raises
                // UnknownFieldException.
                when (index) {
                    0 -> id = input.decodeLongElement(descriptor, 0)
                    1 -> title = input.decodeStringElement(descriptor, 1)
                    // The list decoded so far is handed over as the previous value, and the
                    // returned list replaces it.
                    2 -> contents = input.decodeSerializableElement(descriptor, 2, NetworkInfoPopup.typeSerializers[2]!!.value, contents)
                    3 -> descriptions = input.decodeSerializableElement(descriptor, 3, NetworkInfoPopup.typeSerializers[3]!!.value, descriptions)
                    else -> throw UnknownFieldException(index)
                }
            } else {
                break
            }
        }
        input.endStructure(descriptor)

        return NetworkInfoPopup(
            id = id,
            title = title,
            contents = contents,
            descriptions = descriptions
        )
    }

    /**
     * Order matches the descriptor, and reading the two lazies here builds the list serializers on
     * the first call if the descriptor has not already done so.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val types = NetworkInfoPopup.typeSerializers
        return arrayOf(Long.serializer(), String.serializer(), types[2]!!.value, types[3]!!.value)
    }
}
