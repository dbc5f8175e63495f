/*
 * A hand-written kotlinx.serialization serializer for AddressSearchResult, whose three String
 * elements roadAddress, jibunAddress and zonecode are each optional with an empty default.
 * serialize writes only non-empty fields unless the format requests defaults. deserialize starts
 * each field empty and fills in whatever indices arrive, so a value encoded with an empty
 * jibunAddress comes back with an empty one. Element indices 0 to 2 must line up across the
 * descriptor, both methods and childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AddressSearchResultSerializer : GeneratedSerializer<AddressSearchResult> {
    /**
     * The 3 is the element count and must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.model.common.AddressSearchResult", this, 3).apply {
            addElement("roadAddress", true)
            addElement("jibunAddress", true)
            addElement("zonecode", true)
        }

    override fun serialize(encoder: Encoder, value: AddressSearchResult) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        if (composite.shouldEncodeElementDefault(desc, 0) || value.roadAddress != "") {
            composite.encodeStringElement(desc, 0, value.roadAddress)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.jibunAddress != "") {
            composite.encodeStringElement(desc, 1, value.jibunAddress)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.zonecode != "") {
            composite.encodeStringElement(desc, 2, value.zonecode)
        }
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): AddressSearchResult {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var roadAddress = ""
        var jibunAddress = ""
        var zonecode = ""
        // Fields may arrive in any order or not at all. An index outside 0 to 2 throws
        // UnknownFieldException rather than being skipped.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(desc)) {
                0 -> roadAddress = composite.decodeStringElement(desc, 0)
                1 -> jibunAddress = composite.decodeStringElement(desc, 1)
                2 -> zonecode = composite.decodeStringElement(desc, 2)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Arguments are positional, so their order must match AddressSearchResult's constructor.
        return AddressSearchResult(roadAddress, jibunAddress, zonecode)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
}
