/*
 * Converts NetworkAdInfo to and from kotlinx.serialization formats as four optional keyed
 * elements: id, name, startTime and endTime. The indices set by the descriptor tie together the
 * key names, the element serializers in childSerializers and the index branches in deserialize and
 * serialize. Both time fields go through NullableInstantSerializer as nullable elements, so they
 * default to null rather than to a fixed instant. Decoding fills defaulted locals for each
 * reported key and builds the object; encoding leaves out any property still at that default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import serialization.NullableInstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [NetworkAdInfo].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkAdInfoSerializer : GeneratedSerializer<NetworkAdInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.qualania.model.NetworkAdInfo",
            this,
            4
        ).apply {
            addElement("id", true)
            addElement("name", true)
            addElement("startTime", true)
            addElement("endTime", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the addElement calls, since the descriptor takes element i's descriptor
     * from entry i; both time slots share NullableInstantSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer(),
            NullableInstantSerializer,
            NullableInstantSerializer
        )

    override fun deserialize(decoder: Decoder): NetworkAdInfo =
        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            var id = -1L
            var name = ""
            // A missing startTime or endTime key leaves these null, and the object is then built
            // with null times.
            var startTime: Instant? = null
            var endTime: Instant? = null
            while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    // Reading stops only when the decoder reports DECODE_DONE; any index other
                    // than 0 to 3 ends decoding with UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeLongElement(descriptor, 0)
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                    }
                    2 -> {
                        // Whatever the decode call returns replaces the local, so for a repeated
                        // startTime key the last result is kept.
                        startTime =
                                decodeNullableSerializableElement(
                                        descriptor,
                                        2,
                                        NullableInstantSerializer,
                                        startTime
                                )
                    }
                    3 -> {
                        endTime =
                                decodeNullableSerializableElement(
                                        descriptor,
                                        3,
                                        NullableInstantSerializer,
                                        endTime
                                )
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            NetworkAdInfo(15, id, name, startTime, endTime)
        }

    override fun serialize(encoder: Encoder, value: NetworkAdInfo) =
        encoder.encodeStructure(descriptor) {
            // Properties equal to their defaults are written only when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                encodeLongElement(descriptor, 0, value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
                encodeStringElement(descriptor, 1, value.name)
            }
            // Example: with defaults not requested, a null startTime writes no key and decoding
            // leaves the local at null, while a non-null instant is always written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.startTime != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    NullableInstantSerializer,
                    value.startTime
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.endTime != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    NullableInstantSerializer,
                    value.endTime
                )
            }
        }
}
