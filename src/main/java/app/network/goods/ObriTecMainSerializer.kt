/*
 * Converts MallMain values to and from a single-element structure holding an image string, through
 * the kotlinx.serialization encoder and decoder API. serialize writes the image unless it is empty
 * and the format skips defaults. deserialize reads the image if it is present and passes the
 * presence bit, together with the string, to the MallMain constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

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

/**
 * Reads and writes NetworkObriTecMain as a structure with one optional element, "image", at
 * index 0.
 */
@OptIn(InternalSerializationApi::class)
object ObriTecMainSerializer :
    GeneratedSerializer<MallMain> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    /**
     * The serial name given here, not the Kotlin class name, is what formats see for MallMain.
     */
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkObriTecMain",
            app.network.goods.ObriTecMainSerializer, 1
        ) {
            init {
                addElement("image", true)
            }
        }

    override fun serialize(encoder: Encoder, value: MallMain) {
        val structenc = encoder.beginStructure(descriptor)
        // An empty image is omitted unless the format asks for defaults.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                0
            ) || value.image != ""
        )
            structenc.encodeStringElement(descriptor, 0, value.image)
        structenc.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MallMain {
        var i: Int = 0
        var local0: kotlin.String? = null
        val structdec = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index.
        structdec.decodeSequentially()
        var localindex = 0
        loop@ while (true) {
            val index0 = structdec.decodeElementIndex(descriptor)
            // Any index other than 0 throws UnknownFieldException.
            when (index0) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = structdec.decodeStringElement(descriptor, 0)
                    localindex = localindex or 1
                }
                else -> throw UnknownFieldException(index0)
            }
        }
        // The mask is 1 when the image was read and 0 otherwise; in the second case local0 stays
        // null.
        i = localindex
        structdec.endStructure(descriptor)
        // Both the mask and the possibly null string go to MallMain as its two constructor
        // arguments.
        return MallMain(i, local0)
    }
}
