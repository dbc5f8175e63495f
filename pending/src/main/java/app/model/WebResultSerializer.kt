/*
 * A hand-written kotlinx.serialization serializer for WebResult, which has a single optional
 * Boolean element named success that defaults to false. serialize leaves the field out when it is
 * false, unless the format asks for defaults. deserialize restores false when the field is absent,
 * so {} and {"success":false} both decode to WebResult(false).
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WebResultSerializer : GeneratedSerializer<WebResult> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.model.common.WebResult", this, 1).apply {
            addElement("success", true)
        }

    override fun serialize(encoder: Encoder, value: WebResult) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // A true value is always written. False, the default, is written only when the format
        // requests defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.success) {
            composite.encodeBooleanElement(desc, 0, value.success)
        }
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): WebResult {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // This start value must match the default that serialize omits, or a false that was
        // skipped on output would decode as something else.
        var success = false
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(desc)) {
                0 -> success = composite.decodeBooleanElement(desc, 0)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return WebResult(success)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BooleanSerializer,
        )
}
