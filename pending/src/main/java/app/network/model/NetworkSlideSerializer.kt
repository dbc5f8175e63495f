/*
 * Converts NetworkSlide to and from a three-element structure of id, title and type. The
 * descriptor is built once in init and shared by serialize and deserialize. serialize writes an
 * element only when the format wants defaults or the value differs from -1L, an empty title or
 * SlideType.Notice. deserialize reads elements in whatever order the decoder yields them and
 * builds a presence mask, which goes to the NetworkSlide constructor with the raw values. The type
 * element goes through SlideTypeSerializer in both directions.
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
public object NetworkSlideSerializer : GeneratedSerializer<NetworkSlide> {
    /**
     * Assigned exactly once in init, so every later call sees the same descriptor with its
     * elements at indices 0 to 2.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 3 must match the addElement calls below; the true flag on each marks the
        // element optional, so input may leave it out.
        val pdesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkSlide", this, 3)
        pdesc.addElement("id", true)
        pdesc.addElement("title", true)
        pdesc.addElement("type", true)
        descriptor = pdesc
    }

    /**
     * Index order must follow the descriptor: Long for id, String for title, SlideTypeSerializer
     * for type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), String.serializer(), SlideTypeSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Fields still holding their default value are only written when the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkSlide) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // With defaults off, a slide with id -1L, an empty title and type Notice is written as an
        // empty structure.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.id != -1L) {
            composite.encodeLongElement(desc, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.title != "") {
            composite.encodeStringElement(desc, 1, value.title)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.type != SlideType.Notice) {
            composite.encodeSerializableElement(desc, 2, SlideTypeSerializer, value.type)
        }
        composite.endStructure(desc)
    }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): NetworkSlide {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var title: String? = null
        var type: SlideType? = null
        // Bits 1, 2 and 4 stand for id, title and type, so a full input gives 7 and one holding
        // only title gives 2.
        var seen = 0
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
                    title = composite.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current type is passed as the previous value. If the key repeats, the
                    // last value wins and the bit simply stays set.
                    type = composite.decodeSerializableElement(desc, 2, SlideTypeSerializer, type)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // An absent element leaves its local at null or 0L with its bit clear, and the constructor
        // receives these as they are.
        return NetworkSlide(seen, id, title, type)
    }
}
