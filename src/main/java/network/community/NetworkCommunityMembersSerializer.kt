/*
 * Converts NetworkCommunityMembers, three lists each paired with a Long count (waiting members,
 * members, managers), to and from a six-element structure. The list serializers are not named
 * here; they are taken from NetworkCommunityMembers.childSerializers at indices 0, 2 and 4, while
 * the counts use plain Long encoding. serialize skips an empty list or a zero count unless the
 * format asks for defaults. deserialize gathers elements by index into locals and records each
 * index seen in bitMask0. It then passes the mask and all locals to the class constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The suppression covers two kinds of cast: the shared serializers to KSerializer<Any?> in
 * serialize, and the decoded values to List<*>? in deserialize.
 */
@Suppress("UNCHECKED_CAST")
object NetworkCommunityMembersSerializer : GeneratedSerializer<NetworkCommunityMembers> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityMembers", this, 6).apply {
            addElement("waitingMembers", true)
            addElement("waitingMembersCount", true)
            addElement("members", true)
            addElement("membersCount", true)
            addElement("managers", true)
            addElement("managersCount", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkCommunityMembers) {
        val output = encoder.beginStructure(descriptor)
        // Only entries 0, 2 and 4 of this shared array are read in serialize; the count slots are
        // written as Long directly.
        val cachedChildSerializers = NetworkCommunityMembers.childSerializers
        // List equality compares contents, so any empty list, whatever its class, counts as the
        // default and is skipped when defaults are not encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.waitingMembers != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 0, cachedChildSerializers[0] as KSerializer<Any?>, value.waitingMembers)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.waitingMembersCount != 0L) {
            output.encodeLongElement(descriptor, 1, value.waitingMembersCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.members != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 2, cachedChildSerializers[2] as KSerializer<Any?>, value.members)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.membersCount != 0L) {
            output.encodeLongElement(descriptor, 3, value.membersCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.managers != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 4, cachedChildSerializers[4] as KSerializer<Any?>, value.managers)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.managersCount != 0L) {
            output.encodeLongElement(descriptor, 5, value.managersCount)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityMembers {
        val dec = decoder.beginStructure(descriptor)
        val cachedChildSerializers = NetworkCommunityMembers.childSerializers
        dec.decodeSequentially()
        var bitMask0 = 0
        // The list locals start as null and stay null when their key is missing, so the
        // constructor receives null rather than an empty list for an absent list.
        var local0: List<*>? = null
        var local1 = 0L
        var local2: List<*>? = null
        var local3 = 0L
        var local4: List<*>? = null
        var local5 = 0L
        var flag = true
        while (flag) {
            when (val decodeElementIndex = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                // The shared serializer returns an untyped value, which is cast to List<*>?; the
                // current local is passed in as the previous value.
                0 ->
                    { local0 = dec.decodeSerializableElement(descriptor, 0, cachedChildSerializers[0], local0) as List<*>?
                      bitMask0 = bitMask0 or 0x1 }
                1 ->
                    { local1 = dec.decodeLongElement(descriptor, 1)
                      bitMask0 = bitMask0 or 0x2 }
                2 ->
                    { local2 = dec.decodeSerializableElement(descriptor, 2, cachedChildSerializers[2], local2) as List<*>?
                      bitMask0 = bitMask0 or 0x4 }
                3 ->
                    { local3 = dec.decodeLongElement(descriptor, 3)
                      bitMask0 = bitMask0 or 0x8 }
                4 ->
                    { local4 = dec.decodeSerializableElement(descriptor, 4, cachedChildSerializers[4], local4) as List<*>?
                      bitMask0 = bitMask0 or 0x10 }
                5 ->
                    { local5 = dec.decodeLongElement(descriptor, 5)
                      // For input holding only members and membersCount, bits 0x4 and 0x8 are set
                      // and the mask is 0xC (12).
                      bitMask0 = bitMask0 or 0x20 }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        dec.endStructure(descriptor)
        return NetworkCommunityMembers(bitMask0, local0, local1, local2, local3, local4, local5)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedChildSerializers = NetworkCommunityMembers.childSerializers
        // Returns the same shared list serializers at their indices, interleaved with
        // LongSerializer for the counts, which keeps this array aligned with the order of elements
        // in the descriptor.
        return arrayOf(cachedChildSerializers[0], LongSerializer, cachedChildSerializers[2], LongSerializer, cachedChildSerializers[4], LongSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
