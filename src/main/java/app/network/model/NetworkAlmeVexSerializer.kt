/*
 * Converts NetworkAlmeVex to and from any kotlinx.serialization format as seven indexed elements.
 * deserialize loops on decodeElementIndex, keeps each element it reads in a local slot, and then
 * builds the object, filling in a default for every slot that was never read. serialize walks the
 * same indexes in order and skips an element whose value equals that same default, unless the
 * encoder asks for defaults. The defaults in the two methods must stay equal, or a skipped element
 * reads back as a different value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import network.model.AdType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Reads and writes NetworkAlmeVex element by element. Indexes 0..6 are shared by the
 * descriptor, childSerializers, deserialize and serialize. Reordering one without the others puts
 * values into the wrong fields.
 */
object NetworkAlmeVexSerializer : GeneratedSerializer<NetworkAlmeVex> {
    /**
     * Every element is added with optional set to true, so a decoder accepts input that leaves out
     * any of them; the string given here is the name formats report for the class.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkAlmeVex",
                this, 7).apply {
            addElement("exposedTimeSec", true)
            addElement("id", true)
            addElement("image", true)
            addElement("marketUrlAnd", true)
            addElement("marketUrlIOS", true)
            addElement("type", true)
            addElement("webUrl", true)
        }

    /**
     * Index 5 holds NetworkAlmeVexTypeSerializer, the same serializer deserialize and serialize
     * name directly for the type element; the other six are primitive serializers in descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(IntSerializer, LongSerializer, StringSerializer, StringSerializer,
                    StringSerializer, NetworkAlmeVexTypeSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): NetworkAlmeVex {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        // Each index n sets bit n once it is read, for example index 4 sets 0x10 and index 6 sets
        // 0x40.
        var seenFlags = 0
        // field0 and field1 start at 0 and 0L, which are also the values they keep when the
        // element is absent; the nullable slots below use null to mean "not read" until the
        // fallbacks at the end.
        var field0 = 0
        var field1 = 0L
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: AdType? = null
        var field6: String? = null
        var isReading = true

        while (isReading) {
            // Indexes arrive in the order the input gives them, not in descriptor order; if a
            // format yields the same index twice, the later read replaces the earlier one.
            val index = input.decodeElementIndex(descriptor)
            // Any index outside 0..6 that is not DECODE_DONE throws UnknownFieldException and
            // leaves the structure unfinished.
            when (index) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    field0 = input.decodeIntElement(descriptor, 0)
                    seenFlags = seenFlags or 0x1
                }
                1 -> {
                    field1 = input.decodeLongElement(descriptor, 1)
                    seenFlags = seenFlags or 0x2
                }
                2 -> {
                    field2 = input.decodeStringElement(descriptor, 2)
                    seenFlags = seenFlags or 0x4
                }
                3 -> {
                    field3 = input.decodeStringElement(descriptor, 3)
                    seenFlags = seenFlags or 0x8
                }
                4 -> {
                    field4 = input.decodeStringElement(descriptor, 4)
                    seenFlags = seenFlags or 0x10
                }
                5 -> {
                    // The slot's current value goes in as the previous value, so a repeated type
                    // element is decoded with the first one available to the serializer.
                    field5 = input.decodeSerializableElement(descriptor, 5,
                            NetworkAlmeVexTypeSerializer, field5)
                    seenFlags = seenFlags or 0x20
                }
                6 -> {
                    field6 = input.decodeStringElement(descriptor, 6)
                    seenFlags = seenFlags or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder sees the whole element list
        // consumed before the object is built.
        input.endStructure(descriptor)
        // Absent strings fall back to "",
        // and an absent type falls back to AdType.WEB.
        return NetworkAlmeVex(field0, field1, field2 ?: "", field3 ?: "",
                field4 ?: "", field5 ?: AdType.WEB, field6 ?: "")
    }

    /**
     * An element is skipped when the encoder declines defaults and the value equals its default.
     * For example, id = 0L with shouldEncodeElementDefault false for index 1 writes no id, and
     * deserialize then restores 0L.
     */
    override fun serialize(encoder: Encoder, value: NetworkAlmeVex) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val shouldEncodeElementDefault =
                output.shouldEncodeElementDefault(descriptor, 0) || value.exposedTimeSec != 0
        // The composite output must be a CompositeEncoder here and in every branch below, or the
        // cast throws ClassCastException.
        if (shouldEncodeElementDefault) {
            (output as CompositeEncoder).encodeIntElement(descriptor, 0, value.exposedTimeSec)
        }
        val shouldEncodeElementDefault2 =
                output.shouldEncodeElementDefault(descriptor, 1) || value.id != 0L
        if (shouldEncodeElementDefault2) {
            (output as CompositeEncoder).encodeLongElement(descriptor, 1, value.id)
        }
        val shouldEncodeElementDefault3 =
                output.shouldEncodeElementDefault(descriptor, 2) || value.image != ""
        if (shouldEncodeElementDefault3) {
            (output as CompositeEncoder).encodeStringElement(descriptor, 2, value.image)
        }
        val shouldEncodeElementDefault4 =
                output.shouldEncodeElementDefault(descriptor, 3) || value.marketUrlAnd != ""
        if (shouldEncodeElementDefault4) {
            (output as CompositeEncoder).encodeStringElement(descriptor, 3, value.marketUrlAnd)
        }
        val shouldEncodeElementDefault5 =
                output.shouldEncodeElementDefault(descriptor, 4) || value.marketUrlIOS != ""
        if (shouldEncodeElementDefault5) {
            (output as CompositeEncoder).encodeStringElement(descriptor, 4, value.marketUrlIOS)
        }
        // AdType.WEB is the default here because deserialize falls back to AdType.WEB; a value of
        // WEB is dropped unless defaults are requested.
        val shouldEncodeElementDefault6 =
                output.shouldEncodeElementDefault(descriptor, 5) || value.type != AdType.WEB
        if (shouldEncodeElementDefault6) {
            (output as CompositeEncoder).encodeSerializableElement(descriptor, 5,
                    NetworkAlmeVexTypeSerializer, value.type)
        }
        val shouldEncodeElementDefault7 =
                output.shouldEncodeElementDefault(descriptor, 6) || value.webUrl != ""
        if (shouldEncodeElementDefault7) {
            (output as CompositeEncoder).encodeStringElement(descriptor, 6, value.webUrl)
        }
        output.endStructure(descriptor)
    }

    /**
     * NetworkAlmeVex has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
