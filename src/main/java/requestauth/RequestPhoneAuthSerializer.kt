/*
 * Serializes RequestPhoneAuth as a structure with two required string elements: authNum at index 0
 * and phone at index 1. serialize writes them in index order. deserialize accepts them in any
 * order and records which ones arrived in a bitmask. It then passes that mask and the values to
 * the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package requestauth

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
object RequestPhoneAuthSerializer : GeneratedSerializer<RequestPhoneAuth> {
    /**
     * Both elements are added as not optional, so the descriptor marks each of them as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.global.model.request.RequestPhoneAuth", this, 2).also {
        it.addElement("authNum", false)
        it.addElement("phone", false)
    }

    override fun serialize(encoder: Encoder, value: RequestPhoneAuth) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.authNum)
        composite.encodeStringElement(descriptor, 1, value.phone)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestPhoneAuth {
        val dec = decoder.beginStructure(descriptor)
        // The result is ignored; elements are always read by index.
        dec.decodeSequentially()
        var authNum: String? = null
        var phone: String? = null
        var index: Int
        var seen1 = 0

        loop@ while (true) {
            // The loop ends on -1, which signals the end of the structure; any index other than 0
            // or 1 throws UnknownFieldException.
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    val new = dec.decodeStringElement(descriptor, 0)
                    // Bit 1 marks authNum and bit 2 marks phone, so both present gives 3. A
                    // repeated field sets the same bit again, and its last value wins.
                    seen1 = seen1 or 1
                    authNum = new
                }
                1 -> {
                    val new = dec.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                    phone = new
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop so the decoder closes the structure it opened.
        dec.endStructure(descriptor)
        // The mask tells the constructor which fields were present.
        return RequestPhoneAuth(seen1, authNum, phone)
    }

    /**
     * Returned in element-index order: one String serializer for authNum and one for phone.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    /**
     * RequestPhoneAuth has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
