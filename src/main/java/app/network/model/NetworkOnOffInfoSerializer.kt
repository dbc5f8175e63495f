/*
 * Converts NetworkOnOffInfo to and from a five-element structure: id as Long, categoryName, name
 * and opt as Strings, and apply as Boolean. serialize writes an element only when the format wants
 * defaults or the value differs from its default. Those defaults are -1L for id, an empty string
 * for the three texts, and false for apply. deserialize collects the elements in input order into
 * locals plus a five-bit presence mask, then passes both to the NetworkOnOffInfo constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkOnOffInfoSerializer : GeneratedSerializer<NetworkOnOffInfo> {
    override val descriptor: SerialDescriptor

    init {
        // The count 5 must equal the number of addElement calls, and their order fixes the indices
        // used by childSerializers, serialize and deserialize.
        val pdesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkOnOffInfo", this, 5)
        pdesc.addElement("id", true)
        pdesc.addElement("categoryName", true)
        pdesc.addElement("name", true)
        pdesc.addElement("opt", true)
        pdesc.addElement("apply", true)
        descriptor = pdesc
    }

    /**
     * Serializers must be listed in descriptor index order; moving one entry pairs an element with
     * the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer()
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Fields still holding their default value are only written when the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkOnOffInfo) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        if (composite.shouldEncodeElementDefault(desc, 0) || value.id != -1L) {
            composite.encodeLongElement(desc, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.categoryName != "") {
            composite.encodeStringElement(desc, 1, value.categoryName)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.name != "") {
            composite.encodeStringElement(desc, 2, value.name)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.opt != "") {
            composite.encodeStringElement(desc, 3, value.opt)
        }
        // apply is written only when true, so false counts as its default and is dropped unless
        // defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 4) || value.apply) {
            composite.encodeBooleanElement(desc, 4, value.apply)
        }
        composite.endStructure(desc)
    }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): NetworkOnOffInfo {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bits 1, 2, 4, 8 and 0x10 stand for id, categoryName, name, opt and apply in that order;
        // a full input gives 0x1F.
        var seen = 0
        // An absent element keeps its starting value here: false for apply, null for the three
        // strings and 0L for id.
        var apply = false
        var categoryName: String? = null
        var name: String? = null
        var opt: String? = null
        var id = 0L
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = composite.decodeLongElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    categoryName = composite.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    name = composite.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    opt = composite.decodeStringElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    apply = composite.decodeBooleanElement(desc, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // For example, input with only name and apply gives seen 4 or 0x10 = 0x14, with id 0L and
        // categoryName and opt null.
        return NetworkOnOffInfo(seen, id, categoryName, name, opt, apply)
    }
}
