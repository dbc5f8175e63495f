/*
 * Maps NetworkEventPassDetailInfo to and from kotlinx.serialization's structured encoding as a
 * Long id, an EventPassState, four instants, an image string and a list of EventPassItem.
 * serialize writes an element when the encoder asks for defaults or the property differs from its
 * default: 0L, EventPassState.End, epoch 0, an empty string or an empty list. deserialize reads
 * elements in the order the decoder reports them, sets one bit of an eight-bit mask for each, and
 * passes the mask and all eight values to the class's constructor. Several properties are written
 * under keys that differ from their own names, so renaming a property does not change what appears
 * on the wire.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.datetime.Instant as DateTime
import serialization.InstantSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Eight optional keys. Four are DateTime values sharing InstantSerializer, and passItems uses the
 * list serializer from slot 7 of the companion's childSerializers.
 */
internal object NetworkEventPassDetailInfoSerializer : GeneratedSerializer<NetworkEventPassDetailInfo> {
    /**
     * Element indexes 0 to 7 follow this order; by position, openDateTime is written as
     * "openTime", closeDateTime as "closeTime", startDateTime as "startTime", endDateTime as
     * "endTime", and eventPassItems as "passItems".
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkEventPassDetailInfo", this, 8).apply {
        addElement("id", isOptional = true)
        addElement("state", isOptional = true)
        addElement("openTime", isOptional = true)
        addElement("closeTime", isOptional = true)
        addElement("image", isOptional = true)
        addElement("startTime", isOptional = true)
        addElement("endTime", isOptional = true)
        addElement("passItems", isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: NetworkEventPassDetailInfo) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        // A state equal to EventPassState.End is left out unless defaults are requested; any other
        // state is encoded through EventPassStateSerializer.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.state != EventPassState.End) {
            output.encodeSerializableElement(descriptor, 1, EventPassStateSerializer, value.state)
        }
        // The default is DateTime.fromEpochMilliseconds(0L), built again for each comparison. A time exactly
        // at epoch 0 is treated as the default and skipped.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.openDateTime != DateTime.fromEpochMilliseconds(0L)) {
            output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.openDateTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.closeDateTime != DateTime.fromEpochMilliseconds(0L)) {
            output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.closeDateTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.image != "") {
            output.encodeStringElement(descriptor, 4, value.image)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.startDateTime != DateTime.fromEpochMilliseconds(0L)) {
            output.encodeSerializableElement(descriptor, 5, InstantSerializer, value.startDateTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.endDateTime != DateTime.fromEpochMilliseconds(0L)) {
            output.encodeSerializableElement(descriptor, 6, InstantSerializer, value.endDateTime)
        }
        // Compared by list equality, so only a non-empty list is written when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.eventPassItems != emptyList<EventPassItem>()) {
            output.encodeSerializableElement(descriptor, 7, (NetworkEventPassDetailInfo.`$childSerializers`[7] as KSerializer<List<EventPassItem>>), value.eventPassItems as List<EventPassItem>)
        }
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): NetworkEventPassDetailInfo {
        val input = decoder.beginStructure(descriptor)
        // The array is read once before the loop and is used only for slot 7.
        val cached = NetworkEventPassDetailInfo.`$childSerializers`
        input.decodeSequentially()
        // One bit per element that was present in the input
        var bitMask0 = 0
        // local0 starts at 0L rather than null because it is a primitive Long; when "id" is
        // absent, it stays 0L and bit 0b1 stays clear.
        var local0 = 0L
        var local1: EventPassState? = null
        var local2: DateTime? = null
        var local3: DateTime? = null
        var local4: String? = null
        var local5: DateTime? = null
        var local6: DateTime? = null
        var local7: List<EventPassItem>? = null
        var index: Int
        while (true) {
            index = input.decodeElementIndex(descriptor)
            // Any index other than -1 (end of object) and 0..7 throws UnknownFieldException, so an
            // unknown key fails here unless the decoder skips it itself.
            when (index) {
                -1 -> break
                0 -> {
                    local0 = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b00000001
                }
                1 -> {
                    // Each decodeSerializableElement call receives the value read so far for that
                    // slot, so a repeated key passes the earlier value to the serializer.
                    local1 = input.decodeSerializableElement(descriptor, 1, EventPassStateSerializer, local1)
                    bitMask0 = bitMask0 or 0b00000010
                }
                2 -> {
                    local2 = input.decodeSerializableElement(descriptor, 2, InstantSerializer, local2)
                    bitMask0 = bitMask0 or 0b00000100
                }
                3 -> {
                    local3 = input.decodeSerializableElement(descriptor, 3, InstantSerializer, local3)
                    bitMask0 = bitMask0 or 0b00001000
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0b00010000
                }
                5 -> {
                    local5 = input.decodeSerializableElement(descriptor, 5, InstantSerializer, local5)
                    bitMask0 = bitMask0 or 0b00100000
                }
                6 -> {
                    local6 = input.decodeSerializableElement(descriptor, 6, InstantSerializer, local6)
                    bitMask0 = bitMask0 or 0b01000000
                }
                7 -> {
                    // Uses slot 7 of the cached serializers, the same one serialize takes from
                    // (NetworkEventPassDetailInfo.`$childSerializers`[7] as KSerializer<List<EventPassItem>>).
                    local7 = input.decodeSerializableElement(descriptor, 7, cached[7] as KSerializer<List<EventPassItem>>, local7)
                    bitMask0 = bitMask0 or 0b10000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with only "id" and "endTime" gives the mask 0b01000001 = 65; the other
        // six arguments go through as null.
        return NetworkEventPassDetailInfo(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val cached = NetworkEventPassDetailInfo.`$childSerializers`
        // Must follow the descriptor order. InstantSerializer sits at 2, 3, 5 and 6 around the
        // StringSerializer for image at 4, so a shifted entry would decode a time as a string.
        return arrayOf<KSerializer<*>>(LongSerializer, EventPassStateSerializer, InstantSerializer, InstantSerializer, StringSerializer, InstantSerializer, InstantSerializer, cached[7]!!)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
