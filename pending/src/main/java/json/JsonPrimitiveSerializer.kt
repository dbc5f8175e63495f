/*
 * Converts kotlinx JsonPrimitive values to and from JSON. Reading takes a whole element through
 * the decoder returned by d_2.k and throws a decoding exception unless that element is a
 * primitive. Writing sends JsonNull to JsonNullSerializer and every other primitive, cast to
 * JsonLiteral, to JsonLiteralSerializer. The suppression at the top silences invisible-member and
 * invisible-reference errors for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json

import app.serialization3.JsonExceptionFactory
import com.bumptech.glide.d_2
import com.moloco.sdk.a2_2
import kotlin.jvm.internal.g0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    /**
     * Primitive-kind descriptor that carries the kotlinx JsonPrimitive class name.
     */
    override val descriptor: SerialDescriptor =
        CommunityScreenHelpers.createSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", MarkerKindB.primitiveKind)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val result = d_2.k(decoder).decodeJsonElement()

        // Objects and arrays stop here: decoding [1] yields a JsonArray, which fails this check.
        if (result !is JsonPrimitive) {
            val builder = StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ")
            val resultClass = result.javaClass
            val kClassName = a2_2.i(g0_2.a, resultClass, builder)
            // The exception gets -1, the element's text and the string built by a2_2.i.
            throw JsonExceptionFactory.createDecodingException(-1, result.toString(), kClassName)
        }

        return result
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        d_2.i(encoder)
        // JsonNull is itself a JsonPrimitive, so it must be tested before the literal branch.
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, value)
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
