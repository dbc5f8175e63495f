/*
 * Reads and writes NetworkPasstivalInfo as a five-field structure in the shape
 * kotlinx.serialization's generated serializers use. The descriptor fixes the element order id,
 * openTime, closeTime, state, hasNew, and that order is the index shared by childSerializers, the
 * when branches in deserialize and the encode calls in serialize. Decoding starts each field at a
 * default and overwrites only what the input contains, while encoding skips any field still at
 * that same default unless the encoder asks for defaults, so a value written and read back keeps
 * its fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.datetime.Instant as DateTime

import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
object NetworkPasstivalInfoSerializer : GeneratedSerializer<NetworkPasstivalInfo> {
    /**
     * Every element is optional, so input missing any key still decodes; the serial name is fixed
     * here and does not follow the Kotlin package.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalInfo") {
        element<Long>("id", isOptional = true)
        element("openTime", InstantSerializer.descriptor, isOptional = true)
        element("closeTime", InstantSerializer.descriptor, isOptional = true)
        element("state", NetworkPasstivalStateSerializer.descriptor, isOptional = true)
        element<Boolean>("hasNew", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            InstantSerializer,
            InstantSerializer,
            NetworkPasstivalStateSerializer,
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): NetworkPasstivalInfo {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)

        var seen = 0
        // -1 marks an absent id, the same value serialize checks to decide when id can be left
        // out.
        var passtivalId = -1L
        // Absent times and an absent state keep the model's defaults.
        var openDateTime: DateTime = ZeroIds.zeroId
        var closeDateTime: DateTime = ZeroIds.zeroId
        var state: PasstivalState = PasstivalState.Closed
        var hasNew = false

        var readAll = true
        // decodeElementIndex yields element indices in whatever order the input lists them and -1
        // when the structure is done; any other index outside 0 to 4 raises UnknownFieldException.
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    passtivalId = input.decodeLongElement(descriptor, 0)
                    seen = seen or 0b00001
                }
                1 -> {
                    // The current value goes in as the previous one; each later occurrence of the
                    // key replaces the variable.
                    openDateTime = input.decodeSerializableElement(descriptor, 1, InstantSerializer, openDateTime)
                    seen = seen or 0b00010
                }
                2 -> {
                    closeDateTime = input.decodeSerializableElement(descriptor, 2, InstantSerializer, closeDateTime)
                    seen = seen or 0b00100
                }
                3 -> {
                    state = input.decodeSerializableElement(descriptor, 3, NetworkPasstivalStateSerializer, state)
                    seen = seen or 0b01000
                }
                4 -> {
                    hasNew = input.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0b10000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure has to follow the loop so the decoder finishes the object before the model
        // is built.
        input.endStructure(descriptor)
        // Arguments are positional and must stay in constructor order.
        return NetworkPasstivalInfo(passtivalId, openDateTime, closeDateTime, state, hasNew)
    }

    override fun serialize(encoder: Encoder, value: NetworkPasstivalInfo) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        // A field is written when the encoder requests defaults or when it differs from its
        // default; with defaults off, id -1 is omitted and a later decode restores -1, while id 7
        // is written as 7.
        if (output.shouldEncodeElementDefault(desc, 0) || value.id != -1L) {
            output.encodeLongElement(desc, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.openDateTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(desc, 1, InstantSerializer, value.openDateTime)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.closeDateTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(desc, 2, InstantSerializer, value.closeDateTime)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.state != PasstivalState.Closed) {
            output.encodeSerializableElement(desc, 3, NetworkPasstivalStateSerializer, value.state)
        }
        // hasNew is written only when true, since false is its default.
        if (output.shouldEncodeElementDefault(desc, 4) || value.hasNew) {
            output.encodeBooleanElement(desc, 4, value.hasNew)
        }
        output.endStructure(desc)
    }

    /**
     * The serializer has no type arguments to supply, so this defers to the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
