/*
 * Converts NetworkAdminNotice to and from a kotlinx.serialization structure of four optional
 * elements: a Long id, a String title, an instant and a Boolean. serialize writes an element only
 * when the format asks for defaults or the value differs from its default. deserialize reads
 * whatever indexes the decoder reports, in any order, and then builds the object from the values
 * plus a bit mask of the indexes it saw. The descriptor, childSerializers, serialize and
 * deserialize all share the numbering 0 to 3, so adding or moving an element means changing all
 * four together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import serialization.InstantSerializer

import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Serializer for NetworkAdminNotice. Its time element goes through serialization.InstantSerializer.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
object NetworkAdminNoticeSerializer: kotlinx.serialization.internal.GeneratedSerializer<NetworkAdminNotice> {
    /**
     * The second argument of addElement marks each element optional, so input may leave any of
     * them out.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkAdminNotice", this, 4).apply {
        addElement("id", true)
        addElement("title", true)
        addElement("createTime", true)
        addElement("isExposed", true)
    }
    
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: network.NetworkAdminNotice) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        // When the format does not encode defaults, an id of -1 is skipped and an id of 5 is
        // written. The same rule holds below for an empty title and for isExposed false.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            structuredEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            structuredEncoder.encodeStringElement(descriptor, 1, value.title)
        }
        // A time equal to ZeroIds.zeroId is treated as the default and left out. Any
        // other instant is written by InstantSerializer.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 2) || value.createDateTime != ZeroIds.zeroId) {
            structuredEncoder.encodeSerializableElement(descriptor, 2, serialization.InstantSerializer, value.createDateTime)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 3) || value.isExposed) {
            structuredEncoder.encodeBooleanElement(descriptor, 3, value.isExposed)
        }
        structuredEncoder.endStructure(descriptor)
    }
    
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): network.NetworkAdminNotice {
        // Bit n set means index n was read. A payload with only title and isExposed gives 2 or 8 =
        // 10.
        var bitMask0 = 0
        val localDescriptor = descriptor
        var local0 = 0L
        var local1: String? = null
        var local2: DateTime? = null
        var local3 = false
        val structuredDecoder = decoder.beginStructure(localDescriptor)
        // Elements are always read by index, whatever this returns
        structuredDecoder.decodeSequentially()
        run loop@ {
            while (true) {
                // A repeated index overwrites the earlier value. Any index outside 0 to 3 throws
                // UnknownFieldException.
                when (val decodeElementIndex = structuredDecoder.decodeElementIndex(localDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> return@loop
                    0 -> {
                        local0 = structuredDecoder.decodeLongElement(localDescriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = structuredDecoder.decodeStringElement(localDescriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        // The instant read so far, if any, is handed to InstantSerializer as the
                        // previous value.
                        local2 = structuredDecoder.decodeSerializableElement(localDescriptor, 2, serialization.InstantSerializer, local2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = structuredDecoder.decodeBooleanElement(localDescriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
            }
        }
        structuredDecoder.endStructure(localDescriptor)
        // An id that was not read is still 0L here, not the -1 that serialize treats as its
        // default, and a missing title is null rather than "". The mask passed with them records
        // which values actually came from the input.
        return network.NetworkAdminNotice(bitMask0, local0, local1, local2, local3)
    }
    
    /**
     * The order must match the descriptor indexes. Entry 2 is the same InstantSerializer that
     * serialize and deserialize use directly.
     */
    public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.StringSerializer, serialization.InstantSerializer, kotlinx.serialization.internal.BooleanSerializer)
    }
    
    public override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
