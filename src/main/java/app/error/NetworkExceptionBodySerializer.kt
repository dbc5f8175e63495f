/*
 * Converts NetworkExceptionBody to and from any kotlinx.serialization format by hand, using nine
 * indexed elements whose order must agree across the descriptor, serialize, deserialize and
 * childSerializers. Encoding writes an element only when the format asks for defaults or the value
 * differs from its default. Decoding reads elements in whatever order the format yields them, then
 * builds the class and fills a missing timestamp with the clock reading at decode time. The
 * file-level suppression lets the object implement the library's internal GeneratedSerializer
 * interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.error

import serialization.InstantSerializer
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NetworkExceptionBodySerializer : GeneratedSerializer<NetworkExceptionBody> {
    /**
     * The indices 0 to 8 set here are the numbers used by every encode and decode call below.
     * Marking each element optional tells formats the field may be absent, and deserialize handles
     * an absent field by keeping its local default.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.exception.NetworkExceptionBody") {
            element<String>("path", isOptional = true)
            element<String>("method", isOptional = true)
            element<Int>("status", isOptional = true)
            element<String>("message", isOptional = true)
            element("timestamp", InstantSerializer.descriptor, isOptional = true)
            element<Int>("code", isOptional = true)
            element<String>("opt", isOptional = true)
            element<String>("opt2", isOptional = true)
            element<String>("opt3", isOptional = true)
        }

    // Values equal to their defaults are skipped unless the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkExceptionBody) {
        // Every element write must happen between beginStructure and the matching endStructure at
        // the end of this method.
        val output = encoder.beginStructure(descriptor)
        // For example, if the format does not ask for defaults, an empty path writes no path key,
        // while a path of "/x" is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.path != "")
            output.encodeStringElement(this.descriptor, 0, value.path)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.method != "")
            output.encodeStringElement(this.descriptor, 1, value.method)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.status != 0)
            output.encodeIntElement(this.descriptor, 2, value.status)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.message != "")
            output.encodeStringElement(this.descriptor, 3, value.message)
        // Unlike the other fields, this default is a fresh clock reading, so the timestamp is
        // skipped only if it equals the instant read during this check.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.timestamp != Clock.System.now()
        ) output.encodeSerializableElement(
            this.descriptor,
            4,
            InstantSerializer,
            value.timestamp
        )
        if (output.shouldEncodeElementDefault(
                descriptor,
                5
            ) || value.code != 0
        ) output.encodeIntElement(this.descriptor, 5, value.code)
        if (output.shouldEncodeElementDefault(
                descriptor,
                6
            ) || value.opt != ""
        ) output.encodeStringElement(this.descriptor, 6, value.opt)
        if (output.shouldEncodeElementDefault(
                descriptor,
                7
            ) || value.opt2 != ""
        ) output.encodeStringElement(this.descriptor, 7, value.opt2)
        if (output.shouldEncodeElementDefault(
                descriptor,
                8
            ) || value.opt3 != ""
        ) output.encodeStringElement(this.descriptor, 8, value.opt3)
        output.endStructure(descriptor)
    }

    // Fields missing from the input keep the class defaults.
    override fun deserialize(decoder: Decoder): NetworkExceptionBody {
        // The locals start at the class defaults, so any element the input omits keeps that value
        // in the result.
        var path = ""
        var method = ""
        var status = 0
        var message = ""
        // This is nullable so a missing timestamp can be told apart from a decoded one, and the
        // clock is read only at construction.
        var timestamp: Instant? = null
        var code = 0
        var opt = ""
        var opt2 = ""
        var opt3 = ""
        val input = decoder.beginStructure(descriptor)
        // Formats may yield elements in any order and may skip some, so the loop dispatches on the
        // index until DECODE_DONE arrives.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(this.descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    path = input.decodeStringElement(this.descriptor, 0)
                }
                1 -> {
                    method = input.decodeStringElement(this.descriptor, 1)
                }
                2 -> {
                    status = input.decodeIntElement(this.descriptor, 2)
                }
                3 -> {
                    message = input.decodeStringElement(this.descriptor, 3)
                }
                4 -> {
                    // The current value, which is null the first time, is passed as the previous
                    // value for formats that merge repeated elements.
                    timestamp = input.decodeSerializableElement(
                        this.descriptor,
                        4,
                        InstantSerializer,
                        timestamp
                    )
                }
                5 -> {
                    code = input.decodeIntElement(this.descriptor, 5)
                }
                6 -> {
                    opt = input.decodeStringElement(this.descriptor, 6)
                }
                7 -> {
                    opt2 = input.decodeStringElement(this.descriptor, 7)
                }
                8 -> {
                    opt3 = input.decodeStringElement(this.descriptor, 8)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended only after the loop, so the decoder can finish the object before
        // the result is built.
        input.endStructure(descriptor)
        // For example, input holding only status 404 yields empty strings, a code of 0 and a
        // timestamp taken when this line runs.
        return NetworkExceptionBody(
            path,
            method,
            status,
            message,
            timestamp ?: Clock.System.now(),
            code,
            opt,
            opt2,
            opt3
        )
    }

    /**
     * There is one serializer per element, in descriptor index order, so the Int slots are indices
     * 2 and 5 and InstantSerializer is index 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            InstantSerializer,
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    /**
     * NetworkExceptionBody declares no type parameters, so there are no serializers to report
     * here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
