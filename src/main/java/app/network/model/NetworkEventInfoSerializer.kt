/*
 * Reads and writes NetworkOfferwallEventInfo as a structure of three optional keys: an integer
 * multiplier and two Instant times. The descriptor fixes each key's index, and childSerializers,
 * deserialize and serialize all use those indices, so the three must change together. Decoding
 * takes keys in any order and then builds the model. Encoding leaves out each value equal to its
 * skip value unless the format encodes defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ids.ZeroIds
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

object NetworkEventInfoSerializer : GeneratedSerializer<NetworkOfferwallEventInfo> {
    /**
     * Indices follow addElement order: multiplier 0, endTime 1, startTime 2. Each is marked
     * optional, which matches deserialize, since it never requires a key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkOfferwallEventInfo", this, 3).apply {
        addElement("multiplier", isOptional = true)
        addElement("endTime", isOptional = true)
        addElement("startTime", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Listed in element index order, so each entry is the serializer for the element at that
        // index.
        return arrayOf(IntSerializer, InstantSerializer, InstantSerializer)
    }
    override fun deserialize(decoder: Decoder): NetworkOfferwallEventInfo {
        var bitMask0 = 0
        // local0 holds endTime and local2 holds startTime. The constructor takes multiplier, end,
        // start, so swapping these locals would swap the dates.
        var local0: DateTime? = null
        var local1: Int = 0
        var local2: DateTime? = null
        val local3 = decoder.beginStructure(descriptor)
        while (true) {
            // decodeElementIndex gives the index of the next key, or -1 once the structure ends. A
            // repeated key overwrites the earlier value, and any other index throws
            // UnknownFieldException.
            when (val index = local3.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    local1 = local3.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local0 = local3.decodeSerializableElement(descriptor, 1, InstantSerializer, local0)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = local3.decodeSerializableElement(descriptor, 2, InstantSerializer, local2)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        local3.endStructure(descriptor)
        // An absent time takes the model's default.
        return NetworkOfferwallEventInfo(local1, local0 ?: ZeroIds.zeroId, local2 ?: ZeroIds.zeroId)
    }
    override fun serialize(
        encoder: Encoder,
        value: NetworkOfferwallEventInfo,
    ) {
        val local = encoder.beginStructure(descriptor)
        // A value is written only when the format encodes defaults or it differs from its skip
        // value, which is 0 for multiplier and ZeroIds.zeroId for the times. For example,
        // multiplier 2 with both times at ZeroIds.zeroId writes just the multiplier key.
        if (local.shouldEncodeElementDefault(descriptor, 0) || value.multiplier != 0) {
            local.encodeIntElement(descriptor, 0, value.multiplier)
        }
        if (local.shouldEncodeElementDefault(descriptor, 1) || value.endDateTime != ZeroIds.zeroId) {
            local.encodeSerializableElement(descriptor, 1, InstantSerializer, value.endDateTime)
        }
        if (local.shouldEncodeElementDefault(descriptor, 2) || value.startDateTime != ZeroIds.zeroId) {
            local.encodeSerializableElement(descriptor, 2, InstantSerializer, value.startDateTime)
        }
        local.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
