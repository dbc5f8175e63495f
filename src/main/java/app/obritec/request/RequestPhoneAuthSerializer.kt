/*
 * Handles RequestPhoneAuth, whose two string elements, authNum and phone, are both required.
 * serialize always writes both, with no default check. deserialize records each element it reads
 * as a bit in seen and, once the input ends, throws a missing-field error if either bit is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obritec.request

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object RequestPhoneAuthSerializer : GeneratedSerializer<RequestPhoneAuth> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.request.RequestPhoneAuth", this, 2).apply {
            // false marks the element as required, which the bit check in deserialize enforces.
            addElement("authNum", false)
            addElement("phone", false)
        }

    override fun serialize(encoder: Encoder, value: RequestPhoneAuth) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.authNum)
        output.encodeStringElement(descriptor, 1, value.phone)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestPhoneAuth {
        val input = decoder.beginStructure(descriptor)
        var isDecoding = true
        var index: Int
        // Bit 1 stands for authNum and bit 2 for phone, so 3 means both were read.
        var seen = 0
        var authNum: String = ""
        var phone: String = ""
        while(isDecoding) {
            index = input.decodeElementIndex(descriptor)
            when(index) {
                CompositeDecoder.DECODE_DONE -> {
                    isDecoding = false
                }
                0 -> {
                    authNum = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    phone = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) {
            // Example: an input with only phone sets seen to 2. Since 2 and 3 is 2, not 3, this
            // throws, reporting authNum as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The empty-string starting values are never returned, because reaching this line means
        // both fields were read.
        return RequestPhoneAuth(authNum, phone)
    }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
