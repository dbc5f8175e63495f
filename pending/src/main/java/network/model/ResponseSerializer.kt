/*
 * Reads and writes a NetworkResponse that wraps a payload of any type T, in the same shape the
 * serialization plugin generates: a descriptor with four optional elements, a decode loop and an
 * encode pass that can leave out default values. Element indices 0 to 3 (data, method, path,
 * timestamp) link the descriptor, childSerializers, deserialize and serialize, so all four must
 * keep the same order. The payload serializer is supplied at construction and is used only for
 * element 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeEncoder as BaseScreenEncoder
import serialization.InstantSerializer
import app.ui.util2.asNullableSerializer
import kotlinx.datetime.Instant as DateTime
import zo.DateTimeUtils

class ResponseSerializer<T>(
    val dataSerializer: KSerializer<T>,
) : GeneratedSerializer<NetworkResponse<T?>> {

    /**
     * Each element is added as optional (true), so input that lacks any of these keys still
     * decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.common.model.NetworkResponse",
        generatedSerializer = this,
        elementsCount = 4,
    ).apply {
        addElement("data", true)
        addElement("method", true)
        addElement("path", true)
        addElement("timestamp", true)
    }


    /**
     * The serializers are listed by element index; the payload serializer is made nullable because
     * element 0 may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        dataSerializer.asNullableSerializer(),
        StringSerializer,
        StringSerializer,
        InstantSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkResponse<T?> {
        val composite = decoder.beginStructure(descriptor)
        // 읽은 필드를 비트로 표시하며, 읽지 않은 필드는 기본값으로 채워진다
        var decodedMask = 0
        var data: T? = null
        var method: String? = null
        var path: String? = null
        var timestamp: DateTime? = null
        var decodeLoopFlag = true
        while (decodeLoopFlag) {
            // Keys may arrive in any order, and any index above 3 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodeLoopFlag = false
                0 -> {
                    // The value already read is passed back in, so a repeated key is decoded
                    // against it.
                    data = composite.decodeNullableSerializableElement(descriptor, index, dataSerializer, data)
                    decodedMask = decodedMask or 1
                }
                1 -> {
                    method = composite.decodeStringElement(descriptor, index)
                    decodedMask = decodedMask or 2
                }
                2 -> {
                    path = composite.decodeStringElement(descriptor, index)
                    decodedMask = decodedMask or 4
                }
                3 -> {
                    timestamp = composite.decodeSerializableElement(descriptor, index, InstantSerializer, timestamp)
                    decodedMask = decodedMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened at the top once DECODE_DONE ends the loop.
        composite.endStructure(descriptor)

        // The mask comes first; for input with only data and timestamp it is 1 or 8, which is 9,
        // so method and path are marked as unread.
        return NetworkResponse(
            decodedMask,
            data,
            method,
            path,
            timestamp,
        )
    }


    override fun serialize(encoder: Encoder, value: NetworkResponse<T?>) {
        val composite = encoder.beginStructure(descriptor)
        val data = value.data
        // Each element is written only when the format asks for defaults or the value differs from
        // its default, so with defaults off a null payload is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || data != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, dataSerializer, data)
        }
        val method = value.method
        // Method and path are also dropped when empty, unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || method != "") {
            (composite as BaseScreenEncoder).encodeStringElement(descriptor, 1, method)
        }
        val path = value.path
        if (composite.shouldEncodeElementDefault(descriptor, 2) || path != "") {
            (composite as BaseScreenEncoder).encodeStringElement(descriptor, 2, path)
        }
        val timestamp = value.timestamp
        if (composite.shouldEncodeElementDefault(descriptor, 3) || timestamp != DateTime(DateTimeUtils.currentInstant("instant(...)"))) {
            (composite as BaseScreenEncoder).encodeSerializableElement(descriptor, 3, InstantSerializer, timestamp)
        }
        composite.endStructure(descriptor)
    }


    /**
     * Reports the plain dataSerializer for the single type argument, not the nullable form used
     * for element 0.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(
        dataSerializer,
    )
}
